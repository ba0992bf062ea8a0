/*
 * Adapter that pages a calendar by month. monthList holds one normalized date per month, filled by
 * init with a window of months around a given month, and each position binds one month holder.
 * Holders never see the adapter's Listener directly: onCreateViewHolder gives each one a bridge
 * object that forwards to it and falls back to defaults when it is null. getMonth and getPosition
 * convert between positions and months.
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

class CustomCalendarViewRecyclerViewMonthAdapter(
    var dayOfMonthColor: Int,
    var todayOfMonthColor: Int,
    var selectedDayBackgroundColor: Int
) : RecyclerView.Adapter<CustomCalendarViewRecyclerViewMonthHolder>() {
    companion object {
        const val MAX_LOADED = 120 //Максимальное количество загруженных ячеек (месяцев)
    }

    /**
     * Filled only by init, which calls no notify method itself.
     */
    val monthList: LinkedList<Date> = LinkedList()
    var listener: Listener? = null

    interface Listener {
        fun getDayViewTaskCountDataRange(
            startData: Date,
            finishDate: Date
        ): LinkedList<DayView.DayViewData>

        fun onClickedDay(weekNumber: Int, date: Date)
        fun getSelectedDay(): Date
    }

    //================================================
    private fun getMonths(startMonth: Date, endMonth: Date): LinkedList<Date> {
        val result = LinkedList<Date>()
        var temp = startMonth

        // endMonth is inclusive: months are added while the stepped date is not after it, and each
        // one is stored with its day and time reset.
        while (temp.time <= endMonth.time) {
            result.add(Sf.dateResetDayAndTime(temp))
            temp = Sf.datePlusMonth(temp, 1)
        }

        return result
    }

    //====OVERRIDE===================================
    override fun getItemCount(): Int {
        return monthList.size
    }

    //====PUBLIC==================
    /**
     * Возвращает дату конкретного месяца
     * @param position - позиция месяца
     * */
    public fun getMonth(position: Int): Date {
        // Throws IndexOutOfBoundsException for a position outside 0 until itemCount.
        return monthList[position]
    }

    /**
     * Matches by year and month only, so any day of a month finds that month's position. Returns
     * null when the month lies outside the loaded window.
     */
    public fun getPosition(needMonth: Date): Int? {
        var needMonth = Sf.dateResetDayAndTime(needMonth)
        var needMonthCalendar = Calendar.getInstance()
        needMonthCalendar.time = needMonth

        for (i in 0 until monthList.size) {
            var month = monthList[i]
            var temp = Calendar.getInstance()
            temp.time = month

            if (temp.get(Calendar.YEAR) == needMonthCalendar.get(Calendar.YEAR)
                && temp.get(Calendar.MONTH) == needMonthCalendar.get(Calendar.MONTH)
            ) {
                return i
            }
        }

        return null
    }

    public fun init(month: Date) {
        val today = Sf.dateResetDayAndTime(month)

        // MAX_LOADED / 2 = 60 months are requested on each side of the given month.
        val startDate = Sf.dateMinusMonth(today, MAX_LOADED / 2)
        val endDate = Sf.datePlusMonth(today, MAX_LOADED / 2)

        // The list is replaced, not extended, so positions taken before the call may no longer
        // refer to the same months.
        monthList.clear()
        monthList.addAll(getMonths(startDate, endDate))
    }
    //============================================

    override fun onBindViewHolder(
        monthHolder: CustomCalendarViewRecyclerViewMonthHolder,
        position: Int
    ) {
        monthHolder.bind(monthList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomCalendarViewRecyclerViewMonthHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.month_view, parent, false)
        val holder = CustomCalendarViewRecyclerViewMonthHolder(
            dayOfMonthColor,
            todayOfMonthColor,
            selectedDayBackgroundColor,
            view
        )
        // The bridge reads the adapter's listener on every call, so a listener set after holders
        // exist still takes effect. With none set, the selected day defaults to today with its
        // time reset, ranges come back empty and clicks are dropped.
        holder.listener = object : CustomCalendarViewRecyclerViewHolder.Listener {
            override fun getSelectedDay(): Date {
                return if (listener != null) listener!!.getSelectedDay() else Sf.dateResetTime(Date())
            }

            override fun getDayViewTaskCountDataRange(
                startData: Date,
                finishDate: Date
            ): LinkedList<DayView.DayViewData> {
                return listener?.getDayViewTaskCountDataRange(startData, finishDate)
                    ?: LinkedList<DayView.DayViewData>()
            }

            override fun onClickedDay(weekNumber: Int, date: Date) {
                listener?.onClickedDay(weekNumber, date)
            }
        }

        return holder
    }
}
