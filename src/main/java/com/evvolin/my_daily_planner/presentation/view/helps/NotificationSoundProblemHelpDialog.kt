/*
 * Shows the notification sound help: createView inflates the why_not_working_notification_sound
 * layout and keeps the binding, and getOkButton returns that binding's OK button. Calling
 * getOkButton before createView throws, because the binding is lateinit.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.WhyNotWorkingNotificationSoundBinding

class NotificationSoundProblemHelpDialog(context: Context) : HelpDialog(context) {

    private lateinit var ui: WhyNotWorkingNotificationSoundBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.why_not_working_notification_sound, null, false)
        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }
}
