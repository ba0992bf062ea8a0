/*
 * Room table of recurring tasks placed in RoomRecurringFolder rows. Subtasks hang off each task
 * and are deleted with it.
 */
package app.recurring.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * RESTRICT stops a folder from being deleted while any task still names it as parent, so those
 * tasks must be moved or deleted first.
 */
@Entity(indices = [Index(value = ["parentId"]),
                            Index(value = ["id", "lastModificationTime"])],
        foreignKeys = [ForeignKey(entity = RoomRecurringFolder::class,
                                  onDelete = ForeignKey.RESTRICT,
                                  parentColumns = arrayOf("id"),
                                  childColumns = arrayOf("parentId"))])
/**
 * A null id on insert lets SQLite assign the key.
 */
data class RoomRecurringTask(
  @PrimaryKey(autoGenerate = true) val id: Long?,
  val parentId: Long?,
  val templateId: Long?,
  val canceled: Boolean,
  val date: Long,
  val startTaskId: Long?,
  val name: String,
  val description: String,
  val position: Int,
  val color: Int,
  val progress: Int,
  val lastModificationTime: Long,
  val startTime: Long?,
  val finishTime: Long?,
  val autoMove: Boolean
 )
