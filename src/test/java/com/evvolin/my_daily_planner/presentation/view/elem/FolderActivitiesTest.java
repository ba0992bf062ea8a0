/*
 * Checks folder creation, the mover screen and the parent picker under Robolectric, with results
 * read from the App's database through the elem helper. Screens are started from a bare host
 * Activity through ElemActivityHelper, then opened, filled, saved and awaited with the helpers
 * from TaskActivitiesTest. Every database read blocks on SchedulersHelper's db scheduler. A move
 * goes through ElemMoverActivity, which asks ParentIdSelectorActivity for a location; the move
 * test answers that request directly with the target's id, while the picker test drives the picker
 * itself and hands its result back.
 */
package com.evvolin.my_daily_planner.presentation.view.elem;

import static com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.opened;
import static com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.save;
import static com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.type;
import static com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.evvolin.common_library.helpers.SchedulersHelper;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.dagger.AppComponent;
import com.evvolin.my_daily_planner.domain.entities.basic.Elem;
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren;
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren;
import com.evvolin.my_daily_planner.presentation.App;
import com.evvolin.my_daily_planner.presentation.view.ElemMoverActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.parent_id_selector.ParentIdSelectorActivity;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FolderActivitiesTest {
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).appComponent;
    /**
     * Read once when the test object is built; its id is the root for the children() calls, which
     * read fresh data.
     */
    private final DayWithChildren today = component.getDayWithChildrenInteractor().getByDate(new Date())
            .subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet();
    /**
     * A plain Activity used as the launching context and for string lookups.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private ElemWithFullChildren full(Long id) {
        return component.getElemHelper().getElemWithFullChildren(id).subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet();
    }

    /**
     * Each call here follows an ElemActivityHelper start on host; it types the name, saves and
     * waits for the screen to finish, so later reads run after the screen is done.
     */
    private void create(Class<? extends ElemActivity> screen, String name) throws Exception {
        ElemActivity activity = opened(host, screen);
        type(activity, R.id.nameBlock, name);
        save(activity);
        waitFor(activity::isFinishing);
    }

    /**
     * Direct children only, read anew on every call.
     */
    private List<Elem> children(Long id) {
        return component.getElemHelper().getElemWithChildren(id).subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet().getChildren();
    }

    /**
     * All elems are moved from the first one's parent. The mover must at once ask for a location
     * starting at that parent; the request is answered with RESULT_OK and the target's id, and the
     * call returns when the mover finishes.
     */
    private void move(List<Elem> elems, Elem to) throws Exception {
        LinkedList<ElemWithFullChildren> full = new LinkedList<>();
        for (Elem elem : elems) full.add(component.getElemHelper().getElemWithFullChildren(elem).subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet());
        ElemMoverActivity mover = Robolectric.buildActivity(ElemMoverActivity.class,
                ElemMoverActivity.Companion.newIntent(host, elems.get(0).getParentId(), full)).setup().get();
        ShadowActivity.IntentForResult location = shadowOf(mover).getNextStartedActivityForResult();
        assertEquals(elems.get(0).getParentId(), (Long) ParentIdSelectorActivity.Companion.getParentIdFromIntent(location.intent));
        shadowOf(mover).receiveResult(location.intent, Activity.RESULT_OK, ParentIdSelectorActivity.Companion.newIntent(host, to.getId()));
        waitFor(mover::isFinishing);
    }

    @Test
    public void createsAFolderWithSubtasksMovesThemAndRefusesAMoveIntoItsOwnChild() throws Exception {
        for (String name : List.of("Trip", "Later")) {
            ElemActivityHelper.INSTANCE.startFolderCreatorActivity(null, host, full(today.getId()));
            create(FolderCreatorActivity.class, name);
        }
        // Indexes 0 and 1 rely on today's children coming back in creation order.
        Elem trip = children(today.getId()).get(0), later = children(today.getId()).get(1);
        for (String name : List.of("Tickets", "Hotel")) {
            ElemActivityHelper.INSTANCE.startTaskCreatorActivity(null, host, full(trip.getId()));
            create(TaskCreatorActivity.class, name);
        }
        assertEquals(2, children(trip.getId()).size());

        move(children(trip.getId()), later);
        assertEquals(0, children(trip.getId()).size());
        assertEquals(2, children(later.getId()).size());

        // Moving Later into its own child must be refused with a toast and leave today's two
        // folders in place.
        move(List.of(later), children(later.getId()).get(0));
        assertEquals(host.getString(R.string.can_not_be_moved_to_this_location), ShadowToast.getTextOfLatestToast());
        assertEquals(2, children(today.getId()).size());

        ElemActivityHelper.INSTANCE.startEditElemActivity(host, full(later.getId()));
        FolderEditorActivity editor = opened(host, FolderEditorActivity.class);
        // The editor opened for Later shows its stored name.
        assertEquals("Later", ((EditText) editor.findViewById(R.id.nameBlock).findViewById(R.id.editTextName)).getText().toString());
    }

    @Test
    public void theLocationPickerGoesUpAndReturnsTheChosenParent() throws Exception {
        ElemActivityHelper.INSTANCE.startFolderCreatorActivity(null, host, full(today.getId()));
        create(FolderCreatorActivity.class, "Trip");
        Elem trip = children(today.getId()).get(0);
        ElemActivityHelper.INSTANCE.startTaskCreatorActivity(null, host, full(trip.getId()));
        create(TaskCreatorActivity.class, "Tickets");
        ElemActivityHelper.INSTANCE.startEditElemActivity(host, full(children(trip.getId()).get(0).getId()));
        TaskEditorActivity editor = opened(host, TaskEditorActivity.class);

        // Tapping the toolbar's content opens the location picker for a result.
        editor.findViewById(R.id.topToolbar).findViewById(R.id.contentLinearLayout).performClick();
        ShadowActivity.IntentForResult location = shadowOf(editor).getNextStartedActivityForResult();
        ParentIdSelectorActivity picker = Robolectric.buildActivity(ParentIdSelectorActivity.class, location.intent).setup().get();
        TextView title = picker.findViewById(R.id.toolbar).findViewById(R.id.textViewTitle);
        // The picker starts at the task's parent, so its title reads Trip.
        waitFor(() -> title.getText().toString().equals("Trip"));
        // Back goes up one level instead of closing the picker; the title changing away from Trip
        // shows that.
        picker.onBackPressed();
        waitFor(() -> !title.getText().toString().equals("Trip"));
        picker.findViewById(R.id.selectButton).performClick();
        // Selecting there returns today's id.
        assertEquals(today.getId(), (Long) ParentIdSelectorActivity.Companion.getParentIdFromIntent(shadowOf(picker).getResultIntent()));

        shadowOf(editor).receiveResult(location.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Saving waits until the view model holds the new parent, so the save uses it.
        waitFor(() -> today.getId().equals(editor.getElemViewModel().getParentId()));
        save(editor);
        waitFor(editor::isFinishing);
        assertEquals(0, children(trip.getId()).size());
        // Tickets now sits beside Trip under today, and Trip is empty.
        assertEquals(2, children(today.getId()).size());
    }
}
