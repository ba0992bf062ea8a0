/*
 * Adapts the Room service for recurring subtask templates to the shared element repository base.
 * Reads come back as Room entities and are mapped to data-layer templates through
 * RoomEntityConverter, while inserts and updates convert the other way before reaching the
 * service. Position shifts after a delete or a move are handed straight to the service. The
 * injected cache repository is given to the base class through getCommonCacheRepository.
 */
package com.evvolin.my_daily_planner.data.repositories.recurring_task

import com.evvolin.my_daily_planner.data.RoomEntityConverter
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringSubtaskTemplate
import com.evvolin.my_daily_planner.data.repositories.CommonElemRepository
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringSubtaskTemplateCacheRepository
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringSubtaskTemplateService

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RecurringSubtaskTemplateRepository(
    private val roomTaskService: RoomRecurringSubtaskTemplateService,
    private val cacheRepository: RecurringSubtaskTemplateCacheRepository
) : CommonElemRepository<DataLayerRecurringSubtaskTemplate>() {

    override fun getAllFromDatabase(parentId: Long?): Single<List<DataLayerRecurringSubtaskTemplate>> {
        // Flattens the list into single items so each one is converted, then collects them back
        // into one list; an empty result gives an empty list.
        return roomTaskService.getAll(parentId)
            .toObservable()
            .flatMapIterable { it }
            .map { RoomEntityConverter.toDataLayerRecurringSubtaskTemplate(it) }
            .toList()
    }

    override fun getByIdFromDatabase(id: Long?): Maybe<DataLayerRecurringSubtaskTemplate> {
        // If no row matches, the Maybe completes empty and the converter is never called.
        return roomTaskService.getById(id)
            .map { RoomEntityConverter.toDataLayerRecurringSubtaskTemplate(it) }
    }

    override fun getCommonCacheRepository(): CommonCacheRepository<DataLayerRecurringSubtaskTemplate> {
        // Returns the constructor-injected instance, so every call gives the same cache.
        return cacheRepository
    }

    override fun insertToDatabase(elem: DataLayerRecurringSubtaskTemplate): Completable {
        val template = RoomEntityConverter.toRoomRecurringSubtaskTemplate(elem)
        return roomTaskService.insert(template)
    }

    fun search(searchText: String): Single<List<DataLayerRecurringSubtaskTemplate>> {
        // Not part of the base contract; it reads straight from the service without touching the
        // cache repository.
        return roomTaskService.search(searchText)
            .toObservable()
            .flatMapIterable { it }
            .map { RoomEntityConverter.toDataLayerRecurringSubtaskTemplate(it) }
            .toList()
    }

    override fun updateInDatabase(elem: DataLayerRecurringSubtaskTemplate): Completable {
        val template = RoomEntityConverter.toRoomRecurringSubtaskTemplate(elem)
        return roomTaskService.update(template)
    }

    override fun updatePositionsAfterDeleteInDatabase(
        parentId: Long?,
        deletedPosition: Int
    ): Completable {
        return roomTaskService.updatePositionsAfterDelete(parentId, deletedPosition)
    }

    override fun updatePositionsAfterMoveToBottomInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        // Forwards the three arguments unchanged and in order.
        return roomTaskService.updatePositionsAfterMoveToBottom(
            parentId,
            lastPosition,
            newPosition
        )
    }

    override fun updatePositionsAfterMoveToTopInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return roomTaskService.updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition)
    }
}
