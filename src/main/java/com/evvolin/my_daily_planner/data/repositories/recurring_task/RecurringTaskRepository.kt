/*
 * Reads and writes recurring tasks by combining a cache repository with a Room service and
 * converting between Room entities and data-layer tasks. Lookups by template id, or by date and
 * template id, check the cache first and fall back to the database only when the cache yields
 * nothing. Whatever the database returns on that path is written back into the cache. Search and
 * the overridden database hooks go straight to the Room service and leave the cache untouched.
 */
package com.evvolin.my_daily_planner.data.repositories.recurring_task

import com.evvolin.my_daily_planner.data.RoomEntityConverter
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringTask
import com.evvolin.my_daily_planner.data.repositories.CommonElemRepository
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringTaskCacheRepository
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringTaskService

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RecurringTaskRepository(
    private val roomTaskService: RoomRecurringTaskService,
    private val cacheRepository: RecurringTaskCacheRepository
) : CommonElemRepository<DataLayerRecurringTask>() {

    /**
     * Returning null from fromCallable makes the Maybe complete empty, which switches to the
     * database Single, so the method always yields a list.
     */
    fun getAllByTemplateId(templateId: Long?): Single<List<DataLayerRecurringTask>> = Maybe
        // 1. Check if requested list of tasks is already in Cache:
        .fromCallable<List<DataLayerRecurringTask>> {
            // A cache hit returns that list even if it is empty, so the database is not queried
            // again for that template id.
            if (cacheRepository.containsElemsInCacheByTemplateId(templateId))
                cacheRepository.getAllByTemplateId(templateId)
            else
                null
        }
        // 2. Otherwise, get tasks for the provided templateId from Database:
        .switchIfEmpty(
            roomTaskService.getAllByTemplateId(templateId)
                .toObservable()
                .flatMapIterable { it }
                .map { roomElem ->
                    RoomEntityConverter.toDataLayerRecurringTask(roomElem)
                }
                .toList().map {
                    // 3. Add all requested tasks to Cache for future invocations:
                    cacheRepository.processRequiredElemsByTemplateId(templateId, it)
                    // The list is passed through unchanged after being cached, so an empty
                    // database result is also stored for this template id.
                    it
                }
        )

    /**
     * Each Room row is flattened, converted one by one, then collected back into a list in the
     * same order.
     */
    override fun getAllFromDatabase(parentId: Long?): Single<List<DataLayerRecurringTask>> =
        roomTaskService.getAll(parentId)
            .toObservable()
            .flatMapIterable { it }
            .map { roomElem ->
                RoomEntityConverter.toDataLayerRecurringTask(roomElem)
            }
            .toList()

    fun getByDateAndTemplateId(date: Long, templateId: Long?): Maybe<DataLayerRecurringTask> = Maybe
        // 1. Check if the task is already in Cache:
        .fromCallable<DataLayerRecurringTask> {
            // A null cache result empties the Maybe and triggers the database lookup; if the
            // database also finds nothing, the result stays empty and nothing is cached.
            cacheRepository.getByDateAndTemplateId(date, templateId)
        }
        // 2. Otherwise, get the task from Database:
        .switchIfEmpty(
            roomTaskService.getByDateAndTemplateId(date, templateId)
                .map { roomElem ->
                    RoomEntityConverter.toDataLayerRecurringTask(roomElem)
                }
                .map {
                    // 3. Add the new task to Cache:
                    cacheRepository.addToCache(it)
                    // Only a task actually found in the database reaches this step and is added to
                    // the cache.
                    it
                }
        )

    /**
     * Converts at most one row; an empty Room Maybe stays empty.
     */
    override fun getByIdFromDatabase(id: Long?): Maybe<DataLayerRecurringTask> =
        roomTaskService.getById(id)
            .map { roomElem ->
                RoomEntityConverter.toDataLayerRecurringTask(roomElem)
            }

    /**
     * Gives the base class the same cache instance that the lookups above read and fill.
     */
    override fun getCommonCacheRepository(): CommonCacheRepository<DataLayerRecurringTask> = cacheRepository

    /**
     * The conversion runs when this method is called, before anything subscribes to the returned
     * Completable.
     */
    override fun insertToDatabase(elem: DataLayerRecurringTask): Completable =
        RoomEntityConverter.toRoomRecurringTask(elem).let {
            roomTaskService.insert(it)
        }

    /**
     * Results are neither read from nor added to the cache.
     */
    fun search(searchText: String): Single<List<DataLayerRecurringTask>> =
        roomTaskService.search(searchText)
            .toObservable()
            .flatMapIterable { it }
            .map { roomElem ->
                RoomEntityConverter.toDataLayerRecurringTask(roomElem)
            }
            .toList()

    override fun updateInDatabase(elem: DataLayerRecurringTask): Completable =
        RoomEntityConverter.toRoomRecurringTask(elem).let {
            roomTaskService.update(it)
        }

    /**
     * Delegates directly to Room; the cache is not adjusted here.
     */
    override fun updatePositionsAfterDeleteInDatabase(parentId: Long?, deletedPosition: Int): Completable =
        roomTaskService.updatePositionsAfterDelete(parentId, deletedPosition)

    override fun updatePositionsAfterMoveToBottomInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable = roomTaskService.updatePositionsAfterMoveToBottom(
        parentId, lastPosition, newPosition
    )

    override fun updatePositionsAfterMoveToTopInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable = roomTaskService.updatePositionsAfterMoveToTop(
        parentId, lastPosition, newPosition
    )
}
