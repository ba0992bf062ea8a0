/*
 * Room table of subtask templates under RoomRecurringTaskTemplate rows, with the same fields as
 * RoomRecurringSubtask except templateId and date.
 */
package app.recurring.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a task template cascades to its subtask templates. The id and lastModificationTime
 * index lets a query that filters by id and reads the time use the index alone.
 */
@Entity(indices = [Index(value = ["parentId"]),
                            Index(value = ["id", "lastModificationTime"])],
        foreignKeys = [ForeignKey(entity = RoomRecurringTaskTemplate::class,
                                  onDelete = ForeignKey.CASCADE,
                                  parentColumns = arrayOf("id"),
                                  childColumns = arrayOf("parentId"))])
data class RoomRecurringSubtaskTemplate(
  @PrimaryKey(autoGenerate = true) val id: Long?,
  val parentId: Long?,
  val name: String,
  val description: String,
  val position: Int,
  val color: Int,
  val progress: Int,
  val lastModificationTime: Long,
  val startTime: Long?,
  val finishTime: Long?
 )
