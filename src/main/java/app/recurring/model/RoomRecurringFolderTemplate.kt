/*
 * Room table of recurring folder templates that nest into a tree through a self-referencing
 * parentId.
 */
package app.recurring.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * RESTRICT keeps a template from being deleted while another template names it as parent. Rows
 * with a null parentId are not checked and act as roots.
 */
@Entity(indices = [Index(value = ["id", "lastModificationTime"])],
        foreignKeys = [ForeignKey(entity = RoomRecurringFolderTemplate::class,
                                  onDelete = ForeignKey.RESTRICT,
                                  parentColumns = arrayOf("id"),
                                  childColumns = arrayOf("parentId"))])
data class RoomRecurringFolderTemplate(
  val lastModificationTime: Long,
  val name: String,
  val position: Int,
  val color: Int,
  val autoMove: Boolean,
  @PrimaryKey(autoGenerate = true) val id: Long?,
  val parentId: Long?
 )
