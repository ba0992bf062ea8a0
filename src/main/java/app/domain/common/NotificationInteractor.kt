/*
 * Maps task notifications to and from their data form with DataMapper, and reads and writes them
 * through RoomNotificationRepository. Two subjects carry events: a saved notification is pushed to
 * pendingSubject and a removed one to notificationSubject, and the two getters expose them to
 * observers. Dates are cut to the start of the day both on save and in day queries, so both use
 * the same key. Batch save and batch remove run the single-item methods for each list element.
 */
package app.domain.common

import Q5.a_2
import app.cache.ChangeDispatcher
import app.calendar.CalendarUtils
import app.checklist.TaskNotification
import app.mapper.DataMapper
import app.room.RoomNotificationRepository
import app.time.TimeConverter
import java.util.Date
import java.util.LinkedList
import w5.f_2
import w5.i_2
import w5.o_2

class NotificationInteractor(
    private val notificationRepository: RoomNotificationRepository,
    private val mainCacheRepository: ChangeDispatcher,
) {
    private val notificationSubject = a_2.F<TaskNotification>()
    private val pendingSubject = a_2.F<TaskNotification>()

    fun saveNotifications(list: LinkedList<TaskNotification>): w5.a_2 {
        return i_2.u(list)
            .p { it }
            .n { saveNotification(it) }
    }

    fun removeNotification(notification: TaskNotification): w5.a_2 {
        val dn = DataMapper.toDataNotification(notification)

        return notificationRepository.removeNotification(dn)
            .c(w5.a_2.f {
                // The removal is reported to ChangeDispatcher through the chained call, and then
                // the removed item goes out on notificationSubject.
                w5.a_2.m { mainCacheRepository.onEvent(notification) }
            })
            .h {
                notificationSubject.b(notification)
            }
    }

    fun removeNotifications(list: LinkedList<TaskNotification>): w5.a_2 {
        return i_2.u(list)
            .p { it }
            .n {
                removeNotification(it)
            }
    }

    val notificationNotifier: a_2<TaskNotification>
        get() {
            return notificationSubject
        }

    val pendingNotifier: a_2<TaskNotification>
        get() {
            return pendingSubject
        }

    fun loadAllNotifications(): o_2<List<TaskNotification>> {
        return notificationRepository.getAllNotifications()
            .u()
            .p { it }
            .v { DataMapper.toTaskNotification(it) }
            .C()
    }

    fun loadNotificationsForId(taskId: Long?): o_2<List<TaskNotification>> {
        return notificationRepository.getNotificationsForId(taskId)
            .u()
            .p { it }
            .v { DataMapper.toTaskNotification(it) }
            .C()
    }

    fun findNotification(elemId: Long?): f_2<TaskNotification> {
        return notificationRepository.getItemOrCache(elemId)
            .n { DataMapper.toTaskNotification(it) }
    }

    fun loadNotificationsForDate(date: Date): o_2<List<TaskNotification>> {
        // Using the start of the day matches the cut dates that saveNotification stores.
        val start = CalendarUtils.startOfDay(date)
        val millis = TimeConverter.toMillis(start)

        return notificationRepository.getNotificationsByDay(millis)
            .u()
            .p { it }
            .v { DataMapper.toTaskNotification(it) }
            .C()
    }

    fun saveNotification(notification: TaskNotification): w5.a_2 {
        // The date is changed on the caller's own object before mapping, so both the stored record
        // and that object hold the start of the day.
        notification.date = CalendarUtils.startOfDay(notification.date)
        val dn = DataMapper.toDataNotification(notification)

        return notificationRepository.saveAndNotify(dn)
            .h {
                // The id is copied back from the data record, so the caller's object and the
                // pending event both carry it.
                notification.id = dn.id
                pendingSubject.b(notification)
            }
    }

    fun sameNotifications(
        list1: LinkedList<TaskNotification>,
        list2: LinkedList<TaskNotification>,
    ): Boolean {
        if (list1.size != list2.size) return false
        val size = list1.size
        for (i in 0 until size) {
            // Compares by index with equals, so order counts: [a, b] against [b, a] returns false,
            // while two empty lists return true.
            if (list1[i] != list2[i]) return false
        }
        return true
    }
}
