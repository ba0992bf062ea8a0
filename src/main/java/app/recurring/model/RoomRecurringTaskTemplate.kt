/*
 * Room table of recurring task templates placed in RoomRecurringFolderTemplate rows. Each holds
 * the task fields plus a date range and repetition settings, and its RoomRecurringSubtaskTemplate
 * rows are deleted along with it.
 */
package app.recurring.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * RESTRICT stops a folder template from being deleted while a task template still references it. A
 * null parentId is not checked.
 */
@Entity(indices = [Index(value = ["parentId"]),
                            Index(value = ["id", "lastModificationTime"])],
        foreignKeys = [ForeignKey(entity = RoomRecurringFolderTemplate::class,
                                  onDelete = ForeignKey.RESTRICT,
                                  parentColumns = arrayOf("id"),
                                  childColumns = arrayOf("parentId"))])
/**
 * Room makes columns for non-null Kotlin types NOT NULL, so only parentId, startTime, finishTime
 * and finishDate may be stored empty.
 */
data class RoomRecurringTaskTemplate(
  @PrimaryKey(autoGenerate = true) val id: Long?,
  val parentId: Long?,
  val name: String,
  val description: String,
  val position: Int,
  val color: Int,
  val progress: Int,
  val lastModificationTime: Long,
  val startTime: Long?,
  val finishTime: Long?,
  val startDate: Long,
  val finishDate: Long?,
  val repetitionCount: Int,
  val periodType: Int,
  val interval: Int,
  val weekDays: Int,
  val monthDays: String,
  val dayOfWeekOfMonthNumber: Int,
  val weekOfMonthNumber: Int,
  val lastDayOfMonth: Boolean,
  val completedCount: Int,
  val additionCount: Int
 )
