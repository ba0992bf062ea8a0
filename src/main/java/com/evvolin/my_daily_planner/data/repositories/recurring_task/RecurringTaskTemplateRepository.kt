/*
 * Adapts a Room-backed store of recurring task templates to the generic CommonElemRepository by
 * supplying the database and cache operations that base class declares. Reads convert each Room
 * entity to DataLayerRecurringTaskTemplate, and writes convert the other way before calling the
 * Room service. The list queries share one pipeline: the Room Single's list is flattened into an
 * Observable, each item is converted, and toList gathers them again, so an empty result gives an
 * empty list. Position updates pass straight through to the Room service.
 */
package com.evvolin.my_daily_planner.data.repositories.recurring_task

import com.evvolin.my_daily_planner.data.RoomEntityConverter
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringTaskTemplate
import com.evvolin.my_daily_planner.data.repositories.CommonElemRepository
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringTaskTemplateCacheRepository
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringTaskTemplateService

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RecurringTaskTemplateRepository(
    private val roomTaskService: RoomRecurringTaskTemplateService,
    private val cacheRepository: RecurringTaskTemplateCacheRepository
) : CommonElemRepository<DataLayerRecurringTaskTemplate>() {

    /**
     * The date reaches the Room query unchanged, and the converted list keeps the order the query
     * returns.
     */
    fun getAllByDate(date: Long): Single<List<DataLayerRecurringTaskTemplate>> =
        roomTaskService.getAllByDate(date).toObservable()
            .flatMapIterable { list -> list }
            .map { roomElem -> RoomEntityConverter.toDataLayerRecurringTaskTemplate(roomElem) }
            .toList()

    override fun getAllFromDatabase(parentId: Long?): Single<List<DataLayerRecurringTaskTemplate>> =
        roomTaskService.getAll(parentId).toObservable()
            .flatMapIterable { list -> list }
            .map { roomElem -> RoomEntityConverter.toDataLayerRecurringTaskTemplate(roomElem) }
            .toList()

    /**
     * If no row matches, the Maybe completes empty and the converter is never called.
     */
    override fun getByIdFromDatabase(id: Long?): Maybe<DataLayerRecurringTaskTemplate> =
        roomTaskService.getById(id)
            .map { roomElem -> RoomEntityConverter.toDataLayerRecurringTaskTemplate(roomElem) }

    /**
     * Generic arguments are erased at runtime, so this cast checks only that the cache is a
     * CommonCacheRepository, not its element type.
     */
    override fun getCommonCacheRepository(): CommonCacheRepository<DataLayerRecurringTaskTemplate> =
        cacheRepository as CommonCacheRepository<DataLayerRecurringTaskTemplate>

    /**
     * Completion or error comes from the Room service's insert.
     */
    override fun insertToDatabase(elem: DataLayerRecurringTaskTemplate): Completable {
        val template = RoomEntityConverter.toRoomRecurringTaskTemplate(elem)
        return roomTaskService.insert(template)
    }

    /**
     * Matching rules for searchText live in the Room service query, not here.
     */
    fun search(searchText: String): Single<List<DataLayerRecurringTaskTemplate>> =
        roomTaskService.search(searchText).toObservable()
            .flatMapIterable { list -> list }
            .map { roomElem -> RoomEntityConverter.toDataLayerRecurringTaskTemplate(roomElem) }
            .toList()

    override fun updateInDatabase(elem: DataLayerRecurringTaskTemplate): Completable {
        val template = RoomEntityConverter.toRoomRecurringTaskTemplate(elem)
        return roomTaskService.update(template)
    }

    override fun updatePositionsAfterDeleteInDatabase(
        parentId: Long?,
        deletedPosition: Int
    ): Completable = roomTaskService.updatePositionsAfterDelete(parentId, deletedPosition)

    override fun updatePositionsAfterMoveToBottomInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable = roomTaskService.updatePositionsAfterMoveToBottom(parentId, lastPosition, newPosition)

    override fun updatePositionsAfterMoveToTopInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable = roomTaskService.updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition)
}
