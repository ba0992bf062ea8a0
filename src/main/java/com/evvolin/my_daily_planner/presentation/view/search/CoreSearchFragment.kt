/*
 * Shows the day-based element list from CoreCalendarListViewModel in an ElemListRecyclerView and
 * loads more days when the user scrolls to either end. The view model pushes changes through a
 * CalendarListListener registered in onCreate, and each callback is forwarded to the recycler
 * view. onCreateView inflates the binding before it calls viewModel.init with the current date,
 * because the callbacks use the binding. Clicks are passed to the outside Listener together with
 * the element at that position.
 */
package com.evvolin.my_daily_planner.presentation.view.search

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.CoreCalendarListFragmentBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerView
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.viewmodel.calendar.CoreCalendarListViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemListViewModel
import java.util.Date
import java.util.LinkedList
import javax.inject.Inject

class CoreSearchFragment : ElemListRecyclerViewFragment() {
	
	/**
	 * Must be injected before onCreate, which uses it right after super.onCreate.
	 */
	@Inject
	lateinit var viewModel: CoreCalendarListViewModel
	
	/**
	 * When this is null, clicks on list items are dropped.
	 */
	var listener: Listener? = null
	
	private lateinit var ui: CoreCalendarListFragmentBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		observeToMessageEvent(viewModel)
		viewModel.setCalendarListListener(object : CoreCalendarListViewModel.CalendarListListener {
			
			override fun onLoadedDays(startPosition: Int, elems: List<ElemWithFullChildren>) {
				processLoadedDays(startPosition, elems)
			}
			
			override fun onUpdatedData() {
				ui.elemListRecyclerView.updateData(viewModel.elements)
			}
			
			override fun onDeletedElem(position: Int) {
				ui.elemListRecyclerView.notifyItemDeleted(position)
			}
			
			override fun onAppendedElem(position: Int, elem: ElemWithFullChildren) {
				ui.elemListRecyclerView.notifyItemAppended(position, elem)
			}
			
			override fun onMovedElem(lastPosition: Int, newPosition: Int) {
				ui.elemListRecyclerView.notifyItemMoved(lastPosition, newPosition)
			}
			
			override fun onUpdatedElem(position: Int) {
				// Fetches the element again by position, so the recycler view gets the view
				// model's current object.
				ui.elemListRecyclerView.updateItem(viewModel.getElem(position), position)
			}
			
			override fun onRangeInserted(position: Int, elems: LinkedList<ElemWithFullChildren>) {
				ui.elemListRecyclerView.notifyAboutRangeInserted(position, elems)
			}
			
			override fun onRangeDeleted(position: Int, count: Int) {
				ui.elemListRecyclerView.notifyAboutRangeDeleted(position, count)
			}
			
		})
	}
	
	/**
	 * Emptiness is checked before inserting. On the first load the list jumps to today. When days
	 * are prepended at 0, scrolling to elems.size - 1 keeps the user next to the old top item; for
	 * example, with 7 days prepended the old top item moves to index 7 and the list scrolls to 6.
	 * Appended days need no scroll. Both spinners are hidden in every case.
	 */
	private fun processLoadedDays(startPosition: Int, elems: List<ElemWithFullChildren>) {
		val wasEmpty = ui.elemListRecyclerView.isEmpty()
		ui.elemListRecyclerView.notifyItemsInserted(startPosition, elems)
		
		if (wasEmpty) {
			ui.elemListRecyclerView.scrollToPositionWithOffset(viewModel.todayPosition)
			
		} else if (startPosition == 0) {
			ui.elemListRecyclerView.scrollToPosition(elems.size - 1)
			
		}
		
		ui.progressBarTop.visibility = View.GONE
		ui.progressBarBottom.visibility = View.GONE
		
	}
	
	override fun onDestroy() {
		// Clears both listeners so the view model stops calling back into this fragment.
		viewModel.setListener(null)
		viewModel.setCalendarListListener(null)
		super.onDestroy()
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		ui = DataBindingUtil.inflate(inflater, R.layout.core_calendar_list_fragment, container, false)
		
		initRecyclerView()
		initTodayButton()
		viewModel.init(Date())
		
		return ui.root
	}
	
	private fun initRecyclerView() {
		initRecyclerViewListener()
	}
	
	private fun initTodayButton() {
		ui.todayButton.setOnClickListener {
			val todayPosition = viewModel.todayPosition
			ui.elemListRecyclerView.scrollToPositionWithOffset(todayPosition)
		}
	}
	
	override fun getElemListViewModel(): ElemListViewModel {
		return viewModel
	}
	
	override fun getElemListRecyclerView(): ElemListRecyclerView {
		return ui.elemListRecyclerView
	}
	
	override fun processOnClickedHolder(position: Int) {
		val elem = viewModel.getElem(position)
		listener?.onClickedHolder(elem)
	}
	
	override fun processScrolledToTop() {
		// loadDaysState blocks repeated end-of-list events while a load is pending. The flag is
		// cleared after 500 ms, just before initDaysToTop runs, and processLoadedDays hides the
		// spinner later.
		if (viewModel.loadDaysState) {
			return
		}
		
		ui.progressBarTop.visibility = View.VISIBLE
		viewModel.loadDaysState = true
		
		Handler().postDelayed(object : Runnable {
			override fun run() {
				viewModel.loadDaysState = false
				viewModel.initDaysToTop()
			}
		}, 500)
	}
	
	override fun processScrolledToBottom() {
		// This mirrors the top case, but the view model is asked for later days.
		if (viewModel.loadDaysState) {
			return
		}
		
		ui.progressBarBottom.visibility = View.VISIBLE
		viewModel.loadDaysState = true
		
		Handler().postDelayed(object : Runnable {
			override fun run() {
				viewModel.loadDaysState = false
				viewModel.initDaysToBottom()
			}
		}, 500)
	}
	
	override fun processOnScrolled(firstVisiblePosition: Int, lastVisiblePosition: Int) {
		val todayPosition = viewModel.todayPosition
		
		// A today position of -1 means today is not in the list, so the button is hidden.
		// Otherwise the button is shown only when today lies outside the visible range: with
		// first=10 and last=20, today=5 shows it and today=15 hides it.
		when {
			todayPosition == -1 -> ui.todayButton.visibility = View.GONE
			
			firstVisiblePosition > todayPosition || lastVisiblePosition < todayPosition -> {
				ui.todayButton.visibility = View.VISIBLE
			}
			
			else -> ui.todayButton.visibility = View.GONE
		}
	}
	
	/**
	 * Holds at most one element, the today element, and is empty when the view model has no today.
	 */
	val path: LinkedList<ElemWithFullChildren>
		get() {
			val path = LinkedList<ElemWithFullChildren>()
			parent?.let {
				path.add(it)
			}
			return path
		}
	
	val parent: ElemWithFullChildren?
		get() = viewModel.today
	
	/**
	 * Gives the id of today's element, or null when there is none.
	 */
	val parentIdForAdd: Long?
		get() = viewModel.today?.id
	
	/**
	 * Always returns false; this fragment takes no action of its own on back.
	 */
	override fun onBackPressed(): Boolean {
		return false
	}
	
	interface Listener {
		fun onClickedHolder(elem: ElemWithFullChildren)
	}
	
}
