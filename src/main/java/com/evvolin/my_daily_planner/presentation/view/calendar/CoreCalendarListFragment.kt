/*
 * Shows a calendar list of day elements that loads more days as the user scrolls to either end,
 * and mirrors the view model's list changes in the recycler view. onCreate injects the view model
 * and registers a listener whose callbacks turn inserts, moves, deletions and updates into
 * recycler notifications. onCreateView inflates the binding, sets up the list and starts loading
 * from the current date. Scroll hooks from the base class start delayed loads, which the view
 * model's loadDaysState flag guards. Holder clicks are passed to an optional Listener.
 */
package com.evvolin.my_daily_planner.presentation.view.calendar

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.CoreCalendarListFragmentBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerView
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.helps.HelpSettings
import com.evvolin.my_daily_planner.presentation.view.helps.HomeItemHelpDialog
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CoreCalendarListViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemListViewModel

import java.util.Date
import java.util.LinkedList

import javax.inject.Inject

class CoreCalendarListFragment : ElemListRecyclerViewFragment() {

    @Inject
    lateinit var viewModel: CoreCalendarListViewModel
    private lateinit var ui: CoreCalendarListFragmentBinding

    /**
     * The base class reaches the model and list through these. ui is only assigned in
     * onCreateView, so elemListRecyclerView must not be read before the view exists.
     */
    override val elemListViewModel: ElemListViewModel get() = viewModel
    override val elemListRecyclerView: ElemListRecyclerView get() = ui.elemListRecyclerView


    interface Listener {
        fun onClickedHolder(elem: ElemWithFullChildren)
    }

    /**
     * When no listener is set, holder clicks are dropped.
     */
    var listener: Listener? = null


    //******************************************* Public API ***************************************//

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun processOnClickedHolder(position: Int) {
        // The base class supplies the position, and the view model resolves it to the element that
        // is sent on.
        val elem = viewModel.getElem(position)
        listener?.onClickedHolder(elem)
    }

    val parent: ElemWithFullChildren? get() {
        // This is a nullable cast, so a null result from getToday gives a null parent rather than
        // an exception.
        return viewModel.getToday() as ElemWithFullChildren?
    }

    /**
     * The path holds at most one element, today's, and is empty when parent is null.
     */
    val path: LinkedList<ElemWithFullChildren> get() {
        val path = LinkedList<ElemWithFullChildren>()
        parent?.let {
            path.add(it)
        }
        return path
    }

    fun scrollToToday() {
        ui.elemListRecyclerView.scrollToPositionWithOffset(viewModel.getTodayPosition())
    }

    //******************************************* Private methods ***********************************//

    private fun initRecyclerView() {
        ui.elemListRecyclerView.setHolderElevation(3)
        ui.elemListRecyclerView.setBasicHolderBackground(Sf.getDrawableResIdFromAttr(context!!, R.attr.selectable_item_accent_background))
        initRecyclerViewListener()
    }

    private fun processLoadedDays(startPosition: Int, elems: List<ElemWithFullChildren>) {
        // Both values are read before the insert, because inserting changes emptiness and the
        // first visible position.
        val isFirstLoading = ui.elemListRecyclerView.isEmpty()
        val firstHolderPosition = ui.elemListRecyclerView.getFirstVisibleHolderPosition()
        ui.elemListRecyclerView.notifyItemsInserted(startPosition, elems)
        if (isFirstLoading) {
            scrollToToday()
        } else if (startPosition == 0 && firstHolderPosition == 0) {
            ui.elemListRecyclerView.scrollToPosition(elems.size - 1)
        }
        ui.progressBarTop.visibility = View.GONE
        ui.progressBarBottom.visibility = View.GONE
    }

    override fun processOnScrolled(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // A value of -1 means today is not in the loaded list, so no help is shown.
        val todayPosition = viewModel.getTodayPosition()
        if (todayPosition == -1) return
        // The help dialog only appears once today's row has scrolled out of view.
        if (firstVisiblePosition <= todayPosition && lastVisiblePosition >= todayPosition) return

        if (!HelpSettings.getHomeItemHelpDialogState(context!!)) {
            HomeItemHelpDialog(context!!).show()
            // The state is saved right after showing, so the dialog appears at most once per
            // stored setting.
            HelpSettings.setHomeItemHelpDialogState(context!!, true)
        }
    }

    override fun processScrolledToBottom() {
        // Setting loadDaysState ignores repeated bottom-scroll events until the delayed load runs.
        // The flag is cleared just before the 500 ms request.
        if (viewModel.loadDaysState) return
        ui.progressBarBottom.visibility = View.VISIBLE
        viewModel.loadDaysState = true
        // Handler() binds to the calling thread's looper, so the load request runs on that thread
        // after the delay.
        Handler().postDelayed({
            viewModel.loadDaysState = false
            viewModel.initDaysToBottom()
        }, 500)
    }

    override fun processScrolledToTop() {
        // This mirrors processScrolledToBottom, using the top progress bar and initDaysToTop.
        if (viewModel.loadDaysState) return
        ui.progressBarTop.visibility = View.VISIBLE
        viewModel.loadDaysState = true
        Handler().postDelayed({
            viewModel.loadDaysState = false
            viewModel.initDaysToTop()
        }, 500)
    }

    //******************************************* Life cycle ***************************************//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any viewModel access, including the observer and listener
        // setup below.
        mApp.appComponent.inject(this)
        observeToMessageEvent(viewModel)
        // Every callback touches ui, so callbacks are expected only after onCreateView has
        // assigned the binding.
        viewModel.calendarListListener = object : CoreCalendarListViewModel.CalendarListListener {
            override fun onLoadedDays(
                startPosition: Int,
                elems: List<ElemWithFullChildren>
            ) {
                processLoadedDays(startPosition, elems)
            }

            override fun onMovedElem(lastPosition: Int, newPosition: Int) {
                ui.elemListRecyclerView.notifyItemMoved(lastPosition, newPosition)
            }

            override fun onUpdatedData() {
                // A full refresh replaces the list's contents with the view model's current
                // elements.
                ui.elemListRecyclerView.updateData(viewModel.elements)
            }

            override fun onRangeInserted(
                position: Int,
                elements: LinkedList<ElemWithFullChildren>
            ) {
                ui.elemListRecyclerView.notifyAboutRangeInserted(position, elements)
            }

            override fun onRangeDeleted(position: Int, count: Int) {
                ui.elemListRecyclerView.notifyAboutRangeDeleted(position, count)
            }

            override fun onDeletedElem(position: Int) {
                ui.elemListRecyclerView.notifyItemDeleted(position)
            }

            override fun onAppendedElem(
                position: Int,
                elem: ElemWithFullChildren
            ) {
                ui.elemListRecyclerView.notifyItemAppended(position, elem)
            }

            override fun onUpdatedElem(position: Int) {
                // The updated element is re-read from the view model by position before the holder
                // is rebound.
                ui.elemListRecyclerView.updateItem(viewModel.getElem(position), position)
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment's root view is returned and attached by the
        // framework.
        ui = DataBindingUtil.inflate<CoreCalendarListFragmentBinding>(
            inflater,
            R.layout.core_calendar_list_fragment,
            container,
            false
        )

        // The list is configured before init, so the first loaded days land in a prepared list and
        // trigger the scroll to today.
        initRecyclerView()
        viewModel.init(Date())

        return ui.root
    }

    override fun onDestroy() {
        viewModel.listener = null
        super.onDestroy()
    }
}
