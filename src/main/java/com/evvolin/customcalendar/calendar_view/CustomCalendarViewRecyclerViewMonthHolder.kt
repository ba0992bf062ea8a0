/*
 * Lays out one month as up to six week rows inside a RecyclerView item. bind hides and resets
 * every row, then asks the holder listener for per-day data for the whole month in one range call.
 * It then walks the days by offset from the given date and picks each day's row from
 * Sf.getWeekOfMonthLocalNumber, which makes that row visible. Rows that receive no day stay
 * invisible. Day clicks in any row go out through the listener, which is read at click time, so it
 * may be set after construction.
 */
package com.evvolin.customcalendar.calendar_view

import android.view.View
import com.evvolin.common_library.util.Sf
import com.evvolin.customcalendar.R
import java.util.Calendar
import java.util.Date
import java.util.LinkedList

class CustomCalendarViewRecyclerViewMonthHolder(
    dayOfMonthColor: Int,
    todayOfMonthColor: Int,
    selectedDayBackgroundColor: Int,
    itemView: View
) : CustomCalendarViewRecyclerViewHolder(
    dayOfMonthColor,
    todayOfMonthColor,
    selectedDayBackgroundColor,
    itemView
)
{

    /**
     * Rows are numbered 0 to 5 in this array, so the week number computed in bind must stay in
     * that range, or the array lookup throws.
     */
    private var weekViews: Array<WeekView> = arrayOf(
        initWeekView(itemView, R.id.weekView1, 0),
        initWeekView(itemView, R.id.weekView2, 1),
        initWeekView(itemView, R.id.weekView3, 2),
        initWeekView(itemView, R.id.weekView4, 3),
        initWeekView(itemView, R.id.weekView5, 4),
        initWeekView(itemView, R.id.weekView6, 5),
    )

    private fun getWeekView(weekNumber: Int): WeekView
    {
        return weekViews[weekNumber].apply { visibility = View.VISIBLE }
    }

    private fun initWeekView(itemView: View, id: Int, number: Int): WeekView
    {
        val res: WeekView = itemView.findViewById(id)
        res.setNumber(number)
        res.setListener(object : WeekView.Listener
        {
            override fun onClickedDay(weekNumber: Int, date: Date)
            {
                listener?.onClickedDay(weekNumber, date)
            }
        })
        return res
    }


    private fun resetAllWeekViews()
    {
        weekViews.forEach { weekView ->
            weekView.visibility = View.INVISIBLE
            weekView.reset()
        }
    }

    fun bind(month: Date)
    {
        resetAllWeekViews()
        val monthCalendar: Calendar = Calendar.getInstance().apply { time = month }
        val daysCountInMonth: Int = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val lastDay = Sf.datePlusDay(month, daysCountInMonth - 1)

        val counts: LinkedList<DayView.DayViewData>? = listener?.getDayViewTaskCountDataRange(month, lastDay)

        for (day in 1..daysCountInMonth)
        {
            val dayCalendar: Calendar = Calendar.getInstance()
            dayCalendar.time = Sf.datePlusDay(month, day - 1)

            val weekView = getWeekView(Sf.getWeekOfMonthLocalNumber(dayCalendar))

            // A null or shorter data list gives null for the remaining days. For example, a 30-day
            // month with 28 entries passes null for days 29 and 30.
            val count = if (counts == null || day - 1 >= counts.size) null else counts[day - 1]

            initDay(dayCalendar, weekView, count)
        }
    }
}
