/*
 * Inflates a day text, a count text and a spinner, and starts blank through reset. setDay stores
 * the date and shows its day of month, and the other setters only style the cell or its count. The
 * stored date is what WeekView reads on a click, so a cell after reset, with date null, ignores
 * clicks.
 */
package com.evvolin.customcalendar.calendar_view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evvolin.customcalendar.R
import java.util.Calendar
import java.util.Date

/**
 * One day cell of a WeekView: the day of month, and under it the day's task count (or a spinner
 * while the count loads).
 */
class DayView(context: Context) : LinearLayout(context) {
    /**
     * count and color of a day; with isTaskCount false the colour marks the day's background
     * instead of a count.
     */
    class DayViewData(val count: Int, val color: Int, private val taskCount: Boolean = true) {
        fun isTaskCount() = taskCount
    }

    var date: Date? = null
        private set

    private val textViewDay: TextView
    private val textViewTaskCount: TextView
    private val progressBar: View

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.day_view, this, true)
        textViewDay = findViewById(R.id.textViewDay)
        textViewTaskCount = findViewById(R.id.textViewTaskCount)
        progressBar = findViewById(R.id.progressBarTaskCount)
        reset()
    }

    /**
     * Clears the date, both texts and the background and hides the spinner, but keeps the day's
     * text colour and bold state.
     */
    fun reset() {
        date = null
        textViewDay.text = ""
        textViewDay.background = null
        textViewTaskCount.text = ""
        progressBar.visibility = GONE
    }

    fun resetBackground() {
        textViewDay.background = null
    }

    fun setDay(date: Date) {
        this.date = date
        // Gives the day of month in the default time zone, so a date on the 7th shows "7".
        textViewDay.text = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH).toString()
    }

    fun setDayBackground(drawable: Drawable) {
        textViewDay.background = drawable
    }

    fun setTextColor(color: Int) {
        textViewDay.setTextColor(color)
    }

    fun setTextBold(bold: Boolean) {
        textViewDay.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setTaskCountLoadState(loading: Boolean) {
        progressBar.visibility = if (loading) VISIBLE else GONE
        // Ending the load hides the spinner but leaves the count text for setTaskCountData to
        // fill.
        if (loading) textViewTaskCount.text = ""
    }

    fun setTaskCountData(data: DayViewData) {
        // Zero or less shows nothing and 3 shows "3"; the colour is applied either way.
        textViewTaskCount.text = if (data.count > 0) data.count.toString() else ""
        textViewTaskCount.setTextColor(data.color)
    }
}
