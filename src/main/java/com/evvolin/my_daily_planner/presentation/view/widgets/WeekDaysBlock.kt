/*
 * Row of seven toggleable day labels for choosing the week days of a schedule. initLayout adds the
 * labels in the local week order, but each label and its state sit at the day code less one, so
 * the order on screen and the array index can differ. updateDays repaints every label from
 * daysStates and the active flag. A tap flips one state and reports a copy, setDaysStates replaces
 * the whole array, and activate and deactivate only change the colour.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.CustomLinearLayout
import com.evvolin.my_daily_planner.R

/**
 * Seven day buttons in the local week order; a tap turns a day on or off. States are indexed as
 * a template's week-day array (0 is Sunday).
 */
class WeekDaysBlock(context: Context, attrs: AttributeSet?) : CustomLinearLayout(context, attrs) {

    private lateinit var dayViews: Array<TextView>
    /**
     * All days start selected, so a new block shows every day on until setDaysStates is called.
     */
    private var daysStates = Array(7) { true }
    private var active = false
    var listener: Listener? = null

    // initLayout runs in the superclass constructor, before the states above exist
    init {
        updateDays()
    }

    override fun initLayout() {
        val size = Sf.dpToPx(context, 36)
        dayViews = Array(7) { TextView(context) }
        for (code in Sf.getLocalWeekDayCodesList(context)) {
            // Codes start at one, so a day's view and its state always share an index whatever the
            // local order; only the addView order follows the locale.
            val index = code - 1
            addView(dayViews[index].apply {
                text = Sf.getDayOfWeekName(code)
                gravity = Gravity.CENTER
                setOnClickListener {
                    daysStates[index] = !daysStates[index]
                    updateDays()
                    // A copy is sent, so a listener that keeps or edits the array does not share
                    // it with this block.
                    listener?.onDaysStatesChanged(daysStates.copyOf())
                }
            }, LayoutParams(0, size, 1f))
        }
    }

    fun activate() {
        active = true
        updateDays()
    }

    fun deactivate() {
        active = false
        updateDays()
    }

    fun setDaysStates(states: Array<Boolean>) {
        // Copied for the same reason: a caller's later edits do not reach the displayed states.
        daysStates = states.copyOf()
        updateDays()
    }

    private fun updateDays() {
        val color = Sf.getColorFromAttr(context, if (active) R.attr.text_color_accent else R.attr.text_color_secondary)
        dayViews.forEachIndexed { index, view ->
            view.setBackgroundResource(if (daysStates[index]) R.drawable.selected_day_background else 0)
            // The tint and the unselected text share one colour, which is accent while active and
            // secondary otherwise.
            view.backgroundTintList = ColorStateList.valueOf(color)
            view.setTextColor(if (daysStates[index]) Color.WHITE else color)
        }
    }

    interface Listener {
        fun onDaysStatesChanged(states: Array<Boolean>)
    }
}
