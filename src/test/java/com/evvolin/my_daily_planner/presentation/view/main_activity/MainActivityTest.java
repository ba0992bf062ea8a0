/*
 * Each test seeds the database through the app's Dagger interactors on the db scheduler before
 * MainActivity starts, then works the screen only through views. Rows are found by name prefix in
 * whichever list fragment is in front. Clicks, menus and swipes are followed by idle so that
 * database work on other threads can post back. Results are checked both on the visible rows and
 * by re-reading the stored day. activity is null until start, so every helper that touches it must
 * run after start.
 */
package com.evvolin.my_daily_planner.presentation.view.main_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.common_library.helpers.SchedulersHelper;
import com.evvolin.common_library.util.Sf;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.dagger.AppComponent;
import com.evvolin.my_daily_planner.domain.entities.basic.Elem;
import com.evvolin.my_daily_planner.domain.entities.basic.Folder;
import com.evvolin.my_daily_planner.domain.entities.basic.Task;
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren;
import com.evvolin.my_daily_planner.presentation.App;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment;
import com.evvolin.my_daily_planner.presentation.view.helps.HowToShowCalendarHelpDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The Home tab as a user meets it: today's list with the bottom bar, the element list's checkbox,
 * menus, selection, clipboard and add button, all through MainActivity and its fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    /**
     * Computed once per test instance from the current date. It is used both to read tomorrow's
     * stored day and to build the label of tomorrow's row.
     */
    private final Date tomorrow = Sf.INSTANCE.datePlusDay(new Date(), 1);

    private AppComponent component() {
        return ((App) RuntimeEnvironment.getApplication()).appComponent;
    }

    /**
     * Each step advances the main looper clock by 50 ms, running any tasks that fall due, then
     * sleeps 20 ms of real time for background threads. So idle(20) covers one second of looper
     * time in about 0.4 s of wall time.
     */
    private void idle(int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
    }

    private ElemWithChildren day(Date date) {
        return component().getDayWithChildrenInteractor().getByDate(date).subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet();
    }

    /**
     * Appends all given elements to the parent in one call, and the tests expect them listed in
     * argument order.
     */
    private void append(ElemWithChildren parent, Elem... elems) {
        component().getDayWithChildrenInteractor().append(parent, elems).subscribeOn(SchedulersHelper.INSTANCE.db()).blockingAwait();
    }

    private static Task task(String name) {
        return new Task(name, null, null, -1, "", -1, 0, 0L, null, null, false, null);
    }

    private static Folder folder(String name) {
        return new Folder(name, 0L, -1, false, -1, null, null);
    }

    private List<String> names(ElemWithChildren parent) {
        List<String> names = new ArrayList<>();
        // Children are taken to be tasks or folders; any other kind fails the cast.
        for (Elem elem : parent.getChildren()) names.add(elem instanceof Task ? ((Task) elem).getName() : ((Folder) elem).getName());
        return names;
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(20);
    }

    private String today() {
        // Today's row starts with the localized today text and a comma, so this prefix finds it
        // whatever date follows.
        return activity.getString(R.string.today) + ", ";
    }

    /** The list in front: the opened element's children, else the days. */
    private RecyclerView list() {
        ElemListRecyclerViewFragment fragment = (ElemListRecyclerViewFragment) activity.getSupportFragmentManager().findFragmentByTag("ELEM_WITH_CHILDREN_FRAGMENT");
        // With no element open only the day list's fragment is found, so the opened element's tag
        // is tried first.
        if (fragment == null) fragment = (ElemListRecyclerViewFragment) activity.getSupportFragmentManager().findFragmentByTag("CORE_CALENDAR_LIST_FRAGMENT");
        return (RecyclerView) fragment.getElemListRecyclerView().getChildAt(0);
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Only rows currently attached are listed, so rows scrolled out of view are missing, and
        // rows without a name view are skipped.
        for (int i = 0; i < list().getChildCount(); i++) {
            TextView name = list().getChildAt(i).findViewById(R.id.textViewName);
            if (name != null) rows.add(name.getText().toString());
        }
        return rows;
    }

    private View row(String name) {
        for (int i = 0; i < list().getChildCount(); i++) {
            TextView text = list().getChildAt(i).findViewById(R.id.textViewName);
            // Matching by prefix returns the first row that starts with name, so names must not be
            // prefixes of other visible rows. This is also how today's date row is found by its
            // today prefix.
            if (text != null && text.getText().toString().startsWith(name)) return list().getChildAt(i);
        }
        throw new AssertionError("no row " + name + " in " + rows());
    }

    private void click(String name, int viewId) {
        row(name).findViewById(viewId).performClick();
        idle(20);
    }

    /** Taps the row's menu icon, then the item with the given text in the list dialog. */
    private void menu(String name, int item) {
        click(name, R.id.linearLayoutMenu);
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a position that is not laid out,
            // so each item is scrolled into view and given one idle step first.
            items.scrollToPosition(i);
            idle(1);
            View itemView = items.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) itemView.findViewById(R.id.textViewItem)).getText().equals(activity.getString(item))) {
                itemView.findViewById(R.id.itemViewLinearLayout).performClick();
                idle(20);
                return;
            }
        }
        throw new AssertionError("no menu item " + activity.getString(item));
    }

    private void toolbarMenu(int itemId) {
        activity.findViewById(R.id.moreItem).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item is looked up by id and handed straight to the popup's listener, which is what a
        // tap on it would do.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle(20);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String startedActivity() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startsOnTodayInTheHomeListAndBackFromAnotherTabReturnsHome() {
        start();
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationView);
        assertEquals(R.id.homeItem, bar.getSelectedItemId());
        assertTrue(rows().stream().anyMatch(row -> row.startsWith(today())));
        // the calendar's help waits until the Calendar tab is seen
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof HowToShowCalendarHelpDialog));
        bar.setSelectedItemId(R.id.calendarItem);
        idle(20);
        // Selecting the Calendar tab shows its help dialog after the looper has run.
        assertTrue(ShadowDialog.getLatestDialog() instanceof HowToShowCalendarHelpDialog);
        activity.onBackPressed();
        assertEquals(R.id.homeItem, bar.getSelectedItemId());
    }

    @Test
    public void scrollingToTheEndLoadsMoreDaysAndThePickerOpensADay() {
        start();
        int count = list().getAdapter().getItemCount();
        // Scrolls far past the end to bring the last rows into view, and the assertion expects the
        // adapter count to change. idle(40) gives the load twice the usual time.
        list().scrollBy(0, 100000);
        idle(40);
        assertNotEquals(count, list().getAdapter().getItemCount());

        activity.findViewById(R.id.additionItem).performClick();
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.datePicker)).updateDate(2030, 0, 2);
        idle(20);
        assertEquals(Sf.INSTANCE.toLongStrDateWithoutYearWithShortDayOfWeek(activity, Sf.INSTANCE.createDate(2, 1, 2030)), text(R.id.textViewTitle));
    }

    @Test
    public void checkingATaskStrikesItAndMovesTheDayProgress() {
        append(day(new Date()), task("Buy milk"), task("Call Ann"));
        start();
        click(today(), R.id.textViewName);
        assertTrue(text(R.id.textViewTitle).startsWith(today()));
        // Two unchecked tasks give "0 / 2  ( 0% )", and checking one makes "1 / 2", which is 50%.
        // This bar's text has two spaces before the bracket.
        assertEquals("0 / 2  ( 0% )", text(R.id.horizontalProgressBarTextView));
        click("Buy milk", R.id.linearLayoutCheckbox);
        TextView name = row("Buy milk").findViewById(R.id.textViewName);
        assertTrue((name.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("1 / 2  ( 50% )", text(R.id.horizontalProgressBarTextView));
    }

    /** The list's swipe and drag callback, as a finger would drive it. */
    private ItemTouchHelper.Callback touch() throws Exception {
        // ItemTouchHelper keeps its callback in the private field mCallback and is attached to the
        // list as an item decoration. The first decoration is read so that swipes and drags can be
        // driven without touch events.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        return (ItemTouchHelper.Callback) callback.get(list().getItemDecorationAt(0));
    }

    private RecyclerView.ViewHolder holder(String name) {
        return list().getChildViewHolder(row(name));
    }

    @Test
    public void swipingLeftDeletesAfterTheQuestionAndDraggingReorders() throws Exception {
        append(day(new Date()), task("A"), task("B"), task("C"));
        start();
        click(today(), R.id.textViewName);
        // A swipe toward START only asks first; the row goes away once yes is pressed.
        touch().onSwiped(holder("C"), ItemTouchHelper.START);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        idle(20);
        assertEquals(List.of("A", "B"), rows());
        // onMove returns true when the adapter took the move. The stored day then also lists B
        // before A, showing the new order was saved.
        assertTrue(touch().onMove(list(), holder("A"), holder("B")));
        idle(20);
        assertEquals(List.of("B", "A"), rows());
        assertEquals(List.of("B", "A"), names(day(new Date())));
    }

    @Test
    public void theItemMenuAndTheSelectionMoveTasksToTomorrow() {
        append(day(new Date()), task("A"), task("B"), task("C"));
        start();
        click(today(), R.id.textViewName);
        // Moving A through its menu leaves B and C on screen. Select all then moves both, and
        // tomorrow lists A, B, C with A first.
        menu("A", R.string.move_to_tomorrow);
        assertEquals(List.of("B", "C"), rows());
        toolbarMenu(R.id.selectAll);
        toolbarMenu(R.id.moveSelectedToTomorrow);
        assertEquals(List.of(), rows());
        assertEquals(List.of("A", "B", "C"), names(day(tomorrow)));
    }

    @Test
    public void aFolderShowsItsNumberedTaskAndIsPastedIntoTomorrowWithIt() {
        Folder folder = folder("Trip");
        append(day(new Date()), folder);
        // The folder's id is filled in by the first append, and the task becomes the folder's
        // child through the same interactor.
        append(component().getFolderWithChildrenInteractor().getById(folder.getId()).subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet(), task("Tickets"));
        start();
        click(today(), R.id.textViewName);
        click("Trip", R.id.linearLayoutShow);
        // Showing the folder expands its children beneath it. Tickets, the first child of the
        // first row, is numbered "1.1.".
        assertEquals("1.1.", ((TextView) row("Tickets").findViewById(R.id.textViewPosition)).getText().toString());
        menu("Trip", R.string.copy);
        activity.onBackPressed();
        idle(20);
        // After back, tomorrow's row is found by its full date label, since only today's row
        // carries the today prefix.
        click(Sf.INSTANCE.toLongStrDateWithShortDayOfWeek(activity, tomorrow), R.id.textViewName);
        toolbarMenu(R.id.paste);
        assertEquals(List.of("Trip"), names(day(tomorrow)));
        Folder copy = (Folder) day(tomorrow).getChildren().get(0);
        // The pasted folder has its own id, and reading that id's children shows the copy brought
        // Tickets with it.
        assertEquals(List.of("Tickets"), names(component().getFolderWithChildrenInteractor().getById(copy.getId()).subscribeOn(SchedulersHelper.INSTANCE.db()).blockingGet()));
    }

    @Test
    public void theAddButtonOpensTheTaskCreatorForADayAndOffersAFolderInAFolder() {
        append(day(new Date()), folder("Trip"));
        start();
        // On the day list the add button goes straight to the task creator. Inside the folder it
        // instead shows a blocking overlay whose folder button starts the folder creator.
        activity.findViewById(R.id.mainButton).performClick();
        assertEquals(TaskCreatorActivity.class.getName(), startedActivity());
        click(today(), R.id.textViewName);
        click("Trip", R.id.textViewName);
        activity.findViewById(R.id.mainButton).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.blockedView).getVisibility());
        activity.findViewById(R.id.folderAddButton).performClick();
        assertEquals(FolderCreatorActivity.class.getName(), startedActivity());
    }
}
