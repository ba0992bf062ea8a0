/*
 * Drives the task creator and editor screens through their real views under Robolectric, then
 * reads the database back to check what was stored. A test asks ElemActivityHelper to start a
 * screen from a bare host activity. opened builds that screen from the recorded intent, type and
 * save work its fields and its save label, and waitFor pumps the main looper until background work
 * lands. Database reads go through the app's Dagger component on the db scheduler and block. JUnit
 * builds a new instance for each test, so the fields are set up again every time.
 */
package com.evvolin.my_daily_planner.presentation.view.elem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.evvolin.common_library.helpers.SchedulersHelper;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.dagger.AppComponent;
import com.evvolin.my_daily_planner.domain.entities.basic.Elem;
import com.evvolin.my_daily_planner.domain.entities.basic.Folder;
import com.evvolin.my_daily_planner.domain.entities.basic.Task;
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren;
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren;
import com.evvolin.my_daily_planner.presentation.App;
import com.evvolin.my_daily_planner.presentation.view.Snackbars;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.parent_id_selector.ParentIdSelectorActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskActivitiesTest {
    /**
     * Gives up after 100 rounds. Each round first runs whatever is queued on the main looper, so
     * results posted back from background threads arrive before the condition is checked, then
     * sleeps 50 ms, so a failing wait lasts at least about five seconds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Opens the screen that the host was asked to start (as ElemActivityHelper starts them). */
    static <T extends ElemActivity> T opened(Activity host, Class<T> screen) throws InterruptedException {
        // Each call takes one recorded start-for-result from the host, so every opened call needs
        // its own preceding start. The class check fails fast when the helper started a different
        // screen.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the very intent the helper made, so its extras reach it. The
        // test goes on only once the screen's view model reports that it is inited.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> activity.getElemViewModel().isInited());
        return activity;
    }

    /**
     * The lookup goes through the block first because each block holds its own editTextName, so
     * the name and description fields are told apart only by their outer block ids.
     */
    static void type(Activity activity, int block, String text) {
        ((EditText) activity.findViewById(block).findViewById(R.id.editTextName)).setText(text);
    }

    static void save(Activity activity) {
        activity.findViewById(R.id.savePanel).findViewById(R.id.textViewSave).performClick();
    }

    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).appComponent;
    private final DayWithChildren today = component.getDayWithChildrenInteractor().getByDate(new Date())
            .subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet();
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private ElemWithFullChildren full(Long id) {
        return component.getElemHelper().getElemWithFullChildren(id).subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet();
    }

    private List<Elem> todayChildren() {
        return component.getDayWithChildrenInteractor().getById(today.getId())
                .subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet().getChildren();
    }

    @Test
    public void createsATaskWithTimeReminderAndColourThenMovesItToAFolder() throws Exception {
        ElemActivityHelper.INSTANCE.startTaskCreatorActivity(null, host, full(today.getId()));
        TaskCreatorActivity creator = opened(host, TaskCreatorActivity.class);
        type(creator, R.id.nameBlock, "Buy milk");
        type(creator, R.id.descriptionBlock, "Two litres");
        creator.findViewById(R.id.linearLayoutTime).performClick();
        TimePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.timePicker);
        picker.setHour(18);
        picker.setMinute(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.saveButton).performClick();
        creator.findViewById(R.id.linearLayoutColor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imageViewYellow).performClick();
        save(creator);
        waitFor(creator::isFinishing);

        // Takes today's first child, relying on the new task being today's only element. The final
        // size check depends on the same thing.
        Task task = (Task) todayChildren().get(0);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(task.getStartTime());
        // Comparing one list makes a failure show all six values together. The start time is read
        // back through a Calendar, so only its hour and minute are checked, not its date.
        assertEquals(Arrays.asList("Buy milk", "Two litres", 18, 0, 1, host.getColor(R.color.yellowColor)),
                Arrays.asList(task.getName(), task.getDescription(), time.get(Calendar.HOUR_OF_DAY),
                        time.get(Calendar.MINUTE), task.getNotifications().size(), task.getColor()));

        Folder folder = new Folder("Shop", 0, -1, false, -1, null, null);
        // folder.getId() is read later from this same object, so the append is expected to fill in
        // the new id on it.
        component.getDayWithChildrenInteractor().append(today, folder).subscribeOn(SchedulersHelper.INSTANCE.db()).blockingAwait();
        ElemActivityHelper.INSTANCE.startEditElemActivity(host, full(task.getId()));
        TaskEditorActivity editor = opened(host, TaskEditorActivity.class);
        type(editor, R.id.nameBlock, "Buy oat milk");
        // Tapping the toolbar content opens the parent selector, and the recorded intent must
        // carry today's id as the current parent. The reply built with newIntent hands back the
        // folder's id as if the user had picked it.
        editor.findViewById(R.id.topToolbar).findViewById(R.id.contentLinearLayout).performClick();
        ShadowActivity.IntentForResult location = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals((long) today.getId(), ParentIdSelectorActivity.Companion.getParentIdFromIntent(location.intent));
        shadowOf(editor).receiveResult(location.intent, Activity.RESULT_OK,
                ParentIdSelectorActivity.Companion.newIntent(host, folder.getId()));
        // Saving waits until the view model's parent id equals the folder's, so the save uses the
        // new parent.
        waitFor(() -> editor.getElemViewModel().getParentId().equals(folder.getId()));
        save(editor);
        waitFor(editor::isFinishing);

        List<Elem> inFolder = component.getFolderWithChildrenInteractor().getById(folder.getId())
                .subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet().getChildren();
        assertEquals("Buy oat milk", ((Task) inFolder.get(0)).getName());
        // Today keeps one child, the folder, which shows the task was moved rather than copied.
        assertEquals(1, todayChildren().size());
    }

    @Test
    public void aTaskWithoutANameIsNotSaved() throws Exception {
        Snackbars.forgetEarlierOnes();
        ElemActivityHelper.INSTANCE.startTaskCreatorActivity(null, host, full(today.getId()));
        TaskCreatorActivity creator = opened(host, TaskCreatorActivity.class);
        save(creator);
        // With an empty name, saving shows a snackbar instead of finishing. The wait looks for the
        // Material snackbar's text view inside the creator.
        waitFor(() -> creator.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(host.getString(R.string.input_name_elem_save),
                ((TextView) creator.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertFalse(creator.isFinishing());
        assertEquals(0, todayChildren().size());
    }
}
