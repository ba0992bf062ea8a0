/*
 * Base RecyclerView holder that paints one day cell of a WeekView for a calendar date. initDay
 * resets the cell and gives a tinted background to the selected day or to a day whose data carries
 * a color. It then highlights today with bold text and its own background, and finally switches
 * the cell between the loading and task-count display. The selected date comes through
 * Listener.getSelectedDay, and the day data comes as an argument, where null means not loaded yet.
 */
package com.evvolin.customcalendar.calendar_view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvolin.common_library.helpers.MyDrawableCompat
import com.evvolin.common_library.util.Sf
import com.evvolin.customcalendar.R
import java.util.Calendar
import java.util.Date
import java.util.LinkedList

abstract class CustomCalendarViewRecyclerViewHolder(
    var dayOfMonthColor: Int,
    var todayOfMonthColor: Int,
    var selectedDayBackgroundColor: Int,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    var listener: Listener? = null

    /**
     * Это метод можно внести в класс DayView
     */
    fun initDay(calendar: Calendar, weekView: WeekView, data: DayView.DayViewData?) {
        // The local day-of-week number is the index of the cell inside weekView, and every call
        // below addresses that cell.
        var weekNumber = Sf.getLocalDayOfWeekNumber(calendar)
        weekView.resetDayBackground(weekNumber)
        weekView.setDayDate(weekNumber, calendar.time)

        val context = itemView.context

        // Both dates have their time reset, so any moment of the selected day counts as a match.
        val isSelectedDay =
            Sf.dateResetTime(calendar.time).time == Sf.dateResetTime(listener!!.getSelectedDay()).time

        var backgroundTemp = ColorDrawable(Color.TRANSPARENT) as Drawable

        //Делает день выделенным
        if (listener != null) {
            if (isSelectedDay) {
                backgroundTemp = context.getDrawable(R.drawable.selected_day_background)!!
                MyDrawableCompat.setColorFilter(
                    backgroundTemp,
                    selectedDayBackgroundColor
                )
                weekView.setDayBackgroundDrawable(weekNumber, backgroundTemp)
            } else if (data != null && !data.isTaskCount()) {
                backgroundTemp =
                    context.getDrawable(R.drawable.selected_day_background)!!
                MyDrawableCompat.setColorFilter(backgroundTemp, data.color)
                weekView.setDayBackgroundDrawable(weekNumber, backgroundTemp)
            }
        }
        //Выделение сегодня
        if (Sf.isToday(calendar.time)) {
            weekView.setDayTextColor(weekNumber, todayOfMonthColor)
            weekView.setDayTextBold(weekNumber, true)

            var newBackground = context.getDrawable(R.drawable.today_background)!!
            // When today is also selected, the tinted selected background is merged with the today
            // background. Otherwise the today background replaces whatever was set above,
            // including a data color.
            newBackground =
                if (isSelectedDay) MyDrawableCompat.mergeDrawable(backgroundTemp, newBackground) else newBackground

            weekView.setDayBackgroundDrawable(
                weekNumber,
                newBackground
            )
        } else {
            weekView.setDayTextColor(weekNumber, dayOfMonthColor)
            weekView.setDayTextBold(weekNumber, false)
        }

        //Данные для события
        if (data == null) {
            weekView.setTaskCountLoadState(weekNumber, true)
        } else {
            weekView.setTaskCountLoadState(weekNumber, false)
            if (data.isTaskCount()) {
                weekView.setTaskCountData(weekNumber, data)
            }
        }
    }

    interface Listener {
        fun getSelectedDay(): Date

        fun getDayViewTaskCountDataRange(
            startData: Date,
            finishDate: Date
        ): LinkedList<DayView.DayViewData>

        fun onClickedDay(weekNumber: Int, date: Date)
    }
}
