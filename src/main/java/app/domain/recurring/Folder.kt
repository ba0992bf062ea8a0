/*
 * A Task subtype with no fields of its own that only narrows copy and matches to Folder.
 */
package app.domain.recurring

import android.graphics.Color
import app.checklist.BaseItem
import app.checklist.Task

class Folder(
    id: Long? = null,
    parentId: Long? = null,
    name: String,
    description: String = "",
    position: Int = -1,
    color: Int = Color.WHITE,
    progress: Int = 0,
    time: Long = 0,
    startTime: Long? = null,
    endTime: Long? = null
) : Task(id, parentId, position, name, description, color, progress, time, startTime, endTime) {
    override fun copy(): Folder =
        Folder(name = name, color = Color.WHITE, progress = 0).apply {
            this@Folder.copyTaskTo(this)
        }

    override fun matches(other: BaseItem<*>): Boolean {
        if (other !is Folder) return false
        return super.matches(other)
    }
}
