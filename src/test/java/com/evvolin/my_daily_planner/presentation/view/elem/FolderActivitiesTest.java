package com.evvolin.my_daily_planner.presentation.view.elem;

import static com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.open;
import static com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.save;
import static com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.type;
import static com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
    private final DayWithChildren today = component.getDayWithChildrenInteractor().getByDate(new Date())
            .subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet();
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private void create(Class<? extends ElemActivity> screen, Intent intent, String name) throws Exception {
        ElemActivity activity = open(screen, intent);
        type(activity, R.id.nameBlock, name);
        save(activity);
        waitFor(activity::isFinishing);
    }

    private List<Elem> children(Long id) {
        return component.getElemHelper().getElemWithChildren(id).subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet().getChildren();
    }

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
        create(FolderCreatorActivity.class, FolderCreatorActivity.Companion.newIntent(host, today.getId()), "Trip");
        create(FolderCreatorActivity.class, FolderCreatorActivity.Companion.newIntent(host, today.getId()), "Later");
        Elem trip = children(today.getId()).get(0), later = children(today.getId()).get(1);
        create(TaskCreatorActivity.class, TaskCreatorActivity.Companion.newIntent(host, trip.getId()), "Tickets");
        create(TaskCreatorActivity.class, TaskCreatorActivity.Companion.newIntent(host, trip.getId()), "Hotel");
        assertEquals(2, children(trip.getId()).size());

        move(children(trip.getId()), later);
        assertEquals(0, children(trip.getId()).size());
        assertEquals(2, children(later.getId()).size());

        move(List.of(later), children(later.getId()).get(0));
        assertEquals(host.getString(R.string.can_not_be_moved_to_this_location), ShadowToast.getTextOfLatestToast());
        assertEquals(2, children(today.getId()).size());

        FolderEditorActivity editor = open(FolderEditorActivity.class, FolderEditorActivity.Companion.newIntent(host, today.getId(), later.getId()));
        assertEquals("Later", ((EditText) editor.findViewById(R.id.nameBlock).findViewById(R.id.editTextName)).getText().toString());
    }
}
