package com.evvolin.my_daily_planner.data.room.services.recurring_task

import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskDao
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringTask
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Wrapper over the task DAO. Besides parent and template lookups, it can find one task by date
 * together with template id.
 */
class RoomRecurringTaskService(val dao: RoomRecurringTaskDao) {
    fun getAll(parentId: Long?): Single<List<RoomRecurringTask>> = dao.getAll(parentId)

    fun getAllByTemplateId(templateId: Long?): Single<List<RoomRecurringTask>> =
            dao.getAllByTemplateId(templateId)

    /**
     * date is non-null, while templateId may be null. Both go to the DAO unchanged, and the Maybe
     * is empty when no task matches that date and template pair.
     */
    fun getByDateAndTemplateId(date: Long, templateId: Long?): Maybe<RoomRecurringTask> =
            dao.getByDateAndTemplateId(date, templateId)

    fun getById(id: Long?): Maybe<RoomRecurringTask> = dao.getById(id)

    /**
     * Inserts new RecurringTask into the database
     *
     * @param elem RecurringTask entity to insert
     * */
    fun insert(elem: RoomRecurringTask): Completable = Completable.fromAction { dao.insert(elem) }

    /**
     * searchText is handed over exactly as given. This class adds no filtering on top of the DAO
     * result.
     */
    fun search(searchText: String): Single<List<RoomRecurringTask>> = dao.search(searchText)


    /**
     * Updates parameters of a RecurringTask
     *
     * @param elem RecurringTask
     * */
    fun update(elem: RoomRecurringTask): Completable = Completable.fromAction { dao.update(elem) }

    /**
     * Updates positions of all elements in RecurringTask after deleting RecurringTask
     */
    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable =
            Completable.fromAction { dao.updatePositionsAfterDelete(parentId, deletedPosition) }

    /**
     * Updates positions of all elements in RecurringTask after moving RecurringTask to another position
     */
    fun updatePositionsAfterMoveToBottom(
            parentId: Long?,
            lastPosition: Int,
            newPosition: Int
    ): Completable =
            Completable.fromAction {
                // Runs only on subscription. Every extra subscription repeats the DAO update, so
                // the returned Completable should be subscribed once per move.
                dao.updatePositionsAfterMoveToBottom(
                        parentId,
                        lastPosition,
                        newPosition
                )
            }

    /**
     * Updates positions of all elements in RecurringTask after moving RecurringTask to another position
     */
    fun updatePositionsAfterMoveToTop(
            parentId: Long?,
            lastPosition: Int,
            newPosition: Int
    ): Completable =
            Completable.fromAction {
                // An exception from the DAO becomes this Completable's onError. It is not thrown
                // to the code that built the chain.
                dao.updatePositionsAfterMoveToTop(
                        parentId,
                        lastPosition,
                        newPosition
                )
            }

}
