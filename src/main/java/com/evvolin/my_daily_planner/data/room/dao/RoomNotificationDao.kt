/*
 * Room access to the notification table: lists of all rows, of one task's rows or of rows at one
 * date, lookup by id, and blocking insert, update and delete that return an id or a row count.
 */
package com.evvolin.my_daily_planner.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evvolin.my_daily_planner.data.room.entities.RoomNotification
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface RoomNotificationDao {

    @Query("SELECT * FROM notification")
    fun getAll(): Single<List<RoomNotification>>

    /**
     * Unlike the parent queries elsewhere, task_id = NULL is never true, so a null taskId gives an
     * empty list rather than unattached rows.
     */
    @Query("SELECT * FROM notification WHERE task_id = :taskId")
    fun getAll(taskId: Long?): Single<List<RoomNotification>>

    @Query("SELECT * FROM notification WHERE date = :date")
    fun getAllByDate(date: Long): Single<List<RoomNotification>>

    @Query("SELECT * FROM notification WHERE id = :id")
    fun getById(id: Long?): Maybe<RoomNotification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(elem: RoomNotification): Long

    @Update
    fun update(elem: RoomNotification): Int

    @Delete
    fun delete(elem: RoomNotification): Int


}
