/*
 * A calendar widget that inflates calendar_widget and holds a month RecyclerView and a week
 * RecyclerView. Both scroll horizontally, snap one page at a time, and only one of them is visible
 * at a time. Both adapters share one listener object. Through it they read selectedDay to
 * highlight a day, pull task counts from the host's Listener, and report taps, so a tap in either
 * view updates both. Switching views through calendarViewExpended also scrolls the new view to the
 * selected day.
 */
package com.evvolin.my_daily_planner.presentation.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.evvolin.common_library.util.Sf
import com.evvolin.customcalendar.calendar_view.CustomCalendarViewRecyclerViewMonthAdapter
import com.evvolin.customcalendar.calendar_view.CustomCalendarViewRecyclerViewWeekAdapter
import com.evvolin.customcalendar.calendar_view.DayView
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.view.helps.CalendarItemHelpDialog
import com.evvolin.my_daily_planner.presentation.view.helps.HelpSettings
import com.evvolin.my_daily_planner.presentation.view.helps.HowToShowCalendarHelpDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

/**
 * The calendar of the Calendar tab: a month (expanded) or a week, paged sideways, each day with
 * its task count; the list of the tapped day goes into calendarContainer underneath.
 */
class CalendarWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * The host implements this: it supplies task counts for a date range and receives the tapped
     * day.
     */
    interface Listener {
        fun getDayViewTaskCountDataRange(startData: Date, finishDate: Date): LinkedList<DayView.DayViewData>
        fun onClickedDay(date: Date)
    }

    /**
     * With no listener, no counts are drawn and taps are not forwarded.
     */
    var listener: Listener? = null
    /**
     * The adapters read this through getSelectedDay when they bind days.
     */
    private var selectedDay = Sf.today

    private val textViewMonth: TextView
    private val imageViewExpand: ImageView
    private val monthRecyclerView: RecyclerView
    private val weekRecyclerView: RecyclerView
    /**
     * Colours are resolved from the theme once, at construction.
     */
    private val dayOfMonthColor = Sf.getColorFromAttr(context, R.attr.text_color_primary)
    private val todayColor = Sf.getColorFromAttr(context, R.attr.text_color_accent)
    private val selectedColor = Sf.getColorFromAttr(context, R.attr.holder_selected_background_color)
    private val monthAdapter = CustomCalendarViewRecyclerViewMonthAdapter(dayOfMonthColor, todayColor, selectedColor)
    private val weekAdapter = CustomCalendarViewRecyclerViewWeekAdapter(dayOfMonthColor, todayColor, selectedColor)

    /**
     * A single object serves both adapters, so one selection drives both views.
     */
    private val adaptersListener = object : CustomCalendarViewRecyclerViewMonthAdapter.Listener,
        CustomCalendarViewRecyclerViewWeekAdapter.Listener {
        override fun getDayViewTaskCountDataRange(startData: Date, finishDate: Date) =
            listener?.getDayViewTaskCountDataRange(startData, finishDate) ?: LinkedList()

        override fun onClickedDay(weekNumber: Int, date: Date) {
            // The selection is stored and both views are redrawn before the host is told.
            selectedDay = date
            updateAll()
            listener?.onClickedDay(date)
            // This help appears only on the first day tap ever, because the flag is saved right
            // after showing it.
            if (!HelpSettings.getCalendarItemHelpDialogState(context)) {
                CalendarItemHelpDialog(context).show()
                HelpSettings.setCalendarItemHelpDialogState(context, true)
            }
        }

        override fun getSelectedDay() = selectedDay
    }

    /** true shows the month, false the week of the selected day. */
    var calendarViewExpended = true
        set(value) {
            field = value
            monthRecyclerView.visibility = if (value) VISIBLE else GONE
            weekRecyclerView.visibility = if (value) GONE else VISIBLE
            imageViewExpand.setImageResource(if (value) R.drawable.ic_expand_less else R.drawable.ic_expand_more)
            // After a switch, the newly visible view jumps to the selected day's page and the
            // title follows.
            scrollTo(selectedDay)
        }

    /** The week view's help shows once, when the user first sees it (not while the tab is built unseen). */
    private val howToShowHelpOnLayout = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // While the month view is showing or the widget is off screen, the listener stays
            // registered and waits.
            if (calendarViewExpended || !isShown) return
            // The listener is removed before showing, so this widget opens the dialog at most
            // once.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            HowToShowCalendarHelpDialog(context).show()
            // The saved flag stops later widgets from registering the listener.
            HelpSettings.setHowToShowCalednarHelpDialogState(context, true)
        }
    }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.calendar_widget, this, true)
        textViewMonth = findViewById(R.id.textViewMonth)
        imageViewExpand = findViewById(R.id.imageViewExpand)
        imageViewExpand.setOnClickListener { calendarViewExpended = !calendarViewExpended }
        val weekDays: LinearLayout = findViewById(R.id.linearLayoutWeekDays)
        // The header follows the locale's week order from Sf, each day getting an equal share of
        // the width.
        for (code in Sf.getLocalWeekDayCodesList(context)) {
            weekDays.addView(TextView(context).apply {
                text = Sf.toShortDayOfWeek(code)
                gravity = Gravity.CENTER
                setTextColor(Sf.getColorFromAttr(context, R.attr.text_color_secondary))
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // The adapters are set up around the selected day before the RecyclerViews are attached.
        monthAdapter.init(selectedDay)
        monthAdapter.listener = adaptersListener
        weekAdapter.init(selectedDay)
        weekAdapter.setListener(adaptersListener)
        monthRecyclerView = initRecyclerView(R.id.monthRecyclerView, monthAdapter) { monthAdapter.getMonth(it) }
        weekRecyclerView = initRecyclerView(R.id.weekRecyclerView, weekAdapter) { weekAdapter.getWeek(it) }
        // This assignment runs the setter, which the initializer does not. The setter sets
        // visibility and the icon and scrolls to today, so it must come after both views exist.
        calendarViewExpended = true
        if (!HelpSettings.getHowToShowCalednarHelpDialogState(context)) viewTreeObserver.addOnGlobalLayoutListener(howToShowHelpOnLayout)
    }

    private fun initRecyclerView(id: Int, adapter: RecyclerView.Adapter<*>, getDate: (Int) -> Date): RecyclerView {
        val recyclerView: RecyclerView = findViewById(id)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Swipes stop on whole pages.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        // The title names the month of the page on screen
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // In mid-swipe no page may be fully visible. The position is then NO_POSITION, and
                // the title keeps its previous text.
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) setMonthTitle(getDate(position))
            }
        })
        return recyclerView
    }

    private fun setMonthTitle(date: Date) {
        // "LLLL" gives the standalone month name, with the first letter raised to upper case.
        textViewMonth.text = Sf.toUpperCaseFirstLetter(SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(date))
    }

    private fun scrollTo(date: Date) {
        setMonthTitle(date)
        // A null position means the date has no page, so only the title changes.
        if (calendarViewExpended) monthAdapter.getPosition(date)?.let { monthRecyclerView.scrollToPosition(it) }
        else weekAdapter.getPosition(date)?.let { weekRecyclerView.scrollToPosition(it) }
    }

    /**
     * Only the view scrolls; the selection is unchanged.
     */
    fun scrollToToday() = scrollTo(Sf.today)

    /**
     * The selection changes without scrolling.
     */
    fun selectToday() {
        selectedDay = Sf.today
        updateAll()
    }

    /** Redraws every day, e.g. after the day counts were loaded or changed. */
    fun updateAll() {
        // The hidden view is refreshed as well, so switching shows the current state.
        monthAdapter.notifyDataSetChanged()
        weekAdapter.notifyDataSetChanged()
    }
}
