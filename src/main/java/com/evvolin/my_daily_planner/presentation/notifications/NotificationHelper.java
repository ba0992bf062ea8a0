/*
 * Builds and posts the reminder notification for one task notification. show() first picks a
 * channel id and name from the sound, vibration and continuous flags. On Android 8.0 (API 26) and
 * above it creates that channel once, because sound and vibration live on the channel. It then
 * sets the same sound and vibration on the builder for older platforms. Finally it adds the
 * complete and postpone actions, marks continuous alerting reminders as insistent, and posts the
 * notification under the notification's own id.
 */
package com.evvolin.my_daily_planner.presentation.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask;
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification;
import com.evvolin.my_daily_planner.presentation.RequestCodeGenerator;
import com.evvolin.my_daily_planner.presentation.RequestCodes;
import com.evvolin.my_daily_planner.presentation.view.main_activity.MainActivity;

public class NotificationHelper {
    /**
     * Each flag combination gets its own channel id. Vibrating combinations also take a
     * "Continuous" suffix, so two reminders share a channel only when they would need the same
     * channel settings.
     */
    public static final String CHANNEL_ID_ONLY_VIBRATION = "ReminderIdOnlyVibration";
    public static final String CHANNEL_ID_ONLY_SOUND = "ReminderIdOnlySound";
    public static final String CHANNEL_ID_SOUND_AND_VIBRATION = "ReminderIdSoundAndVibration";
    public static final String BASIC_CHANNEL_ID = "BasicReminderId";
    public static final String CHANNEL_NAME_ONLY_VIBRATION = "ReminderOnlyVibration";
    public static final String CHANNEL_NAME_ONLY_SOUND = "ReminderOnlySound";
    public static final String CHANNEL_NAME_SOUND_AND_VIBRATION = "ReminderSoundAndVibration";
    public static final String BASIC_CHANNEL_NAME = "BasicReminder";

    /**
     * Tapping the notification body opens MainActivity. The request code is fixed, so every
     * reminder shares one content PendingIntent, and FLAG_UPDATE_CURRENT keeps reusing it.
     */
    private static PendingIntent createContentIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, RequestCodes.REMINDER_MAIN_ACTIVITY.ordinal(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Example: sound on, vibration on, continuous on gives
     * "ReminderIdSoundAndVibrationContinuous". Vibration only with continuous off gives
     * "ReminderIdOnlyVibration". The sound-only branch needs no suffix because the suffix is empty
     * whenever vibration is off.
     */
    private static String getChannelId(TaskNotification notification) {
        String suffix = getContinuousVibrationSuffix(notification);
        if (notification.getSoundState() && notification.getVibrationState())
            return CHANNEL_ID_SOUND_AND_VIBRATION + suffix;
        if (notification.getSoundState())
            return CHANNEL_ID_ONLY_SOUND;
        if (notification.getVibrationState())
            return CHANNEL_ID_ONLY_VIBRATION + suffix;
        return BASIC_CHANNEL_ID;
    }

    /**
     * The vibration pattern depends on the continuous state, so vibrating channels are split by it.
     */
    private static String getContinuousVibrationSuffix(TaskNotification notification) {
        return notification.getVibrationState() && notification.getContinuousState() ? "Continuous" : "";
    }

    /**
     * Mirrors getChannelId branch for branch, so each id always gets the matching name. A change
     * to one must be made to the other.
     */
    private static String getChannelName(TaskNotification notification) {
        String suffix = getContinuousVibrationSuffix(notification);
        if (notification.getSoundState() && notification.getVibrationState())
            return CHANNEL_NAME_SOUND_AND_VIBRATION + suffix;
        if (notification.getSoundState())
            return CHANNEL_NAME_ONLY_SOUND;
        if (notification.getVibrationState())
            return CHANNEL_NAME_ONLY_VIBRATION + suffix;
        return BASIC_CHANNEL_NAME;
    }

    private static Uri getSoundUri(Context context) {
        String pathToRawRes = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getPackageName() + "/raw";
        return Uri.parse(pathToRawRes + "/mechanical_alarm_clock");
    }

    /**
     * Android vibration patterns alternate off and on durations, starting with a delay. The
     * continuous pattern has 60 entries of 1000 ms, giving 30 off/on pairs and about 60 seconds in
     * all. The short pattern waits one second and then vibrates for one second.
     */
    @NonNull
    private static long[] getVibratePattern(boolean doRetry) {
        long[] pattern;
        if (doRetry) pattern = new long[60];
        else pattern = new long[2];
        for (int i = 0; i < pattern.length; ++i) {
            pattern[i] = 1000;
        }
        return pattern;
    }

    /**
     * Adds up to two actions. Each request code is built from the action's ordinal and the
     * notification id, so PendingIntents for different actions and reminders are requested under
     * different codes. The (int) (long) cast unboxes the id and keeps its low 32 bits.
     */
    private static void initNotificationActions(Context context, NotificationCompat.Builder notificationBuilder,
                                                TaskNotification notification, CommonTask commonTask, boolean onlyPostPone) {
        // When onlyPostPone is true only the postpone action is shown.
        if (!onlyPostPone) {
            // The complete action is a broadcast to NotificationAlarmManager that carries both the
            // task id and the notification id as extras.
            Intent completeTaskIntent = new Intent(context, NotificationAlarmManager.class);
            completeTaskIntent.setAction("COMPLETE_TASK_ACTION");
            completeTaskIntent.putExtra("COMPLETE_TASK_ACTION_TASK_ID_EXTRA", commonTask.getId());
            completeTaskIntent.putExtra("COMPLETE_TASK_ACTION_TASK_NOTIFICATION_ID_EXTRA", notification.getId());

            PendingIntent pendingCompleteTaskIntent =
                    PendingIntent.getBroadcast(context,
                            RequestCodeGenerator.INSTANCE.createUniqueRequestCode(
                                    RequestCodes.COMPLETE_TASK_FROM_NOTIFICATION.ordinal(),
                                    (int) (long) notification.getId()),
                            completeTaskIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            notificationBuilder.addAction(R.drawable.ic_check,
                    context.getString(R.string.toComplete), pendingCompleteTaskIntent);
        }

        Intent postponeTaskIntent = PostponeNotificationActivity.Companion.newIntent(context,
                commonTask.getId(), notification.getId());
        // The activity is started from a notification, outside any existing activity task, so it
        // needs a new task.
        postponeTaskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingPostponeTaskIntent =
                PendingIntent.getActivity(context,
                        RequestCodeGenerator.INSTANCE.createUniqueRequestCode(
                                RequestCodes.POSTPONE_TASK_NOTIFICATION.ordinal(),
                                (int) (long) notification.getId()),
                        postponeTaskIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder.addAction(R.drawable.ic_time,
                context.getString(R.string.toPostpone), pendingPostponeTaskIntent);
    }

    /**
     * Always returns the channel id, even below API 26, because the builder constructor takes one.
     * On those versions no channel is created and the id has no effect.
     */
    private static String initNotificationChannel(Context context, NotificationManager notificationManager,
                                                  TaskNotification notification) {
        String channelId = getChannelId(notification);
        String channelName = getChannelName(notification);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            initNotificationChannel(context, notificationManager, channelId, channelName, notification);
        return channelId;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void initNotificationChannel(Context context,
                                                @NonNull NotificationManager notificationManager, String channelId,
                                                String channelName, TaskNotification notification) {
        // Once a channel exists, the app can no longer change its sound or vibration, so it is
        // created only the first time. Because the id encodes the settings, an existing channel
        // already has the right ones.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            setSound(context, notificationChannel, notification);
            setVibrate(notificationChannel, notification);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void setSound(Context context, NotificationChannel notificationChannel,
                                 TaskNotification notification) {
        // Passing null for both clears the channel's default sound, so non-sound channels stay
        // silent.
        if (notification.getSoundState() == true) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setUsage(AudioAttributes.USAGE_NOTIFICATION);
            builder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            AudioAttributes audioAttributes = builder.build();
            notificationChannel.setSound(getSoundUri(context), audioAttributes);
        } else notificationChannel.setSound(null, null);
    }

    /**
     * Used for platforms below API 26, where the builder's sound applies. The alarm sound plays on
     * the music stream there, matching CONTENT_TYPE_MUSIC on the channel.
     */
    private static void setSound(Context context, NotificationCompat.Builder notificationBuilder,
                                 TaskNotification notification) {
        if (notification.getSoundState() == true)
            notificationBuilder.setSound(getSoundUri(context), AudioManager.STREAM_MUSIC);
        else notificationBuilder.setSound(null);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void setVibrate(NotificationChannel notificationChannel,
                                   TaskNotification notification) {
        if (notification.getVibrationState() == true) {
            long[] vibrationPattern = getVibratePattern(notification.getContinuousState());
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(vibrationPattern);
        }
    }

    /**
     * Pre-API 26 counterpart of the channel vibration setup, using the same pattern choice.
     */
    private static void setVibrate(NotificationCompat.Builder notificationBuilder,
                                   TaskNotification notification) {
        if (notification.getVibrationState() == true) {
            long[] vibrationPattern = getVibratePattern(notification.getContinuousState());
            notificationBuilder.setVibrate(vibrationPattern);
        }
    }

    /**
     * Call order matters. The channel must exist before notify() on API 26+, and the actions are
     * added before build() because the built Notification is not edited afterwards except for its
     * flags.
     */
    public static void show(Context context, TaskNotification notification,
                            CommonTask commonTask, boolean onlyPostPoneAction) {
        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = initNotificationChannel(context, notificationManager, notification);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                context, channelId);
        notificationBuilder
                .setSmallIcon(R.drawable.ic_check)
                .setContentTitle(context.getString(R.string.reminder))
                .setContentText(commonTask.getName())
                .setContentIntent(createContentIntent(context))
                .setShowWhen(true)
                .setAutoCancel(true)
                .setCategory(Notification.CATEGORY_ALARM)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(Notification.PRIORITY_MAX);

        setSound(context, notificationBuilder, notification);
        setVibrate(notificationBuilder, notification);
        initNotificationActions(context, notificationBuilder, notification,
                commonTask, onlyPostPoneAction);

        Notification createdNotification = notificationBuilder.build();
        // FLAG_INSISTENT repeats the sound or vibration until the user handles the notification.
        // It is set only when there is something to repeat, and it is set directly on the built
        // object.
        if (notification.getContinuousState() && (notification.getSoundState()
                || notification.getVibrationState())) {
            createdNotification.flags |= Notification.FLAG_INSISTENT;
        }

        // Reusing the notification id means a new reminder for the same notification replaces the
        // one shown.
        notificationManager.notify((int) (long) notification.getId(), createdNotification);
    }
}
