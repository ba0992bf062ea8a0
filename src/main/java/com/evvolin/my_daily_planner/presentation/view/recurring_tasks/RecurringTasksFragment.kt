/*
 * The recurring-tasks screen, built on CommonElemFragment. It supplies the base class with its
 * layout, child container id, fragment tag, core parent id and toolbar. It also adds an extra
 * toolbar item that opens RecurringTaskCalendarActivity for the current parent id, with a circular
 * transition starting from the toolbar.
 */
package com.evvolin.my_daily_planner.presentation.view.recurring_tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evvolin.common_library.view.widgets.circular_anim.CircularLibraryHelper
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.RecurringTasksFragmentBinding
import com.evvolin.my_daily_planner.presentation.view.CommonElemFragment
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListToolbar

class RecurringTasksFragment : CommonElemFragment() {

    companion object {
        const val ELEM_WITH_CHILDREN_FRAGMENT_RECURRING_FRAGMENT = "ELEM_WITH_CHILDREN_FRAGMENT_RECURRING_FRAGMENT"
    }

    private lateinit var ui: RecurringTasksFragmentBinding


    /**
     * Does nothing when getParentIdForAdd returns null. The !! on context and activity throws if
     * the fragment is detached when the item is tapped.
     */
    private fun startRecurringTaskCalendarActivity() {
        val recurringTaskId = getParentIdForAdd()
        recurringTaskId?.let {
            val intent = RecurringTaskCalendarActivity.getIntent(context!!, it)
            CircularLibraryHelper.startActivity(activity!!, ui.recurringTaskFragmentToolbar, intent)
        }
    }



    override fun createFragmentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getToolbar and initToolbar read the lateinit ui, so they must not run before this
        // assignment.
        ui = DataBindingUtil.inflate(inflater, R.layout.recurring_tasks_fragment, container, false)
        return ui.root
    }

    override fun getFragmentContainer(): Int {
        return R.id.recurringFragmentContainer
    }

    override fun getFragmentTag(): String {
        return ELEM_WITH_CHILDREN_FRAGMENT_RECURRING_FRAGMENT
    }

    override fun getCoreParentId(): Long {
        // This fixed value is returned as the core parent id for this screen.
        return -100L
    }

    override fun getToolbar(): ToDoListToolbar {
        return ui.recurringTaskFragmentToolbar
    }

    override fun initToolbar() {
        // The extra item's icon, size and click handler are set before the base initToolbar runs.
        ui.recurringTaskFragmentToolbar.additionItemSetImageResource(R.drawable.ic_recurring_task_statistics)
        ui.recurringTaskFragmentToolbar.additionItemSetSize(21)
        ui.recurringTaskFragmentToolbar.additionItemSetOnClickListener {
            startRecurringTaskCalendarActivity()
        }

        super.initToolbar()
    }


}
