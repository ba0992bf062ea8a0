/*
 * Hosts the planner's main screen: a bottom navigation bar whose five items (home list, calendar,
 * recurring tasks, tasks and projects, menu) each switch to a fragment through
 * FragmentBottomNavigationBarHelper. Subclasses supply the views, container and fragment tags
 * through the abstract getters, and must call initBottomNavigationBar once those views exist. The
 * helper creates fragments through createFragment, hands them back through onItemInitialized,
 * which stores each one and wires its listener, and reports taps through onItemClicked, which sets
 * currentFragment and saves the tab index. A parent id travels from the intent or saved state into
 * the fragment of the restored tab and is written back on save from whichever fragment is current.
 */
package com.evvolin.my_daily_planner.presentation.view.main_activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evvolin.common_library.view.CoreActivity
import com.evvolin.common_library.view.widgets.FragmentBottomNavigationBarHelper
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.AppEventsHelper
import com.evvolin.my_daily_planner.presentation.ToDoListFragmentWithAddButtonBlockInterface
import com.evvolin.my_daily_planner.presentation.view.OtherFragment
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreActivity
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreFragment
import com.evvolin.my_daily_planner.presentation.view.calendar.CalendarFragment
import com.evvolin.my_daily_planner.presentation.view.calendar.CalendarListFragment
import com.evvolin.my_daily_planner.presentation.view.menu.MenuFragment
import com.evvolin.my_daily_planner.presentation.view.recurring_tasks.RecurringTasksFragment
import com.evvolin.my_daily_planner.presentation.view.widgets.AddButtonBlock

abstract class MainActivityCommon: ToDoListCoreActivity() {

    companion object {

        /**
         * Key used both for the launching intent's extra and for the saved instance state, so a
         * restored activity reads the parent id the same way a new one does.
         */
        const val PARENT_ID_EXTRA = "PARENT_ID_EXTRA"
    }

    //Properties
    protected var parentIdFromIntent: Long = -1000

    /**
     * Tab position (0 home, 1 calendar, 2 recurring tasks, 3 tasks and projects) restored from
     * settings in initBottomNavigationBar; the create* factories compare against it to decide
     * which fragment gets parentIdFromIntent.
     */
    protected var bottomNavigationBarInitPosition = 0

    /**
     * Assigned only by the process*ItemClicked methods, so it stays uninitialized until the first
     * tab is selected; getParentIdForAdd and onSelectedItemClicked guard against that.
     */
    protected lateinit var currentFragment: ToDoListCoreFragment
    protected lateinit var homeFragment: CalendarListFragment
    protected lateinit var calendarFragment: CalendarFragment
    protected lateinit var otherFragment: OtherFragment
    protected lateinit var recurringTasksFragment: RecurringTasksFragment
    protected lateinit var menuFragment: MenuFragment

    //Events
    override fun onSaveInstanceState(outState: Bundle) {
        // Prefers the parent id of the visible fragment; when there is none (no tab selected yet,
        // menu open, or the fragment reports null), the id received at launch is saved instead so
        // it is not lost across recreation.
        val parentIdForAdd = getParentIdForAdd()
        if (parentIdForAdd != null) {
            outState.putLong(PARENT_ID_EXTRA, parentIdForAdd)
        } else {
            outState.putLong(PARENT_ID_EXTRA, parentIdFromIntent)
        }
        super.onSaveInstanceState(outState)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so on recreation the value saved by onSaveInstanceState wins
        // over the intent extra.
        initParentIdFromIntent(savedInstanceState)
    }
    override fun onBackPressed() {

        // The visible fragment gets first chance at back, e.g. to close its own UI state.
        val handled = currentFragment.onBackPressed()

        if (handled) {
            return
        }

        // Back from any tab other than home first returns to home; only back on home falls through
        // to the default behavior.
        if (getBottomNavigationBar().selectedItemId != R.id.homeItem) {
            getBottomNavigationBar().selectedItemId = R.id.homeItem
        } else {
            super.onBackPressed()
        }
    }

    //Fragment actions
    fun getParentIdForAdd(): Long? {

        // Called from onSaveInstanceState, which can run before any tab is selected.
        if (!::currentFragment.isInitialized) {
            return null
        }

        val currentFragment = currentFragment
        // Only the four list tabs report a parent id; MenuFragment and any other fragment fall to
        // else and yield null.
        val parentId: Long? =
            when (currentFragment) {
                is CalendarListFragment -> homeFragment.getParentIdForSaveInstanceState()
                is CalendarFragment -> calendarFragment.getParentIdForSaveInstanceState()
                is RecurringTasksFragment -> recurringTasksFragment.getParentIdForSaveInstanceState()
                is OtherFragment -> otherFragment.getParentIdForSaveInstanceState()
                else -> null
            }

        return parentId
    }
    /**
     * With no saved state this is a fresh launch, so the id comes from the intent; otherwise it is
     * the value written in onSaveInstanceState.
     */
    private fun initParentIdFromIntent(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            parentIdFromIntent = getLongFromIntent(PARENT_ID_EXTRA)
        } else {
            parentIdFromIntent = savedInstanceState.getLong(PARENT_ID_EXTRA)
        }
    }

    /**
     * Only the fragment of the tab that will be shown first receives the launch parent id; the
     * others are built empty. Example: restored position 1 gives CalendarFragment.newInstance(id)
     * and a plain CalendarListFragment.
     */
    protected open fun createCalendarListFragment(): Fragment = if (bottomNavigationBarInitPosition == 0) {
        CalendarListFragment.newInstance(parentIdFromIntent)
    } else {
        CalendarListFragment()
    }
    protected open fun createCalendarFragment(): Fragment = if (bottomNavigationBarInitPosition == 1) {
        CalendarFragment.newInstance(parentIdFromIntent)
    } else {
        CalendarFragment()
    }
    /**
     * Position 3 is the tasks and projects tab, matching getItemPosition.
     */
    protected open fun createOtherFragment(): Fragment = if (bottomNavigationBarInitPosition == 3) {
        OtherFragment.newInstance(parentIdFromIntent)
    } else {
        OtherFragment()
    }

    //Processing fragment items initialized
    protected open fun processHomeItemInitialized(fragment: CalendarListFragment) {

        // Stores the instance the helper created or found so later clicks and getParentIdForAdd
        // reach it, and lets the fragment borrow the activity's add button block and blocked view
        // through the listener.
        homeFragment = fragment
        homeFragment.listener = object : ToDoListFragmentWithAddButtonBlockInterface.Listener {
            override fun getAddButtonBlock(): AddButtonBlock {
                return this@MainActivityCommon.getAddButtonBlock()
            }

            override fun getBlockedView(): View {
                return this@MainActivityCommon.getBlockedView()
            }
        }
    }
    private fun processCalendarItemInitialized(fragment: CalendarFragment) {

        calendarFragment = fragment
        calendarFragment.listener = object : ToDoListFragmentWithAddButtonBlockInterface.Listener {
            override fun getAddButtonBlock(): AddButtonBlock {
                return this@MainActivityCommon.getAddButtonBlock()
            }

            override fun getBlockedView(): View {
                return this@MainActivityCommon.getBlockedView()
            }
        }
    }
    private fun processOtherItemInitialized(fragment: OtherFragment) {

        otherFragment = fragment
        otherFragment.listener = object : ToDoListFragmentWithAddButtonBlockInterface.Listener {
            override fun getAddButtonBlock(): AddButtonBlock {
                return this@MainActivityCommon.getAddButtonBlock()
            }

            override fun getBlockedView(): View {
                return this@MainActivityCommon.getBlockedView()
            }
        }
    }
    private fun processRecurringTasksItemInitialized(fragment: RecurringTasksFragment) {
        recurringTasksFragment = fragment
        recurringTasksFragment.listener = object : ToDoListFragmentWithAddButtonBlockInterface.Listener {
            override fun getAddButtonBlock(): AddButtonBlock {
                return this@MainActivityCommon.getAddButtonBlock()
            }

            override fun getBlockedView(): View {
                return this@MainActivityCommon.getBlockedView()
            }
        }
    }

    private fun processMenuItemInitialized(fragment: MenuFragment) {

        menuFragment = fragment
        // Menu entries navigate by setting the bottom bar's selected item, which routes through
        // the same helper path as a direct tap.
        menuFragment.listener = object : MenuFragment.Listener {

            override fun onHomeItemClicked() {
                getBottomNavigationBar().selectedItemId = R.id.homeItem
            }
            override fun onCalendarItemClicked() {
                getBottomNavigationBar().selectedItemId = R.id.calendarItem
            }
            override fun onTaskAndProjectsItemClicked() {
                getBottomNavigationBar().selectedItemId =
                        R.id.tasksAndProjectsItem
            }
            override fun onRecurringTasksItemClicked() {
                getBottomNavigationBar().selectedItemId = R.id.recurringTasksItem
            }
        }
    }

    //Processing menu item clicks
    protected open fun processHomeItemClicked() {
        // Each list tab shows the bar and add button block again, since opening the menu hides
        // both, then lets its fragment configure the shared add button block for itself.
        currentFragment = homeFragment
        getBottomNavigationBar().visibility = View.VISIBLE
        getAddButtonBlock().visibility = View.VISIBLE
        homeFragment.initAddButtonBlock()
    }
    protected open fun processCalendarItemClicked() {

        currentFragment = calendarFragment
        getBottomNavigationBar().visibility = View.VISIBLE
        getAddButtonBlock().visibility = View.VISIBLE
        calendarFragment.initAddButtonBlock()
    }
    protected open fun processOtherItemClicked() {

        currentFragment = otherFragment
        getBottomNavigationBar().visibility = View.VISIBLE
        getAddButtonBlock().visibility = View.VISIBLE
        otherFragment.initAddButtonBlock()
    }
    protected open fun processRecurringTasksItemClicked() {

        currentFragment = recurringTasksFragment
        getBottomNavigationBar().visibility = View.VISIBLE
        getAddButtonBlock().visibility = View.VISIBLE
        recurringTasksFragment.initAddButtonBlock()
    }
    protected open fun processMenuItemClicked() {

        currentFragment = menuFragment
        // The menu takes the whole screen: both shared controls are hidden until a list tab is
        // clicked.
        getAddButtonBlock().visibility = View.GONE
        getBottomNavigationBar().visibility = View.GONE

        AppEventsHelper.reportEventWithCheckPro(this, "MENU_FRAGMENT_OPENED")
    }

    //Bottom navigation bar actions
    protected open fun initBottomNavigationBar() {

        val helper = FragmentBottomNavigationBarHelper(
            navigationView = getBottomNavigationBar(),
            listener = object : FragmentBottomNavigationBarHelper.Listener {

                override val activity: CoreActivity get() = this@MainActivityCommon

                // Unknown ids fall back to the home tag, mirroring getItemPosition's fallback to
                // position 0.
                override fun getFragmentTag(itemId: Int) = when (itemId) {

                    R.id.homeItem -> getHomeFragmentTag()
                    R.id.calendarItem -> getCalendarFragmentTag()
                    R.id.tasksAndProjectsItem -> getOtherFragmentTag()
                    R.id.menuItem -> getMenuFragmentTag()
                    R.id.recurringTasksItem -> getRecurringTasksFragmentTag()
                    else -> getHomeFragmentTag()
                }

                override val fragmentContainer: Int get() = this@MainActivityCommon.getFragmentContainer()

                // Menu and recurring tasks are always built without a parent id; only the three
                // factories above consult bottomNavigationBarInitPosition.
                override fun createFragment(itemId: Int): Fragment = when (itemId) {

                    R.id.homeItem -> createCalendarListFragment()
                    R.id.calendarItem -> createCalendarFragment()
                    R.id.tasksAndProjectsItem -> createOtherFragment()
                    R.id.menuItem -> MenuFragment()
                    R.id.recurringTasksItem -> RecurringTasksFragment()
                    else -> ToDoListCoreFragment()
                }

                // Selecting the already selected tab asks its fragment to handle the repeat open.
                override fun onSelectedItemClicked(itemId: Int) {

                    if (this@MainActivityCommon::currentFragment.isInitialized) {
                        currentFragment.processDoubleOpen()
                    }
                }

                // Dispatches by fragment type to the method that stores it and attaches its
                // listener.
                override fun onItemInitialized(fragment: Fragment) {

                    if (fragment is CalendarListFragment) {
                        processHomeItemInitialized(fragment)
                    } else if (fragment is CalendarFragment) {
                        processCalendarItemInitialized(fragment)
                    } else if (fragment is RecurringTasksFragment) {

                        processRecurringTasksItemInitialized(fragment)
                    } else if (fragment is OtherFragment) {
                        processOtherItemInitialized(fragment)
                    } else if (fragment is MenuFragment) {

                        processMenuItemInitialized(fragment)
                    }
                }

                override fun onItemClicked(itemId: Int) {

                    // Persists the position so the next launch can reopen the same tab; menu saves
                    // as 4.
                    val itemPosition = getItemPosition(itemId)
                    MainActivitySettings.setLastSelectedTabIndex(this@MainActivityCommon,
                        itemPosition)

                    when (itemId) {

                        R.id.homeItem -> processHomeItemClicked()
                        R.id.calendarItem -> processCalendarItemClicked()
                        R.id.tasksAndProjectsItem -> processOtherItemClicked()
                        R.id.menuItem -> processMenuItemClicked()
                        R.id.recurringTasksItem -> processRecurringTasksItemClicked()
                    }
                }
            }
        )

        // Sets icon, label and size for each item.
        helper.updateItemImageView(R.drawable.ic_home, R.string.home, R.id.homeItem, 25, 25, 1)
        helper.updateItemImageView(R.drawable.ic_calendar, R.string.calendar, R.id.calendarItem,
            24, 24)
        helper.updateItemImageView(R.drawable.ic_repeat, R.string.recurringTasks,
            R.id.recurringTasksItem, 26, 26)
        helper.updateItemImageView(R.drawable.ic_folder, R.string.other, R.id.tasksAndProjectsItem,
            25, 25)
        helper.updateItemImageView(R.drawable.ic_menu, R.string.menu, R.id.menuItem, 27, 27)

        // The saved index can be 4 (menu) or anything above; all are reset to 0, so the app never
        // opens on the menu. Example: last tab menu gives 4, which becomes 0, home.
        bottomNavigationBarInitPosition = MainActivitySettings.getLastSelectedTabIndex(this)
        if (bottomNavigationBarInitPosition > 3) {
            bottomNavigationBarInitPosition = 0
        }

        // Selects the restored tab first so its fragment, built with the launch parent id, is
        // created before the others.
        selectLastSelectedPositionOfBottomNavigationBar(helper, bottomNavigationBarInitPosition)

        preinitBottomNavigationViewItems(helper)

        // Selects the restored tab again after preinit, so it is the one left selected and
        // current.
        selectLastSelectedPositionOfBottomNavigationBar(helper, bottomNavigationBarInitPosition)
    }
    /**
     * Selects each of the four list tabs except the restored one, so all are passed through the
     * helper before the user touches the bar; the menu is never preinitialized.
     */
    protected open fun preinitBottomNavigationViewItems(
        helper: FragmentBottomNavigationBarHelper
    ) {
        if (bottomNavigationBarInitPosition != 0) {
            helper.selectItem(R.id.homeItem)
        }

        if (bottomNavigationBarInitPosition != 1) {
            helper.selectItem(R.id.calendarItem)
        }
        if (bottomNavigationBarInitPosition != 2) {
            helper.selectItem(R.id.recurringTasksItem)
        }
        if (bottomNavigationBarInitPosition != 3) {
            helper.selectItem(R.id.tasksAndProjectsItem)
        }
    }
    /**
     * Position order differs from the menu layout order in the navigation handlers: recurring
     * tasks is 2 and tasks and projects is 3. Unknown ids map to 0.
     */
    private fun getItemPosition(itemId: Int) = when (itemId) {

        R.id.homeItem -> 0
        R.id.calendarItem -> 1
        R.id.recurringTasksItem -> 2
        R.id.tasksAndProjectsItem -> 3
        R.id.menuItem -> 4
        else -> 0
    }
    /**
     * Positions outside 0 to 3 fall back to home.
     */
    private fun selectLastSelectedPositionOfBottomNavigationBar(
        helper: FragmentBottomNavigationBarHelper, lastSelectedPosition: Int
    ) {

        when (lastSelectedPosition) {
            0 -> helper.selectItem(R.id.homeItem)
            1 -> helper.selectItem(R.id.calendarItem)
            2 -> helper.selectItem(R.id.recurringTasksItem)
            3 -> helper.selectItem(R.id.tasksAndProjectsItem)
            else -> helper.selectItem(R.id.homeItem)
        }
    }

    //Abstract
    abstract fun getAddButtonBlock(): AddButtonBlock
    /**
     * Abstract hooks that subclasses implement to provide their layout's views, fragment container
     * id and per-tab fragment tags.
     */
    abstract fun getBlockedView(): View
    abstract fun getFragmentContainer(): Int
    abstract fun getCalendarFragmentTag(): String
    abstract fun getHomeFragmentTag(): String
    abstract fun getOtherFragmentTag(): String
    abstract fun getMenuFragmentTag(): String
    abstract fun getRecurringTasksFragmentTag(): String
    abstract fun getBottomNavigationBar(): BottomNavigationView
}
