/*
 * Room access to the folder table, where each row keeps a position among folders with the same
 * parent_id and a null parentId argument selects rows whose parent_id is NULL. getAll lists one
 * parent's folders by position, and the three UPDATE queries shift the siblings after a delete or
 * a move. For a move the shift must run while the moved folder still sits at lastPosition, since
 * setting it to newPosition first would put it inside the shifted range.
 */
package com.evvolin.my_daily_planner.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evvolin.my_daily_planner.data.room.entities.RoomFolder
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface RoomFolderDao {

    @Query("SELECT * FROM folder WHERE (:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId) ORDER BY position ASC")
    fun getAll(parentId: Long?): Single<List<RoomFolder>>

    @Query("SELECT * FROM folder WHERE id = :id")
    fun getById(id: Long?): Maybe<RoomFolder>

    @Query("SELECT * FROM folder WHERE name LIKE :searchText")
    fun search(searchText: String): Single<List<RoomFolder>>

    /**
     * Rows at deletedPosition and above drop by one, so the deleted folder must already be gone:
     * deleting position 2 from 0, 1, 2, 3, 4 leaves 0, 1, 3, 4, which become 0, 1, 2, 3.
     */
    @Query("UPDATE folder SET position = position - 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position >= :deletedPosition")
    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Int

    /**
     * Rows in [newPosition, lastPosition) rise by one: lastPosition 4, newPosition 1 turns 1, 2, 3
     * into 2, 3, 4.
     */
    @Query("UPDATE folder SET position = position + 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position >= :newPosition AND position < :lastPosition")
    fun updatePositionsAfterMoveToTop(parentId: Long?, lastPosition: Int, newPosition: Int): Int

    /**
     * Rows in (lastPosition, newPosition] drop by one: lastPosition 1, newPosition 3 turns 2, 3
     * into 1, 2.
     */
    @Query("UPDATE folder SET position = position - 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position > :lastPosition AND position <= :newPosition")
    fun updatePositionsAfterMoveToBottom(parentId: Long?, lastPosition: Int, newPosition: Int): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(elem: RoomFolder) : Long

    @Update
    fun update(elem: RoomFolder) : Int

}
