/*
 * Serves recurring folder templates by converting between Room entities and data-layer templates.
 * Each database hook makes one call on `RoomRecurringFolderTemplateService`, converting entities
 * on the way in or out. `getCommonCacheRepository` exposes the
 * `RecurringFolderTemplateCacheRepository`, so any cache handling is left to
 * `CommonElemRepository`. Unlike the folder repository, there are no template-id lookups, and no
 * method here reads or writes the cache.
 */
package com.evvolin.my_daily_planner.data.repositories.recurring_task

import com.evvolin.my_daily_planner.data.RoomEntityConverter
import com.evvolin.my_daily_planner.data.entities.recurring_task.DataLayerRecurringFolderTemplate
import com.evvolin.my_daily_planner.data.repositories.CommonElemRepository
import com.evvolin.my_daily_planner.data.repositories.cache.CommonCacheRepository
import com.evvolin.my_daily_planner.data.repositories.cache.recurring_task.RecurringFolderTemplateCacheRepository
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolderTemplate
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringFolderTemplateService

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RecurringFolderTemplateRepository(
    private val roomService: RoomRecurringFolderTemplateService,
    private val cacheRepository: RecurringFolderTemplateCacheRepository
) : CommonElemRepository<DataLayerRecurringFolderTemplate>() {

    /**
     * Converts every Room template under `parentId` one by one and collects them, so an empty
     * query gives an empty list.
     */
    override fun getAllFromDatabase(parentId: Long?): Single<List<DataLayerRecurringFolderTemplate>> {
        return roomService.getAll(parentId).toObservable()
            .flatMapIterable { it }
            .map { RoomEntityConverter.toDataLayerRecurringFolderTemplate(it) }
            .toList()
    }

    /**
     * An absent row completes the `Maybe` empty, since `map` only runs on a found entity.
     */
    override fun getByIdFromDatabase(id: Long?): Maybe<DataLayerRecurringFolderTemplate> {
        return roomService.getById(id)
            .map { RoomEntityConverter.toDataLayerRecurringFolderTemplate(it) }
    }

    override fun getCommonCacheRepository(): CommonCacheRepository<DataLayerRecurringFolderTemplate> {
        return cacheRepository
    }

    /**
     * The template is converted to its Room form before the insert, and the returned `Completable`
     * reports the result of the insert.
     */
    override fun insertToDatabase(elem: DataLayerRecurringFolderTemplate): Completable {
        val template: RoomRecurringFolderTemplate = RoomEntityConverter.toRoomRecurringFolderTemplate(elem)
        return roomService.insert(template)
    }

    override fun updateInDatabase(elem: DataLayerRecurringFolderTemplate): Completable {
        val template: RoomRecurringFolderTemplate = RoomEntityConverter.toRoomRecurringFolderTemplate(elem)
        return roomService.update(template)
    }

    /**
     * Renumbering after a delete is done wholly by the Room service, with both values passed on
     * unchanged.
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
