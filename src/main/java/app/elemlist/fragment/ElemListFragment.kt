/*
 * Shows tree nodes from an ElemsListPresenter in a recycler view and mirrors the presenter's
 * change events onto it. onCreate injects the presenter and registers the listener, then
 * onCreateView inflates the layout and asks for elements around the current date. When a drag
 * starts or ends, a progress bar appears, the presenter's loading flag is set and, after 500 ms,
 * the next or previous batch loads; updateItems hides both bars when a batch arrives. Clicks go to
 * an optional select listener, and a reminder dialog appears once when today's element is outside
 * the visible range.
 */
package app.elemlist.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.calendar.CalendarUtils
import app.copy.ElemsListPresenter
import app.databinding.ElemListBinding
import app.dialog.HelpPreferences
import app.dialog.ReminderDialog
import app.selrebex.BaseElemListPresenter
import app.tree.TreeNode
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.BaseElemListFragment
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerView
import java.util.Date
import java.util.LinkedList

class ElemListFragment : BaseElemListFragment() {
    override val recyclerView: ElemListRecyclerView
        get() = ui.elemListRecyclerView

    override val baseViewModel: BaseElemListPresenter
        get() = viewModel

    /**
     * onCreate reads it right after the inject call, so that call must assign it first or the
     * lateinit access throws.
     */
    lateinit var viewModel: ElemsListPresenter

    /**
     * Assigned only in onCreateView; presenter callbacks that touch it earlier would throw.
     */
    private lateinit var ui: ElemListBinding
    private var elemSelectListener: ElemSelectListener? = null

    override val isSwipeEnabled: Boolean
        get() = false

    private fun setupUi() {
        ui.elemListRecyclerView.holderElevation = 3
        ui.elemListRecyclerView.basicHolderBackground = CalendarUtils.resolveAttribute(requireContext(), R.attr.widgetBackgroundColor)
        setupListener()
    }

    private fun updateItems(i: Int, list: List<TreeNode>) {
        // The empty state and first visible position are captured before addElems, since adding
        // changes both.
        val wasEmpty: Boolean = ui.elemListRecyclerView.isEmpty()
        val firstVisibleHolderPosition: Int = ui.elemListRecyclerView.getFirstVisibleHolderPosition()
        ui.elemListRecyclerView.addElems(i, list)
        // An empty list scrolls to today; a batch at index 0 while the top holder was visible
        // scrolls to list.size - 1, e.g. a 10-element batch scrolls to holder 9.
        if (wasEmpty) {
            scrollToSelected()
        } else if (i == 0) {
            if (firstVisibleHolderPosition == 0) {
                ui.elemListRecyclerView.scrollToHolder(list.size - 1)
            }
        }
        // Both bars are hidden whichever drag started the load.
        ui.bottomProgress.setVisibility(View.GONE)
        ui.topProgress.setVisibility(View.GONE)
    }

    fun scrollToSelected() {
        ui.elemListRecyclerView.scrollToElem(viewModel.indexOfToday())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getApp().getAppComponent().inject(this)
        attachViewModel(viewModel)
        // onDataSetChanged replaces every element, and onElemChanged reads the element at i again
        // before updating that holder.
        viewModel.setListener(object : ElemsListPresenter.ElemsListener {
            override fun onDataSetChanged() {
                ui.elemListRecyclerView.setElems(this@ElemListFragment.viewModel.getElements())
            }

            override fun onElemInserted(i: Int, elem: TreeNode) {
                ui.elemListRecyclerView.insertElem(i, elem)
            }

            override fun onElemsInserted(i: Int, elems: LinkedList<TreeNode>) {
                ui.elemListRecyclerView.insertElems(i, elems)
            }

            override fun onElemsLoaded(i: Int, elems: List<TreeNode>) {
                updateItems(i, elems)
            }

            override fun onElemsRemoved(i: Int, i2: Int) {
                ui.elemListRecyclerView.removeElems(i, i2)
            }

            override fun onElemMoved(i: Int, i2: Int) {
                ui.elemListRecyclerView.moveElem(i, i2)
            }

            override fun onElemRemoved(i: Int) {
                ui.elemListRecyclerView.removeElem(i)
            }

            override fun onElemChanged(i: Int) {
                ui.elemListRecyclerView.updateElem(this@ElemListFragment.viewModel.getElemAt(i), i)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ui = DataBindingUtil.inflate(
            inflater,
            R.layout.elem_list,
            container,
            false
        )
        setupUi()
        // Called after setupUi so the first batch lands in a configured list; since that list
        // starts empty, updateItems then scrolls to today.
        viewModel.loadAroundDate(Date())
        return ui.root
    }

    override fun onElemClicked(elemPosition: Int) {
        val elem: TreeNode = viewModel.getElemAt(elemPosition)
        if (elemSelectListener != null) elemSelectListener!!.onElemSelected(elem)
    }

    override fun onVisibleRangeChanged(firstVisible: Int, lastVisible: Int) {
        val todayIndex: Int = viewModel.indexOfToday()
        // -1 means today has no loaded element, so the help check is skipped.
        if (todayIndex == -1) {
            return
        }
        // Today's element lies outside the visible range
        if (firstVisible > todayIndex || todayIndex > lastVisible) {
            // For example, with range 5..12 and today at 20 the dialog shows, but only if the flag
            // is unset; setting it stops it from showing again.
            val prefs = HelpPreferences
            if (!prefs.isHomeItemHelpShown(requireContext())) {
                val dialog = ReminderDialog(requireContext())
                dialog.show()
                prefs.setHomeItemHelpShown(requireContext(), true)
            }
        }
    }

    override fun onDragStarted() {
        // The flag stops delayed loads from stacking: another drag within the 500 ms window
        // returns here.
        if (viewModel.isLoading()) {
            return
        }
        ui.topProgress.setVisibility(View.VISIBLE)
        viewModel.setLoading(true)
        // The Handler posts to the current thread's looper; the flag is cleared before loadNext,
        // so later drags can start a new load.
        Handler().postDelayed({
            viewModel.setLoading(false)
            viewModel.loadNext()
        }, 500L)
    }

    override fun onDragEnded() {
        if (viewModel.isLoading()) {
            return
        }
        ui.bottomProgress.setVisibility(View.VISIBLE)
        viewModel.setLoading(true)
        Handler().postDelayed({
            viewModel.setLoading(false)
            viewModel.loadPrevious()
        }, 500L)
    }

    fun getSelectedElem(): TreeNode? {
        // The selection is today's element, not the last clicked one, and may be null.
        return viewModel.findToday()
    }

    fun setElemSelectListener(listener: ElemSelectListener?) {
        elemSelectListener = listener
    }

    fun interface ElemSelectListener {
        fun onElemSelected(elem: TreeNode?)
    }

    override fun onDestroy() {
        viewModel.setViewListener(null)
        super.onDestroy()
    }
}
