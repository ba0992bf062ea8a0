/*
 * Builds a still example of the recurring-task editor inside a help dialog. createView inflates
 * the layout, selects index 1 in the period-type spinner and colors the spinner. It then fills the
 * week-day block with a sample pattern before returning the root.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import android.os.Handler
import android.view.View

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.RecurringTaskHelpDialogBinding

open class RecurringTaskHelpDialog(context: Context) : HelpDialog(context) {
    private lateinit var ui: RecurringTaskHelpDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.recurring_task_help_dialog, null, false)

        ui.spinnerPeriodType.setSelectedIndex(1)

        // Set spinner text color to ACCENT
        Handler().post {
            // Handler() uses the current thread's looper, so these setters run after createView
            // returns rather than during inflation.
            val accentColor = Sf.getColorFromAttr(context, R.attr.text_color_accent)
            ui.spinnerPeriodType.setTextColor(accentColor)
            ui.spinnerPeriodType.setArrowTintColor(accentColor)
        }

        ui.weekDaysBlock.apply {
            activate()
            // One flag for each of the block's seven days: five are on, and the fourth and sixth
            // are off.
            setDaysStates(arrayOf(true, true, true, false, true, false, true))
        }

        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }
}
