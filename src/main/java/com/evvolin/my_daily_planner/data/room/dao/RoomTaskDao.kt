/*
 * Room access to the task table, mirroring RoomFolderDao: each row keeps a position among tasks
 * with the same parent_id, getAll lists them by position, and the UPDATE queries shift siblings
 * after a delete or move, with a null parentId selecting rows whose parent_id is NULL. A move's
 * shift must run while the moved task still sits at lastPosition, because both ranges exclude it
 * and setting it to newPosition first would shift it as well.
 */
package com.evvolin.my_daily_planner.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evvolin.my_daily_planner.data.room.entities.RoomTask
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface RoomTaskDao {

    @Query("SELECT * FROM task WHERE (:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId) ORDER BY position ASC")
    fun getAll(parentId: Long?): Single<List<RoomTask>>

    @Query("SELECT * FROM task WHERE id = :id")
    fun getById(id: Long?): Maybe<RoomTask>

    /**
     * LIKE tests the whole name, so partial matches need % in searchText; SQLite ignores case only
     * for ASCII letters by default.
     */
    @Query("SELECT * FROM task WHERE name LIKE :searchText")
    fun search(searchText: String): Single<List<RoomTask>>

    /**
     * The removed task must be gone first, or it would shift down too.
     */
    @Query("UPDATE task SET position = position - 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position >= :deletedPosition")
    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Int

    /**
     * Rows in [newPosition, lastPosition) rise by one; lastPosition 3, newPosition 0 turns 0, 1, 2
     * into 1, 2, 3.
     */
    @Query("UPDATE task SET position = position + 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position >= :newPosition AND position < :lastPosition")
    fun updatePositionsAfterMoveToTop(parentId: Long?, lastPosition: Int, newPosition: Int): Int

    /**
     * Rows in (lastPosition, newPosition] drop by one; lastPosition 0, newPosition 2 turns 1, 2
     * into 0, 1.
     */
    @Query("UPDATE task SET position = position - 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position > :lastPosition AND position <= :newPosition")
    fun updatePositionsAfterMoveToBottom(parentId: Long?, lastPosition: Int, newPosition: Int): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(elem: RoomTask) : Long

    @Update
    fun update(elem: RoomTask) : Int

}
