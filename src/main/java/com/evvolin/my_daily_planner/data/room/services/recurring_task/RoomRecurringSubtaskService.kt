package com.evvolin.my_daily_planner.data.room.services.recurring_task

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskDao
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringSubtask
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Writes are wrapped in Completable.fromAction, so they run on whatever scheduler the subscriber
 * chooses, not on the thread that calls the method.
 */
class RoomRecurringSubtaskService(val dao: RoomRecurringSubtaskDao) {
    fun getAll(parentId: Long?): Single<List<RoomRecurringSubtask>> = dao.getAll(parentId)

    fun getAllByTemplateId(templateId: Long?): Single<List<RoomRecurringSubtask>> =
        dao.getAllByTemplateId(templateId)

    fun getById(id: Long?): Maybe<RoomRecurringSubtask> = dao.getById(id)

    /**
     * Inserts new RecurringSubtask into the database
     *
     * @param elem RecurringSubtask entity to insert
     * */
    fun insert(elem: RoomRecurringSubtask): Completable =
        Completable.fromAction { dao.insert(elem) }

    /**
     * No trimming or escaping is done here. searchText reaches the DAO exactly as passed,
     * including an empty string.
     */
    fun search(searchText: String): Single<List<RoomRecurringSubtask>> = dao.search(searchText)


    /**
     * Updates parameters of a RecurringSubtask
     *
     * @param elem RecurringSubtask
     * */
    fun update(elem: RoomRecurringSubtask): Completable =
        Completable.fromAction { dao.update(elem) }

    /**
     * Updates positions of all elements in RecurringSubtask after deleting RecurringSubtask
     */
    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable =
        Completable.fromAction { dao.updatePositionsAfterDelete(parentId, deletedPosition) }

    /**
     * Updates positions of all elements in RecurringSubtask after moving RecurringSubtask to another position
     */
    fun updatePositionsAfterMoveToBottom(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable =
        Completable.fromAction {
            // The positions are passed through without checks. A newPosition equal to lastPosition
            // is still sent to the DAO.
            dao.updatePositionsAfterMoveToBottom(
                parentId, lastPosition, newPosition
            )
        }

    /**
     * Updates positions of all elements in RecurringSubtask after moving RecurringSubtask to another position
     */
    fun updatePositionsAfterMoveToTop(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable =
        Completable.fromAction { dao.updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition) }

}
