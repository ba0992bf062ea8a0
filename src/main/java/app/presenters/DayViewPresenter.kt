/*
 * Fills a DayView from a DayNode: bind first formats the date title, styling today's entry
 * differently, and then shows either a progress bar with a completed/total label or a subtitle
 * when the day has no children. setView must be called first; with no view attached every call is
 * skipped. Colors come from theme attributes resolved through CalendarUtils against the stored
 * context.
 */
package app.presenters

import android.content.Context
import android.graphics.Typeface
import android.view.View
import app.calendar.CalendarUtils
import app.tree.DayNode
import com.evvolin.common_library.themes.ThemeManager

class DayViewPresenter(private val context: Context) {
    private var view: DayView? = null

    private fun bindTitle(day: DayNode) {
        val label = CalendarUtils.formatDate(context, day.date)
        // Today's title is the activity_schedule_today string, a comma and the formatted date, and
        // its color comes from a different attribute when ThemeManager reports mode 2.
        if (CalendarUtils.isToday(day.date)) {
            view?.setName(context.getString(R.string.activity_schedule_today) + ", $label")
            val color = when (ThemeManager.getThemeMode(context)) {
                2 -> CalendarUtils.resolveAttrColor(context, 2130970036)
                else -> CalendarUtils.resolveAttrColor(context, R.attr.textColor)
            }
            view?.setTitleColor(color)
            // Today's title is shown in bold
            view?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            // Other days set name, color and typeface explicitly, so no bold styling from an
            // earlier bind of today's date carries over.
            view?.setName(label)
            view?.setTitleColor(CalendarUtils.resolveAttrColor(context, R.attr.textColor))
            view?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    private fun bindProgress(day: DayNode) {
        if (day.childCount > 0) {
            val percent = day.progress
            // The total excludes hidden children while the completed count is shown as is: 5
            // children with 1 hidden and 3 completed gives "3 / 4" followed by day.progress in
            // parentheses.
            val accurateTotal = day.childCount - day.countHidden()
            val progressLabel = "${day.countCompleted()} / $accurateTotal  ( $percent% )"
            val progressColor = CalendarUtils.resolveAttrColor(
                context, R.attr.onBackgroundTextColor
            )
            view?.setProgress(percent, progressLabel, progressColor)
            view?.setProgressVisibility(View.VISIBLE)
            // Progress and subtitle exclude each other: with children the subtitle is hidden, and
            // without children the progress bar is hidden.
            view?.setSubtitleVisibility(View.GONE)
        } else {
            view?.setProgressVisibility(View.GONE)
            view?.setSubtitleVisibility(View.VISIBLE)
        }
    }

    fun bind(day: DayNode) {
        bindTitle(day)
        bindProgress(day)
    }

    fun setView(dayView: DayView?) {
        this.view = dayView
    }

    interface DayView {
        fun setName(name: String)
        fun setProgress(value: Int, label: String, color: Int)
        fun setProgressVisibility(visibility: Int)
        fun setSubtitleVisibility(visibility: Int)
        fun setTitleColor(color: Int)
        fun setTypeface(typeface: Typeface)
    }
}
