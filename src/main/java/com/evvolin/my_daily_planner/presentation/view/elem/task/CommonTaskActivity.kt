/*
 * Implements the shared editing screen for tasks, with subclasses supplying the view model and
 * every view of the time, notification and auto-move blocks through abstract getters. Tapping the
 * time or notification row highlights it and opens a dialog whose saved result is pushed into
 * CommonTaskViewModel. The name, time and notification blocks are highlighted exclusively:
 * activating one recolors the others to the secondary color. Time, auto-move and notifications go
 * into the instance-state bundle, with notifications stored as Gson JSON, and are read back in
 * processSavedInstanceState. A help dialog appears once when reminders or auto-move become active.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task

import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.CustomTimePickerDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.presentation.view.elem.ElemActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.notifications.NotificationsDialog
import com.evvolin.my_daily_planner.presentation.view.helps.HelpSettings
import com.evvolin.my_daily_planner.presentation.view.helps.NotificationAndAutoMoveProblemHelpDialog
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.CommonTaskViewModel
import java.util.Date
import java.util.LinkedList

abstract class CommonTaskActivity : ElemActivity() {
    companion object {
        const val AUTO_MOVE_EXTRA = "AUTO_MOVE_EXTRA"
        const val NOTIFICATIONS_EXTRA = "NOTIFICATIONS_EXTRA"
        const val TIME_EXTRA = "TIME_EXTRA"
    }

    protected abstract fun getCommonTaskViewModel(): CommonTaskViewModel

    abstract fun getTextViewNotification(): TextView
    abstract fun getImageViewNotification(): ImageView
    abstract fun getLinearLayoutNotification(): LinearLayout
    abstract fun getTextViewTime(): TextView
    abstract fun getImageViewTime(): ImageView
    abstract fun getImageViewClearTime(): ImageView
    abstract fun getLinearLayoutTime(): LinearLayout
    abstract fun getImageViewIcAddNotification(): ImageView
    abstract fun getImageViewIcRemoveNotification(): ImageView
    abstract fun getLinearLayoutAutoMove(): LinearLayout
    abstract fun getCheckBoxAutoSave(): CheckBox

    override fun onSaveInstanceState(outState: Bundle) {
        val commonTaskViewModel = getCommonTaskViewModel()

        // -1000 marks that no time is set
        val timeTimestamp: Long = if (commonTaskViewModel.time != null) {
            // Date.time stores the time as epoch milliseconds, which processSavedInstanceState
            // turns back into a Date.
            commonTaskViewModel.time!!.time
        } else -1000
        val autoMove = commonTaskViewModel.autoMove.value
        outState.putLong(TIME_EXTRA, timeTimestamp)
        // autoMove must hold a value. Otherwise saving stops with NullPointerException after the
        // time has already been written.
        if (autoMove != null) {
            outState.putBoolean(AUTO_MOVE_EXTRA, autoMove)
        } else {
            throw NullPointerException()
        }
        // Serializes the whole notifications collection to one JSON string, which is parsed back
        // with a TypeToken on restore.
        outState.putString(
            NOTIFICATIONS_EXTRA,
            Gson().toJson(commonTaskViewModel.notifications)
        )
        super.onSaveInstanceState(outState)
    }

    /**
     * Dims the time and notification blocks so that only the name block looks active.
     */
    override fun processOnActivateNameBlock() {
        super.processOnActivateNameBlock()
        deactivateTimeBlock()
        deactivateNotificationBlock()
    }

    override fun processSavedInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) { return }
        super.processSavedInstanceState(savedInstanceState)

        val commonTaskViewModel = getCommonTaskViewModel()

        // Any value other than the -1000 marker becomes the view model's time; with the marker,
        // the view model's current time is left as it is.
        val timeTimestamp = savedInstanceState.getLong(TIME_EXTRA)
        if (timeTimestamp != -1000L) { commonTaskViewModel.time = Date(timeTimestamp) }
        // getBoolean yields false when the key is absent.
        val autoMove: Boolean = savedInstanceState.getBoolean(AUTO_MOVE_EXTRA)
        commonTaskViewModel.autoMove.value = autoMove
        val notificationsJson: String? =
            savedInstanceState.getString(NOTIFICATIONS_EXTRA, "")
        // The anonymous TypeToken keeps the generic element type, so Gson builds TaskNotification
        // objects. The parsed list is then copied into a LinkedList.
        commonTaskViewModel.setNotifications(LinkedList<TaskNotification>(
            Gson().fromJson(notificationsJson,
                object: TypeToken<List<TaskNotification>>() {}.type)
        ))
    }

    protected fun initNotificationAndAutoMoveProblem() {
        val commonTaskViewModel = getCommonTaskViewModel()
        // LiveData delivers the current value to a new active observer, so restored reminders or a
        // restored true autoMove can also trigger the help check.
        commonTaskViewModel.strNotifications.observe(this) { value: String ->
            if (value.isNotEmpty() && value != getString(R.string.no_reminders)) {
                startNotificationAndAutoMoveDialog()
            }
        }
        commonTaskViewModel.autoMove.observe(this) { value: Boolean ->
            if (value) { startNotificationAndAutoMoveDialog() }
        }
    }

    protected open fun initUi() {
        initToolbar()
        initNameBlock()
        initTimeBlock()
        initNotificationBlock()
        initCheckBoxAutoMove()
        setOnColorButtonOnClickListener()
        setOnSaveButtonClickListener()
        setOnCancelButtonClickListener()
    }

    private fun initTimeBlock() {
        // The block is highlighted before the picker opens, so it stays marked while the dialog is
        // shown.
        getLinearLayoutTime().setOnClickListener {
            activateTimeBlock()
            showTimeDialog()
        }
    }

    private fun initNotificationBlock() {
        getLinearLayoutNotification().setOnClickListener {
            activateNotificationBlock()
            showNotificationsDialog()
        }
    }

    private fun initCheckBoxAutoMove() {
        getLinearLayoutAutoMove().setOnClickListener {
            getCheckBoxAutoSave().isChecked = !getCheckBoxAutoSave().isChecked
        }
    }

    private fun showTimeDialog() {
        val commonTaskViewModel = getCommonTaskViewModel()

        val timePickerDialog = CustomTimePickerDialog(this)
        // Pre-fills the picker only when a time exists; otherwise the picker keeps its own
        // default.
        if (commonTaskViewModel.time != null) {
            timePickerDialog.date = commonTaskViewModel.time!!
        }
        val listener = object : CustomTimePickerDialog.Listener {
            override fun onSaveClicked() {
                // Only Save reaches the view model; cancelling leaves the stored time unchanged.
                commonTaskViewModel.updateTime(timePickerDialog.getChooseTime())
            }

            override fun onCancelClicked() {
            }
        }
        timePickerDialog.listener = listener
        timePickerDialog.show()
    }

    private fun showNotificationsDialog() {
        val commonTaskViewModel = getCommonTaskViewModel()

        val notificationsDialog = NotificationsDialog(this)
        // The dialog falls back to the current moment when the task has no date or time yet.
        notificationsDialog.defaultDate = commonTaskViewModel.getDate() ?: Date()
        notificationsDialog.defaultTime = commonTaskViewModel.time ?: Date()
        notificationsDialog.notifications = commonTaskViewModel.notifications
        val listener = object : NotificationsDialog.Listener {
            override fun onSaveClicked(
                notifications: LinkedList<TaskNotification>
            ) {
                // The list returned by the dialog replaces the view model's notifications in a
                // single call.
                commonTaskViewModel.setNotifications(notifications)
            }
        }
        notificationsDialog.listener = listener
        notificationsDialog.show()
    }

    protected open fun activateTimeBlock() {
        deactivateNameBlock()
        deactivateNotificationBlock()
        val activityColorAccent = Sf.getColorFromAttr(
            context = this,
            resId = R.attr.text_color_accent
        )
        getTextViewTime().setTextColor(activityColorAccent)
        getImageViewTime().setColorFilter(activityColorAccent)
        getImageViewClearTime().setColorFilter(activityColorAccent)
        // The add and remove notification icons take the time block's color, not the notification
        // block's.
        getImageViewIcAddNotification().setColorFilter(activityColorAccent)
        getImageViewIcRemoveNotification().setColorFilter(activityColorAccent)
    }

    protected fun deactivateTimeBlock() {
        // Mirrors activateTimeBlock with the secondary color, recoloring the same five views.
        val activityColorSecondary       = Sf.getColorFromAttr(
            context = this,
            resId = R.attr.text_color_secondary
        )
        getTextViewTime().setTextColor(activityColorSecondary)
        getImageViewTime().setColorFilter(activityColorSecondary)
        getImageViewClearTime().setColorFilter(activityColorSecondary)
        getImageViewIcAddNotification().setColorFilter(activityColorSecondary)
        getImageViewIcRemoveNotification().setColorFilter(activityColorSecondary)
    }

    protected open fun activateNotificationBlock() {
        // Dims the name and time blocks first, keeping the highlight exclusive.
        deactivateNameBlock()
        deactivateTimeBlock()
        val activityColorAccent = Sf.getColorFromAttr(
            context = this,
            resId = R.attr.text_color_accent
        )
        getTextViewNotification().setTextColor(activityColorAccent)
        getImageViewNotification().setColorFilter(activityColorAccent)
    }

    protected fun deactivateNotificationBlock() {
        val activityColorSecondary =
            Sf.getColorFromAttr(this, R.attr.text_color_secondary)
        getTextViewNotification().setTextColor(activityColorSecondary)
        getImageViewNotification().setColorFilter(activityColorSecondary)
    }

    private fun startNotificationAndAutoMoveDialog() {
        val notificationAndAutoMoveProblemHelpDialogState =
            HelpSettings.getNotificationAndAutoMoveProblemHelpDialogState(this)
        // False means the help has not been shown yet. The flag is set right after showing, so
        // later triggers skip the dialog.
        if (!notificationAndAutoMoveProblemHelpDialogState) {
            val notificationAndAutoMoveDialog =
                NotificationAndAutoMoveProblemHelpDialog(this)
            notificationAndAutoMoveDialog.show()
            HelpSettings.setNotificationAndAutoMoveProblemHelpDialogState(this, true)
        }
    }
}
