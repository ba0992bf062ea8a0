/*
 * Exposes element-id rows to reactive code: queries return the DAO's Single and Maybe as they are,
 * while writes are deferred Completables that call the DAO on subscription.
 */
package com.evvolin.my_daily_planner.data.room.services

import com.evvolin.my_daily_planner.data.room.dao.RoomElemIdDao
import com.evvolin.my_daily_planner.data.room.entities.RoomElemId
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RoomElemIdService (private val roomElemIdDao: RoomElemIdDao){

    fun getAll(parentId: Long?): Single<List<RoomElemId>> = roomElemIdDao.getAll(parentId)

    fun getById(id: Long?): Maybe<RoomElemId> = roomElemIdDao.getById(id)

    fun getChildrenCount(parentId: Long?): Single<Int> = roomElemIdDao.getChildrenCount(parentId)

    /**
     * The id returned by the DAO insert is written back into elemId, so the caller's object
     * carries its new id once the Completable completes.
     */
    fun insert(elemId: RoomElemId): Completable = Completable.fromAction {
            elemId.id = roomElemIdDao.insert(elemId)
        }

    fun update(elemId: RoomElemId): Completable = Completable.fromAction {
        roomElemIdDao.update(elemId)
    }

    fun delete(elemId: RoomElemId): Completable = Completable.fromAction { roomElemIdDao.delete(elemId) }
}
