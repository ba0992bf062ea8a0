/*
 * Robolectric tests of RadioButtonListDialog. Each test builds a live activity, shows the dialog
 * with a list and a preselected item, and drives the main looper so the RecyclerView lays out its
 * rows. Clicks are recorded in chosen as "index:item", so one assertion checks both the position
 * and the text passed to itemClicked.
 */
package com.evvolin.common_library.view.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.common_library.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadioButtonListDialogTest {
    /**
     * JUnit makes a new instance for each test, so each starts with an empty record.
     */
    private final List<String> chosen = new ArrayList<>();

    private RadioButtonListDialog show(List<String> items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RadioButtonListDialog dialog = new RadioButtonListDialog(activity, items, "Sunday",
                new ListDialog.Listener() {
                    @Override public void itemClicked(int which, String item) { chosen.add(which + ":" + item); }
                });
        dialog.show();
        // Runs the posted layout work; without it, the list would report no children.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void tappedRowIsReportedAndTheSelectedItemStartsChecked() {
        RadioButtonListDialog dialog = show(List.of("Sunday", "Monday"));
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        assertTrue(((RadioButton) list.getChildAt(0).findViewById(R.id.radioButton)).isChecked());
        list.getChildAt(1).findViewById(R.id.itemViewLinearLayout).performClick();
        // Advances the clock so that work posted with a delay after the tap runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("1:Monday"), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyOrCancelledChoiceReportsNothing() {
        RadioButtonListDialog dialog = show(List.of());
        assertEquals(0, ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getChildCount());
        // Like the empty list, a cancel must not reach itemClicked.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chosen.isEmpty());
        assertFalse(dialog.isShowing());
    }
}
