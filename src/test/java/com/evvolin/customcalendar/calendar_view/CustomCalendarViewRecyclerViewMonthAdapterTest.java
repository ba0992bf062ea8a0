/*
 * Robolectric test of the month page layout. layOut sets the first day of week, binds one holder
 * for the given month and scans its six week rows. It returns how many rows are visible, how many
 * cells carry a date and the column of the month's first day, so one array compares the whole
 * layout.
 */
package com.evvolin.customcalendar.calendar_view;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.evvolin.common_library.util.FirstDayOfWeekHelper;
import com.evvolin.customcalendar.R;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomCalendarViewRecyclerViewMonthAdapterTest {
    private static final int[] WEEKS = {R.id.weekView1, R.id.weekView2, R.id.weekView3,
            R.id.weekView4, R.id.weekView5, R.id.weekView6};
    private final Context context = RuntimeEnvironment.getApplication();

    /** {visible week rows, days laid out, column of the 1st} of the month's holder */
    private int[] layOut(Date month, int firstDayOfWeek) {
        FirstDayOfWeekHelper.INSTANCE.setFirstDayOfWeekCode(context, firstDayOfWeek);
        CustomCalendarViewRecyclerViewMonthAdapter adapter = new CustomCalendarViewRecyclerViewMonthAdapter(0, 0, 0);
        adapter.init(month);
        CustomCalendarViewRecyclerViewMonthHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // The holder is bound at the position that init gave the month.
        adapter.onBindViewHolder(holder, adapter.getPosition(month));

        // The column stays -1 if no cell's date equals the month's first day.
        int[] result = {0, 0, -1};
        for (int id : WEEKS) {
            WeekView week = holder.itemView.findViewById(id);
            if (week.getVisibility() != View.VISIBLE) continue;
            result[0]++;
            for (int column = 0; column < 7; column++) {
                Date date = ((DayView) week.getChildAt(column)).getDate();
                // Cells without a date are left out of the count.
                if (date == null) continue;
                result[1]++;
                if (date.equals(month)) result[2] = column;
            }
        }
        return result;
    }

    @Test
    public void monthStartsUnderTheConfiguredFirstDayOfWeek() {
        Date february2026 = new GregorianCalendar(2026, Calendar.FEBRUARY, 1).getTime(); // a Sunday
        // The 1st is a Sunday in a 28-day month. With a Sunday start it fills four full rows from
        // column 0; with a Monday start it sits in column 6, which spills the month into a fifth
        // row.
        assertArrayEquals(new int[]{4, 28, 0}, layOut(february2026, Calendar.SUNDAY));
        assertArrayEquals(new int[]{5, 28, 6}, layOut(february2026, Calendar.MONDAY));
    }
}
