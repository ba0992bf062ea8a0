/*
 * Shifts a task's notification dates when the task moves from one parent to another. The public
 * method resolves the old parent's path through pathHelper, the private overloads resolve the new
 * parent from task.parentId, and both cast the first path element to DayWithChildren, so each path
 * must start with a day. The value from Sf.different of the two dates is applied to each
 * notification through Sf.datePlusDay. The notifications are deleted first and added back after
 * the shift. Nothing runs until the returned Completable is subscribed.
 */
package com.evvolin.my_daily_planner.helpers

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.LinkedList

class TaskNotificationHelper(
    val pathHelper: PathHelper,
    private val notificationInteractor: NotificationInteractor
) {

    private fun processChangeParentEvent(
        task: CommonTask,
        lastParent: DayWithChildren,
        newParent: DayWithChildren
    ): Completable {
        val different = Sf.different(lastParent.date, newParent.date)

        // toSingleDefault turns the finished deletion into a value so the chain can go on to the
        // same notification list.
        return notificationInteractor.deleteAllNotifications(task.notifications)
            .toSingleDefault(true)
            .flatMapObservable { Observable.just(task.notifications) }
            .flatMapIterable { it }
            .map {
                // The date is changed on the existing notification object, so task.notifications
                // holds the shifted dates too.
                it.date = Sf.datePlusDay(it.date, different)
                it
            }
            .toList()
            .flatMapCompletable { newNotifications ->
                notificationInteractor.addAllNotifications(LinkedList(newNotifications))
            }
    }

    private fun processChangeParentEvent(
        task: CommonTask,
        lastParent: DayWithChildren,
        newParentId: Long?
    ): Completable {
        return pathHelper.getPathElemWithChildren(newParentId)
            .flatMapCompletable { newParentPath ->
                val newParent = newParentPath.first() as DayWithChildren
                processChangeParentEvent(task, lastParent, newParent)
            }
    }

    fun updateNotificationDateAfterChangeParent(
        task: CommonTask,
        lastParentId: Long?
    ): Completable {
        // With no notifications, the chain completes without looking up either parent.
        return when (task.notifications.isEmpty()) {
            true -> Completable.complete()
            false -> {
                pathHelper.getPathElemWithChildren(lastParentId)
                    .flatMapCompletable { lastParentPath ->
                        val lastParent = lastParentPath.first() as DayWithChildren
                        processChangeParentEvent(task, lastParent, task.parentId)
                    }
            }
        }
    }
}
