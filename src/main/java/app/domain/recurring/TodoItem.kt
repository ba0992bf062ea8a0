/*
 * Extends Task with completion, pinning, a folder id, a third parent id, a modification timestamp
 * and an optional RepeatRule. As in Event, date and lastModificationTime describe one value, but
 * here the setter stores the timestamp first and rebuilds date from it. copy carries all the extra
 * fields and the rule reference, and matches adds every extra field except category to Task's
 * comparison.
 */
package app.domain.recurring

import android.content.Context
import android.graphics.Color
import app.checklist.BaseItem
import app.checklist.Task
import util.TimeConverter
import java.util.Date

class TodoItem(
    id: Long? = null,
    parentId: Long? = null,
    position: Int = -1,
    name: String = "",
    description: String = "",
    color: Int = Color.WHITE,
    progress: Int = 0,
    time: Long = 0,
    startTime: Long? = null,
    endTime: Long? = null,
    var isCompleted2: Boolean = false,
    var parentId3: Long? = null,
    open var folderId: Long?,
    var isPinned: Boolean = false,
    var lastModificationTime: Long
) : Task(
    id = id,
    parentId = parentId,
    position = position,
    name = name,
    description = description,
    color = color,
    progress = progress,
    time = time,
    startTime = startTime,
    endTime = endTime
) {
    var category: RepeatRule? = null

    // The date is rebuilt from the stored timestamp so both stay in sync.
    open var date: Date = TimeConverter.fromTimestamp(lastModificationTime)
        set(date) = run {
            lastModificationTime = TimeConverter.toTimestamp(date)
            field = TimeConverter.fromTimestamp(lastModificationTime)
        }

    /**
     * folderId and lastModificationTime have no defaults and must be passed; the copy's date is
     * not copied but rebuilt from that timestamp at construction.
     */
    override fun copy(): TodoItem =
        TodoItem(
            name = name,
            color = color,
            startTime = startTime,
            isCompleted2 = isCompleted2,
            parentId3 = parentId3,
            folderId = folderId,
            isPinned = isPinned,
            lastModificationTime = lastModificationTime
        ).apply {
            category = this@TodoItem.category
            this@TodoItem.copyTaskTo(this)
        }

    override fun matches(other: BaseItem<*>): Boolean {
        if (other !is TodoItem) return false
        if (!super.matches(other)) return false
        if (isCompleted2 != other.isCompleted2) return false
        if (other.parentId3 != this.parentId3) return false
        if (other.folderId != this.folderId) return false
        if (other.lastModificationTime != this.lastModificationTime) return false
        if (other.isPinned != this.isPinned) return false
        return true
    }

    override fun formatPeriod(context: Context): String = formatDateRange(context, startTime, endTime)
}
