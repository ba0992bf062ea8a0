/*
 * Shows a calendar widget above a list of elements and keeps the two in step. The list is a
 * separate ElemWithChildrenRecyclerViewFragment added to the activity's fragment manager in
 * calendarContainer, and back presses, the toolbar and add actions are all passed to it. Calendar
 * data comes from CalendarViewModel, and each change it reports redraws the whole widget. Tapping
 * a day reopens the list on that date. onCreate must fetch the view models before onCreateView
 * wires the listeners and builds the list.
 */
package com.evvolin.my_daily_planner.presentation.view.calendar

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.helpers.FragmentManagerHelper
import com.evvolin.customcalendar.calendar_view.DayView
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.CalendarFragmentBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.ElemListFragmentToolbarHelper
import com.evvolin.my_daily_planner.presentation.view.ToDoListFragmentWithAddButtonBlock
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemWithChildrenRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CalendarViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CoreCalendarListViewModel

import java.util.Date
import java.util.LinkedList

open class CalendarFragment : ToDoListFragmentWithAddButtonBlock() {

    companion object {

        /**
         * Tag the list fragment is added under in the activity's fragment manager.
         */
        const val ELEM_WITH_CHILDREN_FRAGMENT_CALENDAR = "ELEM_WITH_CHILDREN_FRAGMENT_CALENDAR"

        /**
         * Puts the parent id into the arguments, which initElemWithFullChildrenFragment reads to
         * choose between a parent's subtree and today's day view.
         */
        fun newInstance(parendId: Long?): CalendarFragment {
            val fragment = CalendarFragment()
            Bundle().apply {
                addParentId(this, parendId)
                fragment.arguments = this
            }
            return fragment
        }
    }

    lateinit var ui: CalendarFragmentBinding

    lateinit var toolbarViewModel: ToolbarElemListViewModel
    lateinit var calendarViewModel: CalendarViewModel
    lateinit var elemWithChildrenFragment: ElemWithChildrenRecyclerViewFragment

    /**
     * Each listener getter reads the current field values when it is called, so it sees
     * elemWithChildrenFragment once that is assigned. Calling one before onCreateView has built
     * the list throws, because the property is lateinit.
     */
    var toolbarHelper: ElemListFragmentToolbarHelper = ElemListFragmentToolbarHelper(object : ElemListFragmentToolbarHelper.Listener {

        override val activity get() = this@CalendarFragment.activity!!

        override val toolbarViewModel get() = this@CalendarFragment.toolbarViewModel

        override val parentIdForAdd get() = elemWithChildrenFragment.parentIdForAdd

        override val parent get() = elemWithChildrenFragment.parent

        override val currentFragment: ElemListRecyclerViewFragment get() = elemWithChildrenFragment

        override fun startActivity(intent: Intent) {
            this@CalendarFragment.startActivity(intent)
        }

    })

    /**
     * Adds go under the list's current parent, so they follow its navigation. coreParent below
     * returns the same value.
     */
    override val parentForAdd get() = elemWithChildrenFragment.parent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbarViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ui = DataBindingUtil.inflate(inflater, R.layout.calendar_fragment, container, false)
        initCalendarViewModel()
        initToolbar()
        initElemWithFullChildrenFragment()
        initCalendarWidget()
        return ui.root
    }

    /**
     * Returns true while the list still had a level to step back from.
     */
    override fun onBackPressed() = elemWithChildrenFragment.onBackPressed()

    override val coreParent get() = parentForAdd

    /**
     * Each onBackPressed call pops one level, and the loop stops at the first false. Only then is
     * the calendar moved to today and the list reopened on the current date.
     */
    override fun processDoubleOpen() {
        // Unwind all nested levels before returning to today
        while (onBackPressed()) {

        }
        ui.calendarWidget.scrollToToday()
        ui.calendarWidget.selectToday()
        elemWithChildrenFragment.reinitWithOpenDay(Date())
    }

    protected open fun initToolbarViewModel() {
        // This runs in onCreate, before onCreateView sets listeners on calendarViewModel, so the
        // view models exist by then.
        toolbarViewModel = mApp.appComponent.toolbarElemListViewModel
        observeToMessageEvent(toolbarViewModel)
        calendarViewModel = mApp.appComponent.calendarViewModel
    }

    /**
     * Only valid after onCreateView, because elemWithChildrenFragment is assigned there.
     */
    fun initWithLoadPathToParent(parentId: Long) {
        elemWithChildrenFragment.initWithLoadPathToParent(parentId)
    }

    private fun initCalendarViewModel() {
        // The listener is set before init, so callbacks that init raises can reach the widget.
        calendarViewModel.calendarListListener = (object : CoreCalendarListViewModel.CalendarListListener {

            override fun onUpdatedElem(position: Int) {
                ui.calendarWidget.updateAll()
            }

            override fun onLoadedDays(startPosition: Int, elems: List<ElemWithFullChildren>) {
                ui.calendarWidget.updateAll()
            }

            override fun onDeletedElem(position: Int) {
                ui.calendarWidget.updateAll()
            }

            override fun onAppendedElem(position: Int, elem: ElemWithFullChildren) {
                ui.calendarWidget.updateAll()
            }

            override fun onRangeDeleted(position: Int, count: Int) {
                ui.calendarWidget.updateAll()
            }

            override fun onRangeInserted(position: Int, elems: LinkedList<ElemWithFullChildren>) {
                ui.calendarWidget.updateAll()
            }

            override fun onUpdatedData() {
                ui.calendarWidget.updateAll()
            }

            // Moves do not redraw the widget. Every other change calls updateAll.
            override fun onMovedElem(lastPosition: Int, newPosition: Int) {}

        })
        calendarViewModel.init(Date())
    }

    private fun initCalendarWidget() {
        ui.calendarWidget.listener = object : CalendarWidget.Listener {

            // The widget asks for task counts one date range at a time, and the view model builds
            // them. context!! throws if the fragment is detached when the widget asks.
            override fun getDayViewTaskCountDataRange(
                startData: Date,
                finishDate: Date
            ): LinkedList<DayView.DayViewData> {
                return calendarViewModel.getDayViewTaskCountDataRange(
                    context!!,
                    startData,
                    finishDate
                )
            }

            override fun onClickedDay(date: Date) {
                elemWithChildrenFragment.reinitWithOpenDay(date)
            }
        }
        additionInitCalendarWidget()
    }

    /**
     * Open so subclasses can set up the widget differently. The post delays the collapse until the
     * main looper's next turn, after the current view setup finishes.
     */
    protected open fun additionInitCalendarWidget() {
        Handler().post {
            ui.calendarWidget.calendarViewExpended = false
        }
    }

    private fun initElemWithFullChildrenFragment() {
        // Without arguments the result is null. With arguments but no PARENT_ID_ARG entry it is
        // the sentinel -1000. Both cases open the list on today. A stored id such as 42 opens the
        // list under parent 42 instead.
        val parentId = if (arguments != null) arguments!!.getLong("PARENT_ID_ARG", -1000) else null
        elemWithChildrenFragment =
            if (parentId == null || parentId == -1000L) {
                ElemWithChildrenRecyclerViewFragment.newInstance(Date())
            } else {
                ElemWithChildrenRecyclerViewFragment.newInstance(parentId, true)
            }
        // The toolbar listener is attached before the fragment is added, so it is in place when
        // the list starts.
        initElemWithFullChildrenFragmentListener()
        FragmentManagerHelper.addFragment(
            activity!!.supportFragmentManager,
            R.id.calendarContainer,
            elemWithChildrenFragment,
            ELEM_WITH_CHILDREN_FRAGMENT_CALENDAR
        )
    }

    override fun onDestroy() {
        // The list lives in the activity's fragment manager, so a tab fragment that is removed
        // takes it along.
        if (isRemoving && ::elemWithChildrenFragment.isInitialized) {
            FragmentManagerHelper.removeFragment(activity!!.supportFragmentManager, elemWithChildrenFragment)
        }
        super.onDestroy()
    }

    private fun initElemWithFullChildrenFragmentListener() {
        toolbarHelper.initElemWithChildrenFragmentListener(elemWithChildrenFragment)
    }

    /**
     * attachToToolbar binds the helper to this fragment's toolbar first, and initToolbar then
     * configures that toolbar for the host activity.
     */
    private fun initToolbar() {
        toolbarHelper.run {
            attachToToolbar(this@CalendarFragment, ui.calendarFragmentToolbar)
            initToolbar(activity!!, ui.calendarFragmentToolbar)
        }
    }

}
