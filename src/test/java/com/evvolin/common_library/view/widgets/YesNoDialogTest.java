/*
 * Robolectric tests of YesNoDialog's callbacks. Each test shows the dialog on a fresh activity
 * with a listener that records the answers, then taps a button or cancels. It then checks that
 * exactly one answer was recorded and that the dialog is closed.
 */
package com.evvolin.common_library.view.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evvolin.common_library.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YesNoDialogTest {
    private final List<String> answers = new ArrayList<>();

    private YesNoDialog show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YesNoDialog dialog = new YesNoDialog(activity, "Save changes?", new YesNoDialog.Listener() {
            @Override public void yesClicked() { answers.add("yes"); }
            @Override public void noClicked() { answers.add("no"); }
            @Override public void cancelClicked() { answers.add("cancel"); }
        });
        dialog.show();
        // There is no idle here; each test drives the looper after its own action.
        return dialog;
    }

    @Test
    public void chosenAnswerIsReportedAndClosesTheDialog() {
        YesNoDialog dialog = show();
        assertEquals("Save changes?", ((TextView) dialog.findViewById(R.id.textViewTitle)).getText().toString());
        dialog.findViewById(R.id.noButton).performClick();
        // 100 ms of clock time lets delayed work after the tap run, so both the answer and the
        // dismissal are seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("no"), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancellingReportsNeitherYesNorNo() {
        YesNoDialog dialog = show();
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling must reach cancelClicked only, never yesClicked or noClicked.
        assertEquals(List.of("cancel"), answers);
        assertFalse(dialog.isShowing());
    }
}
