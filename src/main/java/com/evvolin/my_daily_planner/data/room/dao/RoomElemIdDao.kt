/*
 * Room access to elem_id rows, each just an id and a nullable parent_id; reads list one parent's
 * rows, fetch by id or count the task and folder rows under a parent, and writes block the caller
 * and return an id or row count.
 */
package com.evvolin.my_daily_planner.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evvolin.my_daily_planner.data.room.entities.RoomElemId
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface RoomElemIdDao {

    /**
     * A bare parent_id = :parentId is never true for NULL, so the split lets a null argument pick
     * rows with no parent.
     */
    @Query("SELECT * FROM elem_id WHERE (:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)")
    fun getAll(parentId: Long?): Single<List<RoomElemId>>

    @Query("SELECT * FROM elem_id WHERE id = :id")
    fun getById(id: Long?): Maybe<RoomElemId>

    // Number of tasks plus folders directly under the given parent
    @Query("SELECT (SELECT COUNT(*) FROM task WHERE (:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) + (SELECT COUNT(*) FROM folder WHERE (:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId))")
    fun getChildrenCount(parentId: Long?): Single<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(elem: RoomElemId) : Long

    /**
     * Deletes by primary key and returns how many rows went, 0 if that id is not stored.
     */
    @Delete
    fun delete(elem: RoomElemId) : Int

    @Update
    fun update(elem: RoomElemId) : Int

}
