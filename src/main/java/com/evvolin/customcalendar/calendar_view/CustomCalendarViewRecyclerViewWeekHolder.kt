/*
 * Binds one item to a single week row. bind resets the row and numbers it with the
 * Calendar.WEEK_OF_MONTH of the given date. It then requests per-day data from that date through
 * six days later in one listener call, and initialises seven consecutive days with the matching
 * entries.
 */
package com.evvolin.customcalendar.calendar_view

import android.view.View
import com.evvolin.common_library.util.Sf
import com.evvolin.customcalendar.R
import java.util.Calendar
import java.util.Date
import java.util.LinkedList

class CustomCalendarViewRecyclerViewWeekHolder(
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
    private var weekView: WeekView = itemView.findViewById(R.id.weekView)

    init
    {
        weekView.setListener(object : WeekView.Listener
        {
            override fun onClickedDay(weekNumber: Int, date: Date)
            {
                listener?.onClickedDay(weekNumber, date)
            }
        })
    }

    fun bind(month: Date)
    {
        weekView.reset()
        // This uses the Calendar field, so the numbering differs from the fixed indices 0 to 5
        // that the month holder assigns.
        weekView.setNumber(Calendar.getInstance().apply{ time = month }.get(Calendar.WEEK_OF_MONTH))
        val finishDate = Sf.datePlusDay(month, 7 - 1)
        val counts: LinkedList<DayView.DayViewData>? = listener?.getDayViewTaskCountDataRange(month, finishDate)

        for (day in 1..7)
        {
            val dayCalendar: Calendar = Calendar.getInstance()
            dayCalendar.time = Sf.datePlusDay(month, day - 1)

            // Entry day - 1 belongs to day offset day - 1, and a null or short list leaves those
            // days with null.
            val count = if (counts == null || day - 1 >= counts.size) null else counts[day - 1]

            initDay(dayCalendar, weekView, count)
        }
    }
}
