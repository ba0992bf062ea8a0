/*
 * Help dialog for the recurring-task calendar: createView inflates the layout, tints the sample
 * planned icon and returns the root, and getOkButton gives HelpDialog the inflated OK button.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.helpers.MyDrawableCompat
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.RecurringTaskCalendarHelpDialogBinding

open class RecurringTaskCalendarHelpDialog(context: Context) : HelpDialog(context) {
    private lateinit var ui: RecurringTaskCalendarHelpDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.recurring_task_calendar_help_dialog, null, false)

        // The layout must give plannedImageView a drawable, or the !! throws.
        ui.plannedImageView.drawable!!.apply {
            // The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as Long, and toInt() turns
            // it into the Int that the color filter takes.
            val color = 0x90ECECEC.toInt()
            MyDrawableCompat.setColorFilter(this, color)
            ui.plannedImageView.setImageDrawable(this)
        }

        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }
}
