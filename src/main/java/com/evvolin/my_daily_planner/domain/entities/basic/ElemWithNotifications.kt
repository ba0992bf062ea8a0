/*
 * Adds a list of task notifications to an element. Cloning appends notification.copy() of each
 * entry to the clone's list, and compare requires both lists to be equal in the same order.
 */
package com.evvolin.my_daily_planner.domain.entities.basic

import java.util.LinkedList

abstract class ElemWithNotifications (
    id: Long? = null,
    parentId: Long? = null,
    position: Int = -1
) : Elem(id, parentId, position) {

    var notifications: LinkedList<TaskNotification> = LinkedList()

    fun appendNotification(notification: TaskNotification) {
        notifications.add(notification)
    }

    override fun compare(other: Elem): Boolean = when {
        other !is ElemWithNotifications -> false
        !super.compare(other) -> false
        notifications != other.notifications -> false
        else -> true
    }

    protected fun initClone(clone: ElemWithNotifications) {
        super.initClone(clone)
        for(notification in notifications) {
            clone.appendNotification(notification.copy())
        }
    }

}
