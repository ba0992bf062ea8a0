/*
 * Room access to recurring_folder rows, which carry a template_id besides the name, position and
 * parent_id used by the other folder queries. Reads fetch by parent in position order, by id, by
 * template with or without parent, or by name; the UPDATE queries shift sibling positions after a
 * delete or a move. A move's shift must run while the moved folder is still at lastPosition, since
 * both ranges leave that value out.
 */
package com.evvolin.my_daily_planner.data.room.dao.recurring_task

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolder
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface RoomRecurringFolderDao {

    @Query("SELECT * FROM recurring_folder WHERE (:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId) ORDER BY position ASC")
    fun getAll(parentId: Long?): Single<List<RoomRecurringFolder>>

    @Query("SELECT * FROM recurring_folder WHERE id = :id")
    fun getById(id: Long?): Maybe<RoomRecurringFolder>

    /**
     * A null parentId selects rows with NULL parent_id, as in getAll; a null templateId matches nothing. LIMIT
     * 1 keeps a single row when several match.
     */
    @Query("SELECT * FROM recurring_folder WHERE template_id = :templateId AND ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) LIMIT 1")
    fun getByTemplateIdAndParentId(templateId: Long?, parentId: Long?): Maybe<RoomRecurringFolder>

    /**
     * template_id = NULL is never true, so a null templateId returns an empty list.
     */
    @Query("SELECT * FROM recurring_folder WHERE template_id = :templateId")
    fun getAllByTemplateId(templateId: Long?): Single<List<RoomRecurringFolder>>

    @Query("SELECT * FROM recurring_folder WHERE name LIKE :searchText")
    fun search(searchText: String): Single<List<RoomRecurringFolder>>

    /**
     * Deleting position 1 from 0, 1, 2, 3 leaves 0, 2, 3, which this turns into 0, 1, 2; a row
     * still at position 1 would drop to 0.
     */
    @Query("UPDATE recurring_folder SET position = position - 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position >= :deletedPosition")
    fun updatePositionsAfterDelete(parentId: Long?, deletedPosition: Int): Int

    /**
     * Rows in [newPosition, lastPosition) rise by one; 4 to 1 turns 1, 2, 3 into 2, 3, 4.
     */
    @Query("UPDATE recurring_folder SET position = position + 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position >= :newPosition AND position < :lastPosition")
    fun updatePositionsAfterMoveToTop(parentId: Long?, lastPosition: Int, newPosition: Int): Int

    /**
     * Rows in (lastPosition, newPosition] drop by one; 1 to 3 turns 2, 3 into 1, 2.
     */
    @Query("UPDATE recurring_folder SET position = position - 1 WHERE ((:parentId is null AND parent_id IS NULL) OR (:parentId is not null AND parent_id = :parentId)) AND position > :lastPosition AND position <= :newPosition")
    fun updatePositionsAfterMoveToBottom(parentId: Long?, lastPosition: Int, newPosition: Int): Int

    /**
     * REPLACE removes any row with the same id before inserting, and a null id always makes a new
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(elem: RoomRecurringFolder): Long

    @Update
    fun update(elem: RoomRecurringFolder): Int

}
