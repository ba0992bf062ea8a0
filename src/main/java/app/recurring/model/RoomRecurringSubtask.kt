/*
 * Room table of subtasks, each tied to a RoomRecurringTask row through parentId.
 */
package app.recurring.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * CASCADE deletes a task's subtasks along with it, so callers need not remove them first. The
 * parentId index lets that lookup avoid scanning the table.
 */
@Entity(indices = [Index(value = ["parentId"]),
                            Index(value = ["id", "lastModificationTime"])],
        foreignKeys = [ForeignKey(entity = RoomRecurringTask::class,
                                  onDelete = ForeignKey.CASCADE,
                                  parentColumns = arrayOf("id"),
                                  childColumns = arrayOf("parentId"))])
data class RoomRecurringSubtask(
  @PrimaryKey(autoGenerate = true) val id: Long?,
  val parentId: Long?,
  val templateId: Long?,
  val date: Long,
  val name: String,
  val description: String,
  val position: Int,
  val color: Int,
  val progress: Int,
  val lastModificationTime: Long,
  val startTime: Long?,
  val finishTime: Long?
 )
