/*
 * Forwards notification queries and writes to the DAO for reactive callers; two getAll overloads
 * read either every row or those matching a task id, and each write is a deferred Completable.
 */
package com.evvolin.my_daily_planner.data.room.services

import com.evvolin.my_daily_planner.data.room.dao.RoomNotificationDao
import com.evvolin.my_daily_planner.data.room.entities.RoomNotification
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RoomNotificationService(private val roomNotificationDao: RoomNotificationDao) {

    fun getAll(): Single<List<RoomNotification>> = roomNotificationDao.getAll()

    fun getAll(taskId: Long?): Single<List<RoomNotification>> = roomNotificationDao.getAll(taskId)

    fun getAllByDate(date: Long): Single<List<RoomNotification>> = roomNotificationDao.getAllByDate(date)

    fun getById(id: Long?): Maybe<RoomNotification> = roomNotificationDao.getById(id)

    /**
     * After the DAO insert returns, its id is stored on the notification object itself, so the id
     * is set only once the Completable has run without error.
     */
    fun insert(notification: RoomNotification): Completable = Completable.fromAction {
        val id = roomNotificationDao.insert(notification)
        notification.id = id
    }

    fun update(notification: RoomNotification): Completable = Completable.fromAction {
        roomNotificationDao.update(notification)
    }

    fun delete(notification: RoomNotification): Completable = Completable.fromAction {
        roomNotificationDao.delete(notification)
    }
}
