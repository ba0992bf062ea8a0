/*
 * Adds a pinned flag and a reminder id to a task, extending copy and matches with them.
 */
package app.checklist

class Note(name: String,
           id: Long? = null,
           parentId: Long? = null,
           position: Int = -1,
           description: String = "",
           color: Int = -1,
           progress: Int = 0,
           time: Long = 0L,
           startTime: Long? = null,
           endTime: Long? = null,
           private var pinned: Boolean = false,
           val reminderId: Long? = null): Task(id, parentId, position, name, description, color, progress, time, startTime, endTime) {

    fun isPinned(): Boolean {
        return pinned
    }

    override fun copy(): Note {
        // Name, pinned and reminderId go through the constructor; copyTaskTo fills in the rest,
        // including copied notifications.
        val note = Note(name, pinned = pinned, reminderId = reminderId)
        super.copyTaskTo(note)
        return note
    }

    /**
     * A Note only matches another Note; the Task and NotifiedItem checks run first, then pinned
     * and reminderId.
     */
    override fun matches(item: BaseItem): Boolean {
        if (item !is Note)
            return false
        if (!super.matches(item))
            return false

        if (pinned != item.pinned)
            return false
        if (reminderId != item.reminderId)
            return false

        return true
    }
}
