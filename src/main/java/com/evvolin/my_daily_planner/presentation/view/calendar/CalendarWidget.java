package com.evvolin.my_daily_planner.presentation.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.common_library.util.Sf;
import com.evvolin.customcalendar.calendar_view.CustomCalendarViewRecyclerViewMonthAdapter;
import com.evvolin.customcalendar.calendar_view.CustomCalendarViewRecyclerViewWeekAdapter;
import com.evvolin.customcalendar.calendar_view.DayView;
import com.evvolin.my_daily_planner.R;

import java.util.Date;
import java.util.LinkedList;

/**
 * Calendar of the Calendar tab and of a recurring task's statistics: the local week-day names over
 * pages of months (expanded) or of weeks (collapsed), built from the customcalendar adapters. Each
 * day shows what the listener gives for it; a tap selects the day and tells the listener.
 */
public class CalendarWidget extends LinearLayout {

    public interface Listener {
        LinkedList<DayView.DayViewData> getDayViewTaskCountDataRange(Date startData, Date finishDate);

        void onClickedDay(Date date);
    }

    private Listener listener;
    private Date selectedDay = Sf.INSTANCE.getToday();
    private boolean calendarViewExpended = true;
    private final RecyclerView recyclerView;
    private final CustomCalendarViewRecyclerViewMonthAdapter monthAdapter;
    private final CustomCalendarViewRecyclerViewWeekAdapter weekAdapter;

    public CalendarWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        int secondary = Sf.INSTANCE.getColorFromAttr(context, R.attr.text_color_secondary);
        for (int code : Sf.INSTANCE.getLocalWeekDayCodesList(context)) {
            TextView name = new TextView(context);
            name.setText(Sf.INSTANCE.getDayOfWeekName(code));
            name.setGravity(Gravity.CENTER);
            name.setTextColor(secondary);
            header.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(header);

        int dayColor = Sf.INSTANCE.getColorFromAttr(context, R.attr.text_color_primary);
        int accent = Sf.INSTANCE.getColorFromAttr(context, R.attr.text_color_accent);
        monthAdapter = new CustomCalendarViewRecyclerViewMonthAdapter(dayColor, accent, accent);
        monthAdapter.setListener(new CustomCalendarViewRecyclerViewMonthAdapter.Listener() {
            @Override
            public LinkedList<DayView.DayViewData> getDayViewTaskCountDataRange(Date startData, Date finishDate) {
                return getDataRange(startData, finishDate);
            }

            @Override
            public void onClickedDay(int weekNumber, Date date) {
                processClickedDay(date);
            }

            @Override
            public Date getSelectedDay() {
                return selectedDay;
            }
        });
        weekAdapter = new CustomCalendarViewRecyclerViewWeekAdapter(dayColor, accent, accent);
        weekAdapter.setListener(new CustomCalendarViewRecyclerViewWeekAdapter.Listener() {
            @Override
            public LinkedList<DayView.DayViewData> getDayViewTaskCountDataRange(Date startData, Date finishDate) {
                return getDataRange(startData, finishDate);
            }

            @Override
            public void onClickedDay(int weekNumber, Date date) {
                processClickedDay(date);
            }

            @Override
            public Date getSelectedDay() {
                return selectedDay;
            }
        });
        Date today = Sf.INSTANCE.getToday();
        monthAdapter.init(today);
        weekAdapter.init(today);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setCalendarViewExpended(true);
    }

    private LinkedList<DayView.DayViewData> getDataRange(Date startData, Date finishDate) {
        return listener != null ? listener.getDayViewTaskCountDataRange(startData, finishDate) : new LinkedList<>();
    }

    private void processClickedDay(Date date) {
        selectedDay = Sf.INSTANCE.dateResetTime(date);
        updateAll();
        if (listener != null) listener.onClickedDay(date);
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean getCalendarViewExpended() {
        return calendarViewExpended;
    }

    /**
     * Shows months when expanded, weeks otherwise, on the page of the selected day.
     */
    public void setCalendarViewExpended(boolean calendarViewExpended) {
        this.calendarViewExpended = calendarViewExpended;
        recyclerView.setAdapter(calendarViewExpended ? monthAdapter : weekAdapter);
        scrollTo(selectedDay);
    }

    public void scrollToToday() {
        scrollTo(Sf.INSTANCE.getToday());
    }

    public void selectToday() {
        selectedDay = Sf.INSTANCE.getToday();
        updateAll();
    }

    public void updateAll() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void scrollTo(Date date) {
        Integer position = calendarViewExpended ? monthAdapter.getPosition(date) : weekAdapter.getPosition(date);
        if (position != null) recyclerView.scrollToPosition(position);
    }
}
