/*
 * Passes reminder alarms on to WorkManager. The companion builds one PendingIntent per
 * TaskNotification, keyed by a request code derived from the NOTIFICATION_CRON ordinal and the
 * notification id, so addReminder and cancel address the same alarm. onReceive turns each incoming
 * intent into Data and enqueues a one-time NotificationAlarmWorkManager request, so the receiver
 * itself does no further work.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.presentation.RequestCodeGenerator
import com.evvolin.my_daily_planner.presentation.RequestCodes
import java.util.Calendar

/**
 * Receives the reminder alarms and the notification's Complete action, and hands each to
 * NotificationAlarmWorkManager with the intent's action and long extras as input data.
 */
class NotificationAlarmManager : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val data = Data.Builder().putString("ACTION", intent.action)
        // With no extras the set is empty and only ACTION is sent. Every extra is read as a long,
        // so an extra of another type arrives as -1.
        for (key in intent.extras?.keySet() ?: emptySet<String>())
            data.putLong(key, intent.getLongExtra(key, -1))
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequest.Builder(NotificationAlarmWorkManager::class.java).setInputData(data.build()).build())
    }

    companion object {
        private fun pendingIntent(context: Context, notification: TaskNotification): PendingIntent {
            val intent = Intent(context, NotificationAlarmManager::class.java)
            intent.putExtra("NOTIFICATION_ID_EXTRA", notification.id)
            val requestCode = RequestCodeGenerator.createUniqueRequestCode(
                RequestCodes.NOTIFICATION_CRON.ordinal, notification.id!!.toInt())
            return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        /**
         * The alarm goes off on the notification's day at the hour and minute of its time.
         */
        fun addReminder(context: Context, notification: TaskNotification) {
            val time = Calendar.getInstance().apply { timeInMillis = notification.time }
            val calendar = Calendar.getInstance().apply {
                // The day comes from date and the clock from time: a date at midnight plus a time
                // reading 14:37:25 gives that day at 14:37:00.000.
                this.time = notification.date
                set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, time.get(Calendar.MINUTE))
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm fires at that exact moment even in Doze; a moment already past fires at
            // once.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
                pendingIntent(context, notification))
        }

        fun cancel(context: Context, notification: TaskNotification) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent(context, notification))
        }
    }
}
