package com.evvolin.my_daily_planner.data.room.services.recurring_task

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderDao
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolder
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Thin wrapper over the DAO. Reads return the DAO's reactive types unchanged, while each write is
 * wrapped in Completable.fromAction, so no database work starts until the returned Completable is
 * subscribed.
 */
class RoomRecurringFolderService(val dao: RoomRecurringFolderDao) {
    fun getAll(parentId: Long?): Single<List<RoomRecurringFolder>> = dao.getAll(parentId)

    fun getAllByTemplateId(templateId: Long?): Single<List<RoomRecurringFolder>> =
        dao.getAllByTemplateId(templateId)

    /**
     * A null id reaches the DAO unchanged. The Maybe completes empty, not with an error, when no
     * row matches.
     */
    fun getById(id: Long?): Maybe<RoomRecurringFolder> = dao.getById(id)

    fun getByTemplateIdAndParentId(
        templateId: Long?,
        parentId: Long?
    ): Maybe<RoomRecurringFolder> = dao.getByTemplateIdAndParentId(templateId, parentId)

    /**
     * Inserts new RecurringFolder into the database
     *
     * @param elem RecurringFolder entity to insert
     * */
    fun insert(elem: RoomRecurringFolder): Completable = Completable.fromAction { dao.insert(elem) }

    fun search(searchText: String): Single<List<RoomRecurringFolder>> = dao.search(searchText)


    /**
     * Updates parameters of a RecurringFolder
     *
     * @param elem RecurringFolder
     * */
    fun update(elem: RoomRecurringFolder): Completable = Completable.fromAction { dao.update(elem) }

    /**
     * Updates positions of all elements in RecurringFolder after deleting RecurringFolder
     */
    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable =
        Completable.fromAction { dao.updatePositionsAfterDelete(parentId, deletedPosition) }

    /**
     * Updates positions of all elements in RecurringFolder after moving RecurringFolder to another position
     */
    fun updatePositionsAfterMoveToBottom(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable =
        Completable.fromAction {
            // This runs only on subscription. An exception thrown by the DAO arrives as the
            // Completable's onError rather than at the caller of this method.
            dao.updatePositionsAfterMoveToBottom(parentId, lastPosition, newPosition)
        }

    /**
     * Updates positions of all elements in RecurringFolder after moving RecurringFolder to another position
     */
    fun updatePositionsAfterMoveToTop(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable =
        Completable.fromAction { dao.updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition) }

}
