/*
 * Room table of recurring folders that nest into a tree through a self-referencing parentId,
 * indexed so child folders are found without a full scan.
 */
package app.recurring.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * RESTRICT blocks deleting a folder while child folders point at it. A null parentId is not
 * checked by the foreign key, so such rows act as roots.
 */
@Entity(indices = [Index(value = ["parentId"]),
                            Index(value = ["id", "lastModificationTime"])],
        foreignKeys = [ForeignKey(entity = RoomRecurringFolder::class,
                                  onDelete = ForeignKey.RESTRICT,
                                  parentColumns = arrayOf("id"),
                                  childColumns = arrayOf("parentId"))])
data class RoomRecurringFolder(
  @PrimaryKey(autoGenerate = true) val id: Long?,
  val parentId: Long?,
  val templateId: Long?,
  val lastModificationTime: Long,
  val name: String,
  val position: Int,
  val color: Int,
  val autoMove: Boolean
 )
