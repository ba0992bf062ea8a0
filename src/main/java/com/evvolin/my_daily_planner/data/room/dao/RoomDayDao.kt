/*
 * Room access to the day table; reads return RxJava Single or Maybe, and insert and update block
 * the caller, returning the new row id or the changed-row count.
 */
package com.evvolin.my_daily_planner.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evvolin.my_daily_planner.data.room.entities.RoomDay
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface RoomDayDao {

    @Query("SELECT * FROM day")
    fun getAll(): Single<List<RoomDay>>

    @Query("SELECT * FROM day WHERE date = :date")
    fun getByDate(date: Long): Maybe<RoomDay>

    /**
     * A null id never equals anything in SQL, so it yields an empty Maybe.
     */
    @Query("SELECT * FROM day WHERE id = :id")
    fun getById(id: Long?): Maybe<RoomDay>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(elem: RoomDay): Long

    @Update
    fun update(elem: RoomDay): Int

}
