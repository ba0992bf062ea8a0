/*
 * Robolectric test of SearchActivity. Tasks are first stored into days through the app's
 * DayWithChildrenInteractor, and only then is the activity built. search() types a query, advances
 * the main looper until the fragment's view model leaves find mode, and collects the task names
 * shown under the search container.
 */
package com.evvolin.my_daily_planner.presentation.view.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvolin.common_library.helpers.SchedulersHelper;
import com.evvolin.common_library.util.Sf;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.domain.entities.basic.Task;
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren;
import com.evvolin.my_daily_planner.domain.interactors.with_children.DayWithChildrenInteractor;
import com.evvolin.my_daily_planner.presentation.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity activity;

    /**
     * Both calls block on the db scheduler, so the task is stored before the activity is built.
     */
    private void add(int daysFromToday, Task task) {
        DayWithChildrenInteractor days = ((App) RuntimeEnvironment.getApplication()).appComponent.getDayWithChildrenInteractor();
        DayWithChildren day = days.getByDate(Sf.INSTANCE.datePlusDay(Sf.INSTANCE.getToday(), daysFromToday))
                .subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet();
        days.append(day, task).subscribeOn(SchedulersHelper.INSTANCE.db()).blockingAwait();
    }

    /**
     * Keeps only the two known task names, in view-tree order. The EditText is itself a TextView,
     * and its typed query is dropped by this filter.
     */
    private static void collectTaskNames(View view, List<String> names) {
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (text.equals("Buy milk") || text.equals("Pay rent")) names.add(text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTaskNames(((ViewGroup) view).getChildAt(i), names);
        }
    }

    /** Types the text and returns the task names the list shows once the search has settled. */
    private List<String> search(String text) throws InterruptedException {
        SearchFragment fragment = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag(SearchFragment.TAG);
        ((EditText) activity.findViewById(R.id.editTextSearch)).setText(text);
        // Runs at most 100 rounds of 200 ms on the looper clock and 20 ms of real sleep, so up to
        // 20 simulated seconds. It stops as soon as find mode clears. If find mode never clears,
        // names are collected anyway and the assertion decides.
        for (int i = 0; i < 100 && fragment.viewModel.getFindMode(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        List<String> names = new ArrayList<>();
        collectTaskNames(activity.findViewById(R.id.searchFragmentContainer), names);
        return names;
    }

    @Test
    public void findsTasksByAWordOfTheirNameOrDescription() throws InterruptedException {
        add(0, new Task("Buy milk", null, null, -1, "", -1, 0, 0, null, null, false, null));
        // Stored 7 days ahead, with "flat" only in its description. The query "flat" must
        // therefore search other days and descriptions, not just today's names.
        add(7, new Task("Pay rent", null, null, -1, "flat of May", -1, 0, 0, null, null, false, null));
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        assertEquals(Arrays.asList("Buy milk"), search("milk"));
        assertEquals(Arrays.asList("Pay rent"), search("flat"));
        assertEquals(Collections.emptyList(), search("nothing like it"));
    }
}
