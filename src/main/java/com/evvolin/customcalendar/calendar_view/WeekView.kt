/*
 * Builds seven DayViews once, lays them out in equal columns and forwards clicks on a dated cell,
 * with this row's number, to the listener. The indexed setters pass straight through to cell i.
 */
package com.evvolin.customcalendar.calendar_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import java.util.Date

/**
 * A row of seven DayViews; column i is the i-th day after the first day of the week.
 */
class WeekView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    interface Listener {
        fun onClickedDay(weekNumber: Int, date: Date)
    }

    private var number = 0
    private var listener: Listener? = null
    private val days = Array(7) { DayView(context) }

    init {
        orientation = HORIZONTAL
        for (day in days) {
            // Width 0 with weight 1 gives each cell an equal seventh of the row.
            addView(day, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            // number and listener are read at click time, so setNumber and setListener may be
            // called after init.
            day.setOnClickListener { day.date?.let { date -> listener?.onClickedDay(number, date) } }
        }
    }

    fun setNumber(number: Int) {
        this.number = number
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun reset() {
        days.forEach { it.reset() }
    }

    /**
     * i must be 0 to 6, or an ArrayIndexOutOfBoundsException is thrown.
     */
    fun resetDayBackground(i: Int) = days[i].resetBackground()

    fun setDayDate(i: Int, date: Date) = days[i].setDay(date)

    fun setDayBackgroundDrawable(i: Int, drawable: Drawable) = days[i].setDayBackground(drawable)

    fun setDayTextColor(i: Int, color: Int) = days[i].setTextColor(color)

    fun setDayTextBold(i: Int, bold: Boolean) = days[i].setTextBold(bold)

    fun setTaskCountLoadState(i: Int, loading: Boolean) = days[i].setTaskCountLoadState(loading)

    fun setTaskCountData(i: Int, data: DayView.DayViewData) = days[i].setTaskCountData(data)
}
