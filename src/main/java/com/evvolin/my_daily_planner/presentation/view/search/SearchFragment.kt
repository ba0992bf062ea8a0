/*
 * Lists the search results in an ElemListRecyclerView and passes each query to SearchViewModel.
 * The view model reports its changes through the Listener set in onCreate. Each callback turns one
 * kind of change into the matching recycler call, using the positions the view model gives: full
 * reload, deletion, append, move, update, range insert or range delete. onDestroy clears the
 * listener, so the view model stops calling into this fragment.
 */
package com.evvolin.my_daily_planner.presentation.view.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.ElemRecyclerViewBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem.ElemActivityHelper
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerView
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.viewmodel.SearchViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemListViewModel

import java.util.LinkedList

import javax.inject.Inject

/**
 * The found elements. The view model runs the newest query and shows its results once no new
 * query has come for a second; a tap opens the element's editor.
 */
class SearchFragment : ElemListRecyclerViewFragment() {
    companion object {
        /**
         * SearchActivity finds the restored fragment by this tag, so it must stay unique in that
         * activity.
         */
        const val TAG = "SearchFragment"
    }

    @Inject
    lateinit var viewModel: SearchViewModel

    private lateinit var ui: ElemRecyclerViewBinding

    /**
     * The base class works through these two; the search view model also serves as the list's
     * model.
     */
    override val elemListViewModel: ElemListViewModel
        get() = viewModel

    override val elemListRecyclerView: ElemListRecyclerView
        get() = ui.elemListRecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before observeToMessageEvent and the listener below, which both use viewModel.
        mApp.appComponent.inject(this)
        observeToMessageEvent(viewModel)
        // The callbacks use ui, which onCreateView sets after onCreate. They must therefore only
        // run once the view exists.
        viewModel.listener = object : ElemListViewModel.Listener {
            override fun onUpdatedData() {
                // A full reload hands the recycler view the view model's whole current list.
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
                // The element is fetched again by position so the row shows its changed state.
                ui.elemListRecyclerView.updateItem(viewModel.getElem(position), position)
            }

            override fun onRangeInserted(position: Int, elems: LinkedList<ElemWithFullChildren>) {
                ui.elemListRecyclerView.notifyAboutRangeInserted(position, elems)
            }

            override fun onRangeDeleted(position: Int, count: Int) {
                ui.elemListRecyclerView.notifyAboutRangeDeleted(position, count)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ui = DataBindingUtil.inflate(inflater, R.layout.elem_recycler_view, container, false)
        // Called after ui is set, because elemListRecyclerView reads ui.
        initRecyclerViewListener()
        return ui.root
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so no callback reaches this fragment after it is
        // destroyed.
        viewModel.listener = null
        super.onDestroy()
    }

    fun search(text: String) {
        viewModel.search(text)
    }

    override fun processOnClickedHolder(position: Int) {
        // The position indexes the view model's list. requireActivity throws if the fragment is no
        // longer attached.
        ElemActivityHelper.startEditElemActivity(requireActivity(), viewModel.getElem(position))
    }
}
