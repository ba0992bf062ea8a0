/*
 * Supplies a RecyclerView with one item per week, and each
 * CustomCalendarViewRecyclerViewWeekHolder binds to the date stored at its position in weekList.
 * init fills the list. It clears weekList and loads week dates spanning MAX_LOADED / 2 weeks on
 * each side of the given month, so the adapter has no items before init is called. Each holder
 * gets its own listener, which delegates to the adapter's listener at call time and supplies
 * fallbacks when none is set. Because of this, setListener works whether it is called before or
 * after holders exist.
 */
package com.evvolin.customcalendar.calendar_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvolin.common_library.util.Sf
import com.evvolin.customcalendar.R
import java.util.Calendar
import java.util.Date
import java.util.LinkedList

class CustomCalendarViewRecyclerViewWeekAdapter(
    var dayOfMonthColor: Int,
    var todayOfMonthColor: Int,
    var selectedDayBackgroundColor: Int
) : RecyclerView.Adapter<CustomCalendarViewRecyclerViewWeekHolder>()
{
    val weekList: LinkedList<Date> = LinkedList()

    private var listener: Listener? = null

    companion object
    {
        // Half of this, 250, is the week count passed to Sf on each side of the start month in
        // init.
        const val MAX_LOADED = 500
    }

    private fun getWeeks(startMonth: Date, finishMonth: Date): LinkedList<Date>
    {
        val res = LinkedList<Date>()
        // The loop advances from the unreset date but stores the reset value. The comparison is
        // inclusive, so a date equal to finishMonth is also added.
        var currentMonth = startMonth

        while (currentMonth.time <= finishMonth.time)
        {
            res.add(Sf.dateResetDayOfWeekAndTime(currentMonth))
            currentMonth = Sf.datePlusWeek(currentMonth, 1)
        }

        return res
    }

    override fun getItemCount(): Int
    {
        return weekList.size
    }

    /**
     * Scans linearly and compares the year, month and Calendar.WEEK_OF_MONTH of each entry with
     * those of the reset date. Returns the first match, or null when the date lies outside the
     * loaded range.
     */
    fun getPosition(needWeek: Date): Int?
    {
        val needWeekCalendar = Calendar.getInstance().apply { time = Sf.dateResetDayOfWeekAndTime(needWeek) }

        for (i in weekList.indices)
        {
            Calendar.getInstance().apply{ time = weekList[i] }
                .run {
                    if (get(Calendar.YEAR) == needWeekCalendar.get(Calendar.YEAR)
                        && get(Calendar.MONTH) == needWeekCalendar.get(Calendar.MONTH)
                        && get(Calendar.WEEK_OF_MONTH) == needWeekCalendar.get(Calendar.WEEK_OF_MONTH))
                    {
                        return i
                    }
                }
        }

        return null
    }

    fun getWeek(position: Int): Date
    {
        return weekList[position]
    }

    fun init(month: Date)
    {
        val startMonth = Sf.dateResetDayAndTime(month)
        val startRangeWeek = Sf.dateMinusWeek(startMonth, MAX_LOADED / 2)
        val finishRangeWeek = Sf.datePlusWeek(startMonth, MAX_LOADED / 2)

        weekList.clear()
        weekList.addAll(getWeeks(startRangeWeek, finishRangeWeek))
    }

    override fun onBindViewHolder(monthHolder: CustomCalendarViewRecyclerViewWeekHolder, position: Int)
    {
        val needWeek = weekList[position]
        monthHolder.bind(needWeek)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomCalendarViewRecyclerViewWeekHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.week_holder, parent, false)

        val monthHolder = CustomCalendarViewRecyclerViewWeekHolder(
            dayOfMonthColor,
            todayOfMonthColor,
            selectedDayBackgroundColor,
            view
        )

        monthHolder.listener = (object : CustomCalendarViewRecyclerViewHolder.Listener
        {
            override fun getSelectedDay(): Date
            {
                // With no adapter listener, the selected day falls back to a value derived from
                // the current Date.
                return listener?.getSelectedDay() ?: Sf.dateResetTime(Date())
            }

            override fun getDayViewTaskCountDataRange(startData: Date, finishDate: Date): LinkedList<DayView.DayViewData>
            {
                // An empty list here makes the holder pass null data for every day.
                return listener?.getDayViewTaskCountDataRange(startData, finishDate) ?: LinkedList()
            }

            override fun onClickedDay(weekNumber: Int, date: Date)
            {
                listener?.onClickedDay(weekNumber, date)
            }
        })

        return monthHolder
    }

    interface Listener
    {
        fun onClickedDay(weekNumber: Int, date: Date)
        fun getSelectedDay(): Date
        fun getDayViewTaskCountDataRange(startData: Date, finishDate: Date): LinkedList<DayView.DayViewData>
    }

    fun getListener(): Listener?
    {
        return listener
    }

    fun setListener(listener: Listener?)
    {
        this.listener = listener
    }
}
