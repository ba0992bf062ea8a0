package com.evvolin.my_daily_planner.data.room.services.recurring_task

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskTemplateDao
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringSubtaskTemplate
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Mirrors the other recurring services. Reads are handed straight back from the DAO, and writes
 * run only when subscribed.
 */
class RoomRecurringSubtaskTemplateService(val dao: RoomRecurringSubtaskTemplateDao) {
    fun getAll(parentId: Long?): Single<List<RoomRecurringSubtaskTemplate>> = dao.getAll(parentId)

    fun getById(id: Long?): Maybe<RoomRecurringSubtaskTemplate> = dao.getById(id)

    /**
     * Inserts new RecurringSubtaskTemplate into the database
     *
     * @param elem RecurringSubtaskTemplate entity to insert
     * */
    fun insert(elem: RoomRecurringSubtaskTemplate): Completable =
        Completable.fromAction { dao.insert(elem) }

    /**
     * The text is forwarded untouched. Any matching rules, such as case or partial match, come
     * from the DAO query, not from this class.
     */
    fun search(searchText: String): Single<List<RoomRecurringSubtaskTemplate>> =
        dao.search(searchText)

    /**
     * Updates parameters of a RecurringSubtaskTemplate
     *
     * @param elem RecurringSubtaskTemplate
     * */
    fun update(elem: RoomRecurringSubtaskTemplate): Completable =
        Completable.fromAction { dao.update(elem) }

    /**
     * Updates positions of all elements in RecurringSubtaskTemplate after deleting RecurringSubtaskTemplate
     */
    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable =
        Completable.fromAction { dao.updatePositionsAfterDelete(parentId, deletedPosition) }

    /**
     * Updates positions of all elements in RecurringSubtaskTemplate after moving RecurringSubtaskTemplate to another position
     */
    fun updatePositionsAfterMoveToBottom(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable =
        Completable.fromAction {
            // Executed lazily inside fromAction. A failure inside the DAO surfaces through
            // onError, and earlier writes in the same chain are not undone by this method.
            dao.updatePositionsAfterMoveToBottom(
                parentId, lastPosition, newPosition
            )
        }

    /**
     * Updates positions of all elements in RecurringSubtaskTemplate after moving RecurringSubtaskTemplate to another position
     */
    fun updatePositionsAfterMoveToTop(
        parentId: Long?,
        lastPosition: Int,
        newPosition: Int
    ): Completable =
        Completable.fromAction {
            // The argument order matches the DAO signature. Swapping lastPosition and newPosition
            // would move the wrong range of rows.
            dao.updatePositionsAfterMoveToTop(
                parentId,
                lastPosition,
                newPosition
            )
        }

}
