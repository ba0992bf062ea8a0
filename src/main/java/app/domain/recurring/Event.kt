/*
 * Extends Task with a second parent id, a modification timestamp and an optional Folder link. date
 * and lastModificationTime hold one value in two forms: date is read from the timestamp at
 * construction, and each later date assignment writes the timestamp back, while assigning
 * lastModificationTime directly leaves date as it was. copy carries over parentId2, the timestamp
 * and the folder link, and matches compares parentId2 and the timestamp after Task's checks.
 */
package app.domain.recurring

import android.content.Context
import android.graphics.Color
import app.checklist.Task
import app.checklist.BaseItem
import util.TimeConverter
import java.util.Date

class Event(
    id: Long? = null,
    parentId: Long? = null,
    open var parentId2: Long?,
    open var lastModificationTime: Long,
    name: String = "",
    description: String = "",
    position: Int = -1,
    color: Int = Color.WHITE,
    progress: Int = 0,
    time: Long = 0,
    startTime: Long? = null,
    endTime: Long? = null,
) : Task(id, parentId, position, name, description, color, progress, time, startTime, endTime) {

    var folder: Folder? = null

    // Setting the date also updates lastModificationTime.
    open var date: Date = TimeConverter.fromTimestamp(lastModificationTime)
        set(value) = run {
            field = value
            lastModificationTime = TimeConverter.toTimestamp(field)
        }

    override fun copy(): Event =
        Event(
            parentId2 = parentId2,
            lastModificationTime = lastModificationTime,
            name = name,
            color = color,
            startTime = startTime
        ).apply {
            // The copy shares the same Folder object rather than a duplicate, and matches never
            // looks at folder.
            folder = this@Event.folder
            this@Event.copyTaskTo(this)
        }

    override fun matches(other: BaseItem<*>): Boolean {
        if (other !is Event) return false
        if (!super.matches(other)) return false
        if (other.lastModificationTime != this.lastModificationTime) return false
        if (other.parentId2 != this.parentId2) return false
        return true
    }

    override fun formatPeriod(context: Context): String = formatDateRange(context, startTime, endTime)
}
