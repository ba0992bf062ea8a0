/*
 * Serves recurring folders by turning Room entities into data-layer folders and back, with
 * `RoomRecurringFolderService` doing the storage and `RecurringFolderCacheRepository` holding
 * folders already loaded. Template-id lookups check the cache first and fall back to Room, writing
 * what they find into the cache. Other reads, writes and position shifts go straight to Room, and
 * `getCommonCacheRepository` hands the same cache to `CommonElemRepository`.
 */
package com.evvolin.my_daily_planner.data.repositories.recurring_task

import com.evvolin.my_daily_planner.data.RoomEntityConverter
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringFolder
import com.evvolin.my_daily_planner.data.repositories.CommonElemRepository
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringFolderCacheRepository
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolder
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringFolderService

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RecurringFolderRepository(
    private val roomService: RoomRecurringFolderService,
    private val cacheRepository: RecurringFolderCacheRepository
) : CommonElemRepository<DataLayerRecurringFolder>() {

    /**
     * If the cache reports folders for `templateId`, the cached list is returned as-is. Otherwise
     * each Room row is converted, and the collected list is given to
     * `processRequiredElemsByTemplateId` before it is emitted.
     */
    fun getAllByTemplateId(templateId: Long?): Single<List<DataLayerRecurringFolder>> {
        return Maybe.fromCallable<List<DataLayerRecurringFolder>> {
            // A null from the callable makes the `Maybe` complete empty instead of failing, and
            // only that empty completion lets `switchIfEmpty` run the Room query.
            if (cacheRepository.containsElemsInCacheByTemplateId(templateId))
                cacheRepository.getAllByTemplateId(templateId)
            else null
        }.switchIfEmpty(
            roomService.getAllByTemplateId(templateId).toObservable()
                .flatMapIterable { it }
                .map { RoomEntityConverter.toDataLayerRecurringFolder(it) }
                .toList()
                .map { list ->
                    cacheRepository.processRequiredElemsByTemplateId(templateId, list)
                    // This `map` exists only for the cache side effect, so the list passes through
                    // unchanged.
                    list
                }
        )
    }

    override fun getAllFromDatabase(parentId: Long?): Single<List<DataLayerRecurringFolder>> {
        return roomService.getAll(parentId).toObservable()
            .flatMapIterable { it }
            .map { RoomEntityConverter.toDataLayerRecurringFolder(it) }
            .toList()
    }

    override fun getByIdFromDatabase(id: Long?): Maybe<DataLayerRecurringFolder> {
        return roomService.getById(id).map { RoomEntityConverter.toDataLayerRecurringFolder(it) }
    }

    fun getByTemplateIdAndParentId(
        templateId: Long?,
        parentId: Long?
    ): Maybe<DataLayerRecurringFolder> {
        // A null from the cache lookup completes empty and falls through to Room. If Room also has
        // no match, the result completes empty and nothing is cached.
        return Maybe.fromCallable<DataLayerRecurringFolder> { cacheRepository.getByTemplateIdAndParentId(templateId, parentId) }
            .switchIfEmpty(
                roomService.getByTemplateIdAndParentId(templateId, parentId)
                    .map { RoomEntityConverter.toDataLayerRecurringFolder(it) }
                    .map {
                        // Only a folder actually found in Room is added to the cache, just before
                        // it is emitted.
                        cacheRepository.addToCache(it)
                        it
                    }
            )
    }

    override fun getCommonCacheRepository(): CommonCacheRepository<DataLayerRecurringFolder> {
        return cacheRepository
    }

    override fun insertToDatabase(elem: DataLayerRecurringFolder): Completable {
        val folder: RoomRecurringFolder = RoomEntityConverter.toRoomRecurringFolder(elem)
        return roomService.insert(folder)
    }

    /**
     * Search always queries Room through `searchText`, bypassing the cache, and its results are
     * not put into the cache.
     */
    fun search(searchText: String): Single<List<DataLayerRecurringFolder>> {
        return roomService.search(searchText).toObservable()
            .flatMapIterable { it }
            .map { RoomEntityConverter.toDataLayerRecurringFolder(it) }
            .toList()
    }

    override fun updateInDatabase(elem: DataLayerRecurringFolder): Completable {
        val folder: RoomRecurringFolder = RoomEntityConverter.toRoomRecurringFolder(elem)
        return roomService.update(folder)
    }

    /**
     * The shifting is left entirely to the Room service, and this method touches no cache entry
     * itself.
     */
    override fun updatePositionsAfterDeleteInDatabase(
        parentId: Long?,
        deletedPosition: Int
    ): Completable {
        return roomService.updatePositionsAfterDelete(parentId, deletedPosition)
    }

    override fun updatePositionsAfterMoveToBottomInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return roomService.updatePositionsAfterMoveToBottom(parentId, lastPosition, newPosition)
    }

    override fun updatePositionsAfterMoveToTopInDatabase(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return roomService.updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition)
    }
}
