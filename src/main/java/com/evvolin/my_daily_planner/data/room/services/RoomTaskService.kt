/*
 * Gives reactive access to task rows in the same shape as the folder service: queries pass the
 * DAO's Single or Maybe through, while writes and position updates run inside
 * Completable.fromAction and happen only on subscription.
 */
package com.evvolin.my_daily_planner.data.room.services

import com.evvolin.my_daily_planner.data.room.dao.RoomTaskDao
import com.evvolin.my_daily_planner.data.room.entities.RoomTask
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RoomTaskService(private val dao: RoomTaskDao) {

    fun getDao(): RoomTaskDao = dao

    fun getAll(parentId: Long?): Single<List<RoomTask>> = dao.getAll(parentId)

    fun getById(id: Long?): Maybe<RoomTask> = dao.getById(id)

    fun insert(elem: RoomTask): Completable = Completable.fromAction { getDao().insert(elem) }

    fun update(elem: RoomTask): Completable = Completable.fromAction { getDao().update(elem) }

    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable =
            Completable.fromAction { getDao().updatePositionsAfterDelete(parentId, deletedPosition) }

    /**
     * All three position calls forward their arguments untouched, so any range or ordering rule
     * lives in the DAO; an exception it throws reaches the subscriber as onError.
     */
    fun updatePositionsAfterMoveToBottom(parentId: Long?, lastPosition: Int, newPosition: Int): Completable =
            Completable.fromAction { getDao().updatePositionsAfterMoveToBottom(parentId, lastPosition, newPosition) }

    fun updatePositionsAfterMoveToTop(parentId: Long?, lastPosition: Int, newPosition: Int): Completable =
            Completable.fromAction { getDao().updatePositionsAfterMoveToTop(parentId, lastPosition, newPosition) }

    fun search(searchText: String): Single<List<RoomTask>> = dao.search(searchText)
}
