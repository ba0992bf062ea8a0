/*
 * Reads and writes recurring subtasks. Room service rows are converted to data-layer objects
 * through RoomEntityConverter, and converted back on insert and update. Lookups by template id try
 * the cache first and fall back to the database. The other overridden methods supply the database
 * side and the cache to CommonElemRepository.
 */
package com.evvolin.my_daily_planner.data.repositories.recurring_task

import com.evvolin.my_daily_planner.data.RoomEntityConverter
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringSubtask
import com.evvolin.my_daily_planner.data.repositories.CommonElemRepository
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringSubtaskCacheRepository
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringSubtaskService

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The same cacheRepository is returned from getCommonCacheRepository, so the base class and the
 * template-id lookup share one cache.
 */
class RecurringSubtaskRepository(private val roomTaskService: RoomRecurringSubtaskService,
                                 private val cacheRepository: RecurringSubtaskCacheRepository
) : CommonElemRepository<DataLayerRecurringSubtask>() {
    fun getAllByTemplateId(templateId: Long?): Single<List<DataLayerRecurringSubtask>> {
        // Returning null from fromCallable completes the Maybe empty, which triggers the database
        // branch. The cache check runs again on every subscription.
        val observableMaybe = Maybe.fromCallable<List<DataLayerRecurringSubtask>> {
            if (cacheRepository.containsElemsInCacheByTemplateId(templateId))
                cacheRepository.getAllByTemplateId(templateId) else null
        }
        // The service's list is flattened, converted row by row and regathered, keeping its order.
        // An empty database result still yields an empty list, and that list is stored.
        return observableMaybe.switchIfEmpty(roomTaskService.getAllByTemplateId(templateId).toObservable()
            .flatMapIterable {it}
            .map { RoomEntityConverter.toDataLayerRecurringSubtask(it) }
            .toList()
            // кладем в кэш то получил с базы
            .map {
                // This runs only on the database branch and only when the result is subscribed to;
                // a cache hit never rewrites the cache.
                cacheRepository.processRequiredElemsByTemplateId(templateId, it)
                return@map it
            })
    }

    override fun getAllFromDatabase(parentId: Long?): Single<List<DataLayerRecurringSubtask>> {
        return roomTaskService.getAll(parentId).toObservable()
                .flatMapIterable {it}
                .map { RoomEntityConverter.toDataLayerRecurringSubtask(it) }
                .toList()
    }

    override fun getByIdFromDatabase(id: Long?): Maybe<DataLayerRecurringSubtask> {
        // If the service finds no row, the Maybe completes empty and no conversion happens.
        return roomTaskService.getById(id).map { RoomEntityConverter.toDataLayerRecurringSubtask(it)  }
    }

    override fun getCommonCacheRepository(): CommonCacheRepository<DataLayerRecurringSubtask> {
        return cacheRepository
    }

    override fun insertToDatabase(elem: DataLayerRecurringSubtask): Completable {
        // Conversion happens when the method is called, not when the Completable is subscribed.
        val roomTaskSubtask = RoomEntityConverter.toRoomRecurringSubtask(elem)
        return roomTaskService.insert(roomTaskSubtask)
    }

    /**
     * Search always queries the database and neither reads nor fills the cache.
     */
    fun search(searchText: String): Single<List<DataLayerRecurringSubtask>> {
        return roomTaskService.search(searchText).toObservable()
            .flatMapIterable {it}
            .map { RoomEntityConverter.toDataLayerRecurringSubtask(it) }
            .toList()
    }

    override fun updateInDatabase(elem: DataLayerRecurringSubtask): Completable {
        val roomTaskSubtask = RoomEntityConverter.toRoomRecurringSubtask(elem)
        return roomTaskService.update(roomTaskSubtask)
    }

    override fun updatePositionsAfterDeleteInDatabase(
        parentId: Long?,
        deletedPosition: Int
    ): Completable {
        // The arguments are passed to the service unchanged; the position shifting is done there.
        return roomTaskService.updatePositionsAfterDelete(parentId, deletedPosition)
    }

    override fun updatePositionsAfterMoveToBottomInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return roomTaskService.updatePositionsAfterMoveToBottom(parentId, lastPosition, newPosition)
    }

    override fun updatePositionsAfterMoveToTopInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return roomTaskService.updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition)
    }

}
