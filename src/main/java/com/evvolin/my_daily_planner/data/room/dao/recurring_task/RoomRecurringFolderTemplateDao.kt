/*
 * Room access to recurring_folder_template rows, ordered within each parent_id by position, with a
 * null parentId selecting rows whose parent_id is NULL. Besides listing and lookup by id, the
 * UPDATE queries keep sibling positions in step after a delete or move; a move's shift must come
 * before the moved row's own update, since both ranges skip lastPosition and a row already at
 * newPosition would be shifted too.
 */
package com.evvolin.my_daily_planner.data.room.dao.recurring_task

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolderTemplate
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface RoomRecurringFolderTemplateDao {

    @Query("SELECT * FROM recurring_folder_template WHERE (:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId) ORDER BY position ASC")
    fun getAll(parentId: Long?): Single<List<RoomRecurringFolderTemplate>>

    @Query("SELECT * FROM recurring_folder_template WHERE id = :id")
    fun getById(id: Long?): Maybe<RoomRecurringFolderTemplate>

    /**
     * Every row at or past deletedPosition drops by one, so the deleted row must already be
     * removed or it would end at deletedPosition - 1.
     */
    @Query("UPDATE recurring_folder_template SET position = position - 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position >= :deletedPosition")
    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Int

    /**
     * Rows in [newPosition, lastPosition) rise by one; lastPosition 4, newPosition 1 turns 1, 2, 3
     * into 2, 3, 4.
     */
    @Query("UPDATE recurring_folder_template SET position = position + 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position >= :newPosition AND position < :lastPosition")
    fun updatePositionsAfterMoveToTop(parentId: Long?, lastPosition: Int, newPosition: Int): Int

    /**
     * Rows in (lastPosition, newPosition] drop by one; lastPosition 1, newPosition 3 turns 2, 3
     * into 1, 2.
     */
    @Query("UPDATE recurring_folder_template SET position = position - 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position > :lastPosition AND position <= :newPosition")
    fun updatePositionsAfterMoveToBottom(parentId: Long?, lastPosition: Int, newPosition: Int): Int

    /**
     * A null id lets SQLite assign a new one; an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(elem: RoomRecurringFolderTemplate): Long

    @Update
    fun update(elem: RoomRecurringFolderTemplate): Int

}
