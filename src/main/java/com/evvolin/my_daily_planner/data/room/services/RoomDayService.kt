/*
 * Wraps the day DAO for reactive callers: reads pass the DAO's Single and Maybe straight through,
 * while writes are wrapped in Completable.fromAction so the DAO call runs only when subscribed, on
 * the subscriber's scheduler.
 */
package com.evvolin.my_daily_planner.data.room.services

import com.evvolin.my_daily_planner.data.room.dao.RoomDayDao
import com.evvolin.my_daily_planner.data.room.entities.RoomDay
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RoomDayService(private val dao: RoomDayDao) {

    fun getDao(): RoomDayDao = dao

    fun getAll(): Single<List<RoomDay>> = dao.getAll()

    fun getByDate(date: Long): Maybe<RoomDay> = dao.getByDate(date)

    fun getById(id: Long?): Maybe<RoomDay> = dao.getById(id)

    fun insert(elem: RoomDay): Completable = Completable.fromAction { getDao().insert(elem) }

    fun update(elem: RoomDay): Completable = Completable.fromAction { getDao().update(elem) }
}
