/*
 * Shows a calendar list and, on top of it, a detail list of one element's children. The detail
 * list opens when a calendar item is tapped, when a date is picked in the toolbar's calendar
 * dialog, or from a parent id passed in the arguments. Both lists go into R.id.container of the
 * activity's fragment manager. Opening the detail list hides the calendar list, and closing it
 * shows the calendar list again and removes the detail. Whether elemWithChildrenFragment is null
 * decides which list supplies parent, path and the current fragment to the toolbar helper. Back
 * presses go to the detail list first.
 */
package com.evvolin.my_daily_planner.presentation.view.calendar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.evvolin.common_library.helpers.FragmentManagerHelper
import com.evvolin.common_library.view.widgets.CustomDatePickerDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.CalendarListFragmentBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.ElemListFragmentToolbarHelper
import com.evvolin.my_daily_planner.presentation.view.ToDoListFragmentWithAddButtonBlock
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemWithChildrenRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel
import java.util.Date
import java.util.LinkedList
import javax.inject.Inject

open class CalendarListFragment : ToDoListFragmentWithAddButtonBlock() {

    companion object {
        const val CORE_CALENDAR_LIST_FRAGMENT = "CORE_CALENDAR_LIST_FRAGMENT"
        const val ELEM_WITH_CHILDREN_FRAGMENT = "ELEM_WITH_CHILDREN_FRAGMENT"

        /**
         * The parent id stored here is read back in onCreateView, and when it is present the
         * detail list opens for it with the path to its parent loaded.
         */
        fun newInstance(parentId: Long?): CalendarListFragment {
            val fragment =
                CalendarListFragment()
            val args = Bundle()
            ToDoListFragmentWithAddButtonBlock.addParentId(args, parentId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var toolbarViewModel: ToolbarElemListViewModel
    protected lateinit var coreCalendarListFragment: CoreCalendarListFragment
    protected var elemWithChildrenFragment: ElemWithChildrenRecyclerViewFragment? = null
    private lateinit var ui: CalendarListFragmentBinding
    /**
     * Set to true each time a detail list is opened and to false when it is closed, so observers
     * can follow which list is on screen.
     */
    val elemWithChildrenFragmentState = MutableLiveData(false)
    /**
     * The listener reads every value through a getter on each access, so the helper always sees
     * whichever list is currently shown. The activity!! getter throws if the fragment is detached.
     */
    var toolbarHelper = ElemListFragmentToolbarHelper(object :
        ElemListFragmentToolbarHelper.Listener {
        override val activity get() = this@CalendarListFragment.activity!!
        override val toolbarViewModel get() = this@CalendarListFragment.toolbarViewModel
        override val currentFragment get() = this@CalendarListFragment.currentFragment
        override val parentIdForAdd get() = this@CalendarListFragment.getParentIdForAdd()
        override val parent get() = this@CalendarListFragment.parent
        override fun startActivity(intent: Intent) {
            this@CalendarListFragment.startActivity(intent)
        }
    })

    /**
     * Runs after initToolbar in onCreateView, so titleWhenNoParent is already set when
     * processNoParent puts the toolbar into its no-parent state. A tap on a calendar item opens
     * its children without loading the path to a parent.
     */
    protected open fun initCoreCalendarListFragment() {
        coreCalendarListFragment = CoreCalendarListFragment()
        FragmentManagerHelper.addFragment(
            this.activity!!.supportFragmentManager,
            R.id.container,
            coreCalendarListFragment,
            CORE_CALENDAR_LIST_FRAGMENT
        )
        coreCalendarListFragment.listener = object :
            CoreCalendarListFragment.Listener {
            override fun onClickedHolder(elem: ElemWithFullChildren) {
                // Assumes every item shown in the calendar list has an id.
                initElemWithChildrenFragment(elem.id!!, false)
            }
        }
        toolbarViewModel.processNoParent()
    }

    /**
     * Replaces the reference to the detail list; the toolbar and the parent getters follow the new
     * one from then on.
     */
    fun initElemWithChildrenFragment(id: Long, loadPathToParent: Boolean) {
        elemWithChildrenFragment =
            ElemWithChildrenRecyclerViewFragment.newInstance(id, loadPathToParent)
        initElemWithChildrenFragment()
        elemWithChildrenFragmentState.value = true
    }

    private fun initElemWithChildrenFragment(date: Date) {
        elemWithChildrenFragment = ElemWithChildrenRecyclerViewFragment.newInstance(date)
        initElemWithChildrenFragment()
        elemWithChildrenFragmentState.value = true
    }

    /**
     * Needs elemWithChildrenFragment to be set first. The toolbar listener is attached before the
     * fragment is added so the toolbar tracks it from the start. The calendar list is hidden, not
     * removed, so its scroll position and data survive until the detail list is closed.
     */
    private fun initElemWithChildrenFragment() {
        toolbarHelper.initElemWithChildrenFragmentListener(elemWithChildrenFragment!!)
        FragmentManagerHelper.addFragment(
            this.activity!!.supportFragmentManager,
            R.id.container,
            elemWithChildrenFragment,
            ELEM_WITH_CHILDREN_FRAGMENT
        )

        FragmentManagerHelper.hideFragment(
            this.activity!!.supportFragmentManager,
            coreCalendarListFragment
        )
    }

    protected open fun initToolbarViewModel() {
        observeToMessageEvent(toolbarViewModel)
        toolbarViewModel.titleWhenNoParent = getString(R.string.home)
        toolbarViewModel.visibleAdditionItemStateWhenNoParent = true
    }

    private fun initToolbar() {
        initToolbarViewModel()
        toolbarHelper.attachToToolbar(viewLifecycleOwner, ui.calendarListFragmentToolbar)
        ui.calendarListFragmentToolbar.additionItemSetImageResource(R.drawable.ic_calendar)
        ui.calendarListFragmentToolbar.additionItemSetSize(21)
        // The extra toolbar item becomes a calendar icon that opens the date picker.
        ui.calendarListFragmentToolbar.additionItemSetOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showCalendarDialog()
            }
        })
        toolbarHelper.initToolbar(activity!!, ui.calendarListFragmentToolbar)
    }

    /**
     * The picker starts at the current date and its save block is hidden, so choosing a date is
     * the only action that does anything. That choice opens the detail list for the date and
     * dismisses the dialog; the cancel and save callbacks are left empty.
     */
    private fun showCalendarDialog() {
        val dialog = CustomDatePickerDialog(activity!!)
        dialog.date = Date()
        dialog.saveBlockVisibility = false
        dialog.listener = object : CustomDatePickerDialog.Listener {
            override fun onDateChanged(date: Date) {
                initElemWithChildrenFragment(date)
                dialog.dismiss()
            }

            override fun onCancelClicked() {
            }

            override fun onSaveClicked() {
            }
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView reaches initToolbar, because that step
        // uses toolbarViewModel.
        mApp.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ui =
            DataBindingUtil.inflate(inflater, R.layout.calendar_list_fragment, container, false)

        initToolbar()
        initCoreCalendarListFragment()

        // -1000 marks a missing parent id
        val parentId = arguments?.getLong("PARENT_ID_ARG", -1000L)
        // parentId is null when the fragment has no arguments at all.
        if (parentId != null && parentId != -1000L) {
            initElemWithChildrenFragment(parentId, true)
        }

        return ui.root
    }

    /**
     * Returns null while only the calendar list is shown.
     */
    override fun getParentIdForSaveInstanceState(): Long? {
        return elemWithChildrenFragment?.parent?.id
    }

    override val parentForAdd get() =
        if (elemWithChildrenFragment != null) elemWithChildrenFragment!!.parent
        else coreCalendarListFragment.parent

    override val coreParent get() = parentForAdd

    val parent
        get() = if (elemWithChildrenFragment != null) elemWithChildrenFragment!!.parent
        else coreCalendarListFragment.parent

    val path: LinkedList<ElemWithFullChildren>
        get() {
            if (elemWithChildrenFragment != null) {
                return elemWithChildrenFragment!!.path
            }
            return coreCalendarListFragment.path
        }

    /**
     * The local copy lets the null check smart-cast without !!.
     */
    private val currentFragment: ElemListRecyclerViewFragment
        get() {
            val elemWithChildrenFragment = this.elemWithChildrenFragment
            if (elemWithChildrenFragment != null) {
                return elemWithChildrenFragment
            }
            return coreCalendarListFragment
        }

    /**
     * The field is cleared after removal so the parent, path and currentFragment getters fall back
     * to the calendar list, and the toolbar returns to its no-parent state.
     */
    private fun closeElemWithChildrenFragment() {
        FragmentManagerHelper.showFragment(
            this.activity!!.supportFragmentManager,
            coreCalendarListFragment
        )

        FragmentManagerHelper.removeFragment(
            this.activity!!.supportFragmentManager,
            elemWithChildrenFragment!!
        )

        elemWithChildrenFragment = null

        toolbarViewModel.processNoParent()
        elemWithChildrenFragmentState.value = false
    }

    /**
     * With no detail list open, the base class decides. Otherwise the detail list gets the first
     * chance, for example to step up a level, and only when it declines is it closed. The press
     * counts as handled either way.
     */
    override fun onBackPressed(): Boolean {
        val childFragment =
            elemWithChildrenFragment ?: return super.onBackPressed()
        val onBackPressed = childFragment.onBackPressed()
        if (onBackPressed) {
            return true
        }
        closeElemWithChildrenFragment()
        return true
    }

    override fun processDoubleOpen() {
        // Each pass unwinds one level, and the pass that closes the detail list lets later passes
        // reach super.onBackPressed. The loop stops once a press is not consumed, and the calendar
        // then scrolls to today.
        while (onBackPressed()) {
        }
        coreCalendarListFragment.scrollToToday()
    }

    override fun onDestroy() {
        // Clears the tap callback so the calendar list cannot call back into this destroyed
        // fragment.
        coreCalendarListFragment.listener = null
        // The lists live in the activity's fragment manager, so a tab fragment that is removed
        // takes them along.
        if (isRemoving) {
            FragmentManagerHelper.removeFragment(activity!!.supportFragmentManager, coreCalendarListFragment)
            elemWithChildrenFragment?.let { FragmentManagerHelper.removeFragment(activity!!.supportFragmentManager, it) }
        }
        super.onDestroy()
    }
}
