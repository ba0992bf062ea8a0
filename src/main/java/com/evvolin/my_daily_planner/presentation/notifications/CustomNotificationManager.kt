/*
 * Keeps Android alarm reminders in step with notification data. After init subscribes, add events
 * schedule a reminder, delete events cancel one, and parent changes of task-like elements
 * recompute notification dates through taskNotificationHelper. Each subscription observes on the
 * main thread and only prints errors. addNotificationsOnDay and
 * createNotificationsOnTodayAndTomorrow schedule stored reminders in bulk, with today's before
 * tomorrow's. Each call to init subscribes again, and no disposables are kept.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import android.app.Application
import com.evvolin.common_library.helpers.SchedulersHelper.db
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.interactors.basic.NotificationInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.TaskNotificationHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.subjects.PublishSubject
import java.util.Date

class CustomNotificationManager(val application: Application,
                                private val elemHelper: ElemHelper,
                                private val notificationInteractor: NotificationInteractor,
                                private val taskNotificationHelper: TaskNotificationHelper) {
        
    /**
     * Reminders are scheduled only for notifications whose date differs from Sf.invalidDate.
     * Comparing .time compares millisecond values rather than Date object identity.
     */
    private fun observeToAddNotification() {
        notificationInteractor.addEvent
            .observeOn(mainThread())
            .subscribe({ notification: TaskNotification ->
                if (notification.date.time != Sf.invalidDate.time)
                    NotificationAlarmManager.addReminder(application, notification)
            }, { e: Throwable ->
                e.printStackTrace()
            })
    }

    /**
     * Covers the changeParentEvent of each of the five with-children interactors held by
     * elemHelper, so a move under any of these parent kinds takes the same path.
     */
    private fun observeToChangeParent() {
        observeToChangeParentEvent(elemHelper.dayWithChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(elemHelper.folderWithChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(elemHelper.taskWithChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(elemHelper.recurringTaskWithChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(elemHelper.recurringSubtaskWithChildrenInteractor.changeParentEvent)
    }
    
    /**
     * Each subject gets its own subscription, so an error, which terminates an Rx stream, ends
     * only that one stream.
     */
    private fun observeToChangeParentEvent(event: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>) {
        event.observeOn(mainThread())
            .subscribe({ data: ElemWithChildrenInteractor.ChangeParentEventData ->
                processChangeParentEvent(data)
            }, { e: Throwable ->
                e.printStackTrace()
            })
    }
    
    private fun observeToDeleteNotification() {
        notificationInteractor.deleteEvent
            .observeOn(mainThread())
            .subscribe({ notification: TaskNotification ->
                NotificationAlarmManager.cancel(application, notification)
            }, { e: Throwable ->
                e.printStackTrace()
            })
    }
    
    /**
     * Only Task, RecurringTask and RecurringSubtask elements get their notification dates
     * recomputed; other element kinds are ignored. The update runs on the db scheduler and
     * receives lastParentId along with the moved element. The empty success callback means nothing
     * else reacts when it finishes.
     */
    private fun processChangeParentEvent(data: ElemWithChildrenInteractor.ChangeParentEventData) = with(data) {
        val elem = elem
        
        if (elem is Task || elem is RecurringTask || elem is RecurringSubtask)
            taskNotificationHelper.updateNotificationDateAfterChangeParent((elem as CommonTask), lastParentId)
                .subscribeOn(db())
                .observeOn(mainThread())
                .subscribe({
                    
                }, { e: Throwable ->
                    e.printStackTrace()
                })
    }
    
    /**
     * Loads the notifications for the date, flattens the list and schedules each item. toList
     * waits for every item before the Completable finishes. An empty list completes without
     * scheduling anything. Unlike the add-event path, this does not skip Sf.invalidDate.
     */
    fun addNotificationsOnDay(date: Date): Completable =
        notificationInteractor.getAllByDate(date)
            .map { list -> list }
            .toObservable()
            .flatMapIterable { list -> list }
            .doOnNext { notification ->
                NotificationAlarmManager.addReminder(application, notification)
            }
            .toList()
            .flatMapCompletable { Completable.complete() }
    
    /**
     * Completable.defer holds off the tomorrow query until today's scheduling completes. An error
     * on today ends the chain before tomorrow is queried.
     */
    fun createNotificationsOnTodayAndTomorrow(): Completable =
        addNotificationsOnDay(Sf.today)
            .andThen(Completable.defer { addNotificationsOnDay(Sf.tomorrow) })
    
    /**
     * Must run before events are emitted, because a PublishSubject does not replay earlier items
     * to later subscribers.
     */
    fun init() {
        observeToAddNotification()
        observeToDeleteNotification()
        observeToChangeParent()
    }
}
