/*
 * Gives items a list of notifications that takes part in matching and is copied element by
 * element.
 */
package app.checklist

import java.util.LinkedList

abstract class NotifiedItem(id: Long? = null,
                            parentId: Long? = null,
                            position: Int = -1): BaseItem(id, parentId, position) {
    val notifications = LinkedList<TaskNotification>()

    override fun matches(item: BaseItem): Boolean {
        if (item !is NotifiedItem)
            return false
        if (!super.matches(item))
            return false

        // LinkedList equality compares elements in order using TaskNotification.equals.
        if (notifications != item.notifications)
            return false

        return true
    }

    fun addNotification(notification: TaskNotification) {
        notifications.add(notification)
    }

    protected fun copyTo(other: NotifiedItem) {
        super.copyBaseTo(other)
        for (notification in notifications)
            // Each notification is duplicated, so the copy and the original share no notification
            // instances.
            other.addNotification(notification.copyWith())
    }
}
