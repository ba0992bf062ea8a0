package com.evvolin.my_daily_planner.data.room.services.recurring_task

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderTemplateDao
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolderTemplate
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Same shape as the folder service. Every write is deferred, so calling insert, update or a
 * position method without subscribing changes nothing.
 */
class RoomRecurringFolderTemplateService(val dao: RoomRecurringFolderTemplateDao) {
    fun getAll(parentId: Long?): Single<List<RoomRecurringFolderTemplate>> = dao.getAll(parentId)

    /**
     * The Maybe completes empty when no template has this id. Callers must handle that case
     * separately from an error.
     */
    fun getById(id: Long?): Maybe<RoomRecurringFolderTemplate> = dao.getById(id)

    /**
     * Inserts new RecurringFolderTemplate into the database
     *
     * @param elem RecurringFolderTemplate entity to insert
     * */
    fun insert(elem: RoomRecurringFolderTemplate): Completable =
        Completable.fromAction { dao.insert(elem) }

    /**
     * Updates parameters of a RecurringFolderTemplate
     *
     * @param elem RecurringFolderTemplate
     * */
    fun update(elem: RoomRecurringFolderTemplate): Completable =
        Completable.fromAction { dao.update(elem) }

    /**
     * Updates positions of all elements in RecurringFolderTemplate after deleting RecurringFolderTemplate
     */
    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable =
        Completable.fromAction { dao.updatePositionsAfterDelete(parentId, deletedPosition) }

    /**
     * Updates positions of all elements in RecurringFolderTemplate after moving RecurringFolderTemplate to another position
     */
    fun updatePositionsAfterMoveToBottom(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable =
        Completable.fromAction {
            // lastPosition and newPosition are forwarded in this order. Swapping them here would
            // give the DAO the two ends of the move reversed.
            dao.updatePositionsAfterMoveToBottom(
                parentId,
                lastPosition,
                newPosition
            )
        }

    /**
     * Updates positions of all elements in RecurringFolderTemplate after moving RecurringFolderTemplate to another position
     */
    fun updatePositionsAfterMoveToTop(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable =
        Completable.fromAction {
            // Deferred like the other writes. Each subscription runs the DAO call again, so
            // subscribing twice shifts positions twice.
            dao.updatePositionsAfterMoveToTop(
                parentId,
                lastPosition,
                newPosition
            )
        }

}
