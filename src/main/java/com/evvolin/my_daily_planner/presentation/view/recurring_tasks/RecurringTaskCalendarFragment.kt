/*
 * A calendar fragment that reuses the base CalendarFragment for a single recurring-task template.
 * getInstance puts the template id into the arguments. initToolbarViewModel swaps in a
 * RecurringTaskCalendarViewModel as the base calendarViewModel and hands it that id. onCreateView
 * hides the fragment's own toolbar, and the calendar widget is switched to its expanded state on a
 * later message-loop pass.
 */
package com.evvolin.my_daily_planner.presentation.view.recurring_tasks

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvolin.my_daily_planner.presentation.view.calendar.CalendarFragment
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.RecurringTaskCalendarViewModel

class RecurringTaskCalendarFragment: CalendarFragment() {

    companion object {
        const val RECURRING_TASK_ARG = "RECURRING_TASK_ARG"

        /**
         * Use this factory instead of the constructor, so the id survives fragment recreation
         * through its arguments.
         */
        fun getInstance(recurringTaskTemplateId: Long): RecurringTaskCalendarFragment {
            val result = RecurringTaskCalendarFragment()

            val args = Bundle()
            args.putLong(RECURRING_TASK_ARG, recurringTaskTemplateId)
            result.arguments = args

            return result
        }
    }

    lateinit var recurringTaskCalendarViewModel: RecurringTaskCalendarViewModel


    override fun additionInitCalendarWidget() {
        // autostart in expanded state
        Handler().post {
            // Handler() binds to the current thread's Looper, so this runs only after the current
            // initialization pass has returned.
            ui.calendarWidget.calendarViewExpended = true
        }
    }


    // (using in base fragment) create & set viewModel on toolbar
    override fun initToolbarViewModel() {
        super.initToolbarViewModel()

        recurringTaskCalendarViewModel = mApp.appComponent.recurringTaskCalendarViewModel
        // The base fragment reads calendarViewModel, so this makes it drive the recurring-task
        // model instead of its default one.
        calendarViewModel = recurringTaskCalendarViewModel

        // set currentRecurringTask
        arguments?.let {
            // getLong returns 0 if the key is absent, for example when the fragment was built
            // without getInstance.
            val recurringTaskId = it.getLong(RECURRING_TASK_ARG)
            recurringTaskCalendarViewModel.setRecurringTaskId(recurringTaskId)
        }
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // create view for calendarFragment
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // hide toolbar with calendar (for activity)
        ui.calendarFragmentToolbar.visibility = View.GONE

        // Returns the base view unchanged; only toolbar visibility differs.
        return result
    }

}
