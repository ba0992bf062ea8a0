package com.evvolin.my_daily_planner.data.room.services.recurring_task

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskTemplateDao
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringTaskTemplate
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Template wrapper over the DAO. Reads pass through, and writes are deferred until subscription
 * through Completable.fromAction.
 */
class RoomRecurringTaskTemplateService(val dao: RoomRecurringTaskTemplateDao) {
    fun getAll(parentId: Long?): Single<List<RoomRecurringTaskTemplate>> = dao.getAll(parentId)

    /**
     * date is a non-null Long forwarded as is. How templates are matched against it is decided
     * entirely by the DAO query.
     */
    fun getAllByDate(date: Long): Single<List<RoomRecurringTaskTemplate>> = dao.getAllByDate(date)

    fun getById(id: Long?): Maybe<RoomRecurringTaskTemplate> = dao.getById(id)

    /**
     * Inserts new RecurringTaskTemplate into the database
     *
     * @param elem RecurringTaskTemplate entity to insert
     * */
    fun insert(elem: RoomRecurringTaskTemplate): Completable =
            Completable.fromAction { dao.insert(elem) }

    fun search(searchText: String): Single<List<RoomRecurringTaskTemplate>> =
            dao.search(searchText)

    /**
     * Updates parameters of a RecurringTaskTemplate
     *
     * @param elem RecurringTaskTemplate
     * */
    fun update(elem: RoomRecurringTaskTemplate): Completable =
            Completable.fromAction { dao.update(elem) }

    /**
     * Updates positions of all elements in RecurringTaskTemplate after deleting RecurringTaskTemplate
     */
    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable =
            Completable.fromAction { dao.updatePositionsAfterDelete(parentId, deletedPosition) }

    /**
     * Updates positions of all elements in RecurringTaskTemplate after moving RecurringTaskTemplate to another position
     */
    fun updatePositionsAfterMoveToBottom(
            parentId: Long?,
            lastPosition: Int,
            newPosition: Int
    ): Completable =
            Completable.fromAction {
                // The positions are sent without range checks. Out-of-range values reach the DAO
                // unchanged.
                dao.updatePositionsAfterMoveToBottom(
                        parentId, lastPosition, newPosition
                )
            }

    /**
     * Updates positions of all elements in RecurringTaskTemplate after moving RecurringTaskTemplate to another position
     */
    fun updatePositionsAfterMoveToTop(
            parentId: Long?,
            lastPosition: Int,
            newPosition: Int
    ): Completable =
            Completable.fromAction {
                // Deferred and repeatable. Subscribing twice applies the position shift twice, so
                // callers should subscribe once per move.
                dao.updatePositionsAfterMoveToTop(
                        parentId,
                        lastPosition,
                        newPosition
                )
            }

}
