/*
 * Checks task reminders end to end under Robolectric: a task added with a notification must get an
 * alarm aimed at NotificationAlarmManager, deleting the task must remove that alarm, and firing it
 * must post a notification whose actions complete the task or move the alarm. Changes go in
 * through the App component's interactors and are carried out across Rx io threads, the main
 * looper and WorkManager, so checks that follow a change poll with waitFor. The AlarmManager and
 * NotificationManager shadows are how the tests see alarms and posted notifications.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.evvolin.common_library.R
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import com.evvolin.my_daily_planner.presentation.App
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

/** Reminders through the App's own graph: alarms kept by CustomNotificationManager, the receiver and its worker. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /** WorkManager keeps its instance in statics, which outlive each test's application: cleared, so that this
     * test's App starts its own on first use. */
    init { listOf("sDefaultInstance", "sDelegatedInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) } }
    private val c = app.appComponent
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val shade = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Subscribes on the io scheduler and blocks until the database call ends; get gives null for
     * an empty Maybe.
     */
    private fun Completable.run() = subscribeOn(Schedulers.io()).blockingAwait()
    private fun <T : Any> Maybe<T>.get(): T? = subscribeOn(Schedulers.io()).blockingGet()
    private fun today() = c.dayWithChildrenInteractor.getByDate(Sf.today).subscribeOn(Schedulers.io()).blockingGet()
    /** Events reach the alarms on the main thread; the worker runs on WorkManager's threads. */
    private fun waitFor(done: () -> Boolean) {
        // Each round advances the main looper's clock by 50 ms, then sleeps 25 ms for background
        // threads; 400 rounds give 20 s of looper time and at least 10 s of real time before the
        // test fails.
        repeat(400) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }
    /**
     * Only alarms whose PendingIntent targets NotificationAlarmManager count; alarms aimed at
     * other components are ignored.
     */
    private fun reminderAlarms() = alarms.scheduledAlarms.filter {
        shadowOf(it.operation).savedIntent.component?.className == NotificationAlarmManager::class.java.name
    }

    /**
     * Gives the task one vibrating notification at now plus minutesAhead, with that moment's date
     * code, appends it to today and returns once a reminder alarm exists.
     */
    private fun addTask(name: String, minutesAhead: Int, continuous: Boolean = false): Task {
        val at = Sf.datePlusMinutes(Date(), minutesAhead)
        val task = Task(name)
        task.appendNotification(TaskNotification(dateCode = DateCodeHelper.dateToDateCode(at), time = at.time, vibrationState = true, continuousState = continuous))
        c.dayWithChildrenInteractor.append(today(), task).run()
        waitFor { reminderAlarms().isNotEmpty() }
        return task
    }
    /**
     * single() throws unless exactly one reminder alarm exists; the wait ends when the receiver's
     * work has posted a notification.
     */
    private fun fireReminder() = alarms.fireAlarm(reminderAlarms().single()).also { waitFor { shade.allNotifications.isNotEmpty() } }
    /** Alarms go off on the minute. */
    private fun assertAlarmIn(minutes: Int) =
        assertTrue(reminderAlarms().single().triggerAtMs - System.currentTimeMillis() - minutes * 60_000 in -61_000..0)

    @Test
    fun aNewReminderSetsAnAlarmAndDeletingTheTaskCancelsIt() {
        val task = addTask("Call mom", 5)
        // The trigger must fall within 61 s before now plus 5 minutes, never after it.
        assertAlarmIn(5)

        c.dayWithChildrenInteractor.delete(today(), c.taskInteractor.getById(task.id).get()!!).run()
        waitFor { reminderAlarms().isEmpty() }
    }

    @Test
    fun theAlarmPostsTheReminderAndItsCompleteActionCompletesTheTask() {
        val task = addTask("Buy milk", 5, continuous = true)
        fireReminder()
        val notification = shade.allNotifications.single()
        // Complete comes before Postpone; the action indexes used below depend on that order.
        assertEquals("Buy milk", shadowOf(notification).contentText)
        assertEquals(app.getString(com.evvolin.my_daily_planner.R.string.reminder), shadowOf(notification).contentTitle)
        assertEquals(listOf(com.evvolin.my_daily_planner.R.string.toComplete, com.evvolin.my_daily_planner.R.string.toPostpone).map(app::getString),
            notification.actions.map { it.title })
        // a continuous reminder repeats its vibration and still goes away when tapped
        assertEquals(Notification.FLAG_INSISTENT or Notification.FLAG_AUTO_CANCEL, notification.flags and (Notification.FLAG_INSISTENT or Notification.FLAG_AUTO_CANCEL))

        // Sending action 0 acts as a tap on Complete; the task must then be stored as completed
        // and the notification removed.
        notification.actions[0].actionIntent.send()
        waitFor { c.taskInteractor.getById(task.id).get()!!.isCompleted }
        assertTrue(shade.allNotifications.isEmpty())
    }

    @Test
    fun postponingFromTheNotificationMovesTheAlarm() {
        addTask("Water the plants", 1)
        fireReminder()
        val postpone = shade.allNotifications.single().actions[1].actionIntent
        // The Postpone action's saved intent starts the postpone screen as a tap would.
        Robolectric.buildActivity(PostponeNotificationActivity::class.java, shadowOf(postpone).savedIntent).setup()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(2) != null }

        val items = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        items.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.itemViewLinearLayout).performClick()
        // The first alarm was under a minute away, so an alarm more than 5 minutes out shows it
        // has moved.
        waitFor { (reminderAlarms().singleOrNull()?.triggerAtMs ?: 0) > System.currentTimeMillis() + 5 * 60_000 }
        assertAlarmIn(10)
    }
}
