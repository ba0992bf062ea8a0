/*
 * Shows a scrolling list of elements, either the elements of one day or the children of one
 * parent, picked by the arguments that one of the two newInstance factories stores. onCreate
 * injects the view model and installs a callback object. That object turns each view model change
 * into the matching recycler view update and passes some changes on to an optional outer Listener.
 * onCreateView then inflates the layout and starts the load, so the callback is in place before
 * any data arrives. Tapping an item opens it and saves the current scroll position in the view
 * model's history.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.ElemRecyclerViewBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemListViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemWithChildrenViewModel
import java.util.Date
import java.util.LinkedList
import javax.inject.Inject

/**
 * A fragment containing a list of elements that displays either the children of a given parent
 * or the elements of a given day.
 */
@Suppress("DEPRECATION")
class ElemWithChildrenRecyclerViewFragment : ElemListRecyclerViewFragment() {

    /**
     * Filled by mApp.appComponent.inject in onCreate, so it must not be read before onCreate runs.
     */
    @Inject lateinit var viewModel: ElemWithChildrenViewModel

    private lateinit var ui: ElemRecyclerViewBinding

    /**
     * An optional host callback. While it is null, changes from the view model only update the
     * list.
     */
    private var listener: Listener? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        ui = DataBindingUtil.inflate(inflater, R.layout.elem_recycler_view, container, false)

        initRecyclerViewListener()

        // When DATE_ARG is present the fragment runs in day mode; otherwise it runs in parent
        // mode. arguments!! throws if the fragment was built without one of the factories. For
        // example, newInstance(date) stores only DATE_ARG, so this branch is taken.
        if (arguments!!.containsKey(DATE_ARG)) {
            val date = Date(arguments!!.getLong(DATE_ARG))
            viewModel.openDay(date)
        } else {
            // If PARENT_ID_ARG is absent, Bundle.getLong yields 0.
            val parentId: Long = arguments!!.getLong(PARENT_ID_ARG)

            // If the flag is absent, Bundle.getBoolean yields false, so the plain init path is
            // used.
            if (arguments!!.getBoolean(LOAD_PATH_TO_PARENT))
                viewModel.initWithLoadPathToParent(parentId)
            else
                viewModel.init(parentId)
        }

        return ui.root
    }

    override val elemListRecyclerView get() = ui.elemListRecyclerView

    override val elemListViewModel get() = viewModel as ElemListViewModel

    override fun processOnClickedHolder(position: Int) {
        viewModel.openElem(position)
        // Runs after openElem, so each tap adds one entry holding the first visible holder
        // position.
        viewModel.elementsPositionHistory.add(ui.elemListRecyclerView.firstVisibleHolderPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection comes first because observeToMessageEvent and the listener assignment below
        // both read viewModel.
        mApp.appComponent.inject(this)
        observeToMessageEvent(viewModel)

        // Only append, delete, update, data and parent events reach the outer listener; moves,
        // range changes and scroll requests only touch the recycler view.
        viewModel.elemWithChildrenListener = object: ElemWithChildrenViewModel.ElemWithChildrenListener {
            override fun onAppendedElem(position: Int, elem: ElemWithFullChildren) {
                ui.elemListRecyclerView.notifyItemAppended(position, elem)
                listener?.onAppendedItem()
            }

            override fun onDeletedElem(position: Int) {
                ui.elemListRecyclerView.notifyItemDeleted(position)
                listener?.onDeletedItem()
            }

            override fun onUpdatedElem(position: Int) {
                // The callback passes only a position, so the updated element is read back from
                // the view model.
                ui.elemListRecyclerView.updateItem(viewModel.getElem(position), position)
                listener?.onUpdatedItem()
            }

            override fun onUpdatedData() {
                // Replaces the whole list with the view model's current elements instead of
                // applying a single item change.
                ui.elemListRecyclerView.updateData(viewModel.elements)

                listener?.onUpdatedData()
            }

            override fun onUpdatedParent(parent: ElemWithFullChildren) {
                listener?.onUpdatedParent(parent)
            }

            override fun onMovedElem(lastPosition: Int, newPosition: Int) {
                ui.elemListRecyclerView.notifyItemMoved(lastPosition, newPosition)
            }

            override fun onRangeDeleted(position: Int, count: Int) {
                ui.elemListRecyclerView.notifyAboutRangeDeleted(position, count)
            }

            override fun onRangeInserted(position: Int, elems: LinkedList<ElemWithFullChildren>) {
                ui.elemListRecyclerView.notifyAboutRangeInserted(position, elems)
            }

            override fun needScrollToPosition(position: Int) {
                ui.elemListRecyclerView.scrollToPositionWithOffset(position)
            }
        }
    }

    override fun onDestroy() {
        viewModel.listener = null
        super.onDestroy()
    }

    /**
     * The result of toBack is returned as this fragment's back-press result.
     */
    override fun onBackPressed() = viewModel.toBack()

    fun initWithLoadPathToParent(parentId: Long) = viewModel.initWithLoadPathToParent(parentId)

    val parent get() = viewModel.getParent()

    fun getListener() = listener

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    val parentIdForAdd get() = viewModel.getParentId()

    val path: LinkedList<ElemWithFullChildren> get() = viewModel.path

    /**
     * Shows the progress bar first, then asks the view model to load the given day.
     */
    fun reinitWithOpenDay(date: Date) {
        ui.elemListRecyclerView.showProgressBar()
        viewModel.reinitWithOpenDay(date)
    }

    companion object {
        const val PARENT_ID_ARG = "PARENT_ID_ARG"
        const val LOAD_PATH_TO_PARENT = "LOAD_PATH_TO_PARENT"
        const val DATE_ARG = "DATE_ARG"

        /**
         * Stores the values that onCreateView reads in parent mode; DATE_ARG is left out so the
         * parent branch is chosen.
         */
        fun newInstance(parentId: Long, loadPathToParent: Boolean): ElemWithChildrenRecyclerViewFragment {
            val fragment = ElemWithChildrenRecyclerViewFragment()
            val args = Bundle()
            args.putLong(PARENT_ID_ARG, parentId)
            args.putBoolean(LOAD_PATH_TO_PARENT, loadPathToParent)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(date: Date): ElemWithChildrenRecyclerViewFragment {
            val fragment = ElemWithChildrenRecyclerViewFragment()
            val args = Bundle()
            // The date is stored as epoch milliseconds, and onCreateView turns it back into a
            // Date; for example, Date(0) is stored as 0L.
            args.putLong(DATE_ARG, date.time)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lets a host react to changes in the list and in its parent element.
     */
    interface Listener {
        fun onUpdatedParent(parent: ElemWithFullChildren)
        fun onUpdatedItem()
        fun onDeletedItem()
        fun onAppendedItem()
        fun onUpdatedData()
    }
}
