/*
 * Connects a list screen's toolbar and recycler fragments to a MainElemListViewModel, getting the
 * activity, view model, current fragment and parent from a Listener. attachToToolbar copies the
 * view model's LiveData values into toolbar setters. initToolbar sends back presses, popup-menu
 * picks and title-area clicks to actions on the current fragment's selection or on the parent.
 * initElemWithChildrenFragmentListener passes the child fragment's change events on to the view
 * model. The listener property is read again on every action, so each click works on whatever
 * fragment, parent and view model the listener reports at that moment.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.evvolin.common_library.view.widgets.YesNoDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.view.elem.ElemActivityHelper
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemWithChildrenRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.widgets.DeleteCircularProgressDialog
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListToolbar
import com.evvolin.my_daily_planner.presentation.viewmodel.MainElemListViewModel
import java.util.LinkedList

class ElemListFragmentHelper(
    var listener: Listener
) {
    /**
     * parentIdForAdd is separate from parent and may be null, in which case moving selected
     * elements does nothing.
     */
    interface Listener {
        val activity: Activity
        val viewModel: MainElemListViewModel
        val currentFragment: ElemListRecyclerViewFragment
        val parent: ElemWithFullChildren?
        val parentIdForAdd: Long?

        fun startActivity(intent: Intent)
    }

    /**
     * Each call registers a fresh set of observers bound to lifecycleOwner, so the toolbar only
     * gets updates while that owner is active, and calling this twice makes every setter run twice
     * per change.
     */
    fun attachToToolbar(
        lifecycleOwner: LifecycleOwner,
        toolbar: ToDoListToolbar
    ) {
        listener.viewModel.title.observe(lifecycleOwner, Observer { toolbar.setTitleText(it) })
        listener.viewModel.subtitle.observe(lifecycleOwner, Observer { toolbar.setSubTitleText(it) })
        listener.viewModel.subtitleVisibility.observe(lifecycleOwner, Observer { toolbar.setSubTitleVisibility(it) })
        listener.viewModel.backButtonVisibility.observe(lifecycleOwner, Observer { toolbar.backItemSetVisibility(it) })
        listener.viewModel.logoVisibility.observe(lifecycleOwner, Observer { toolbar.setLogoVisibility(it) })
        listener.viewModel.progressBarVisibility.observe(lifecycleOwner, Observer { toolbar.setProgressVisibility(it) })
        // One emission carries both the progress value and its text, so the two are always set
        // together.
        listener.viewModel.progressBarData.observe(lifecycleOwner, Observer { toolbar.setProgress(it.progress, it.text) })
        listener.viewModel.menuVisibility.observe(lifecycleOwner, Observer { toolbar.moreItemSetVisibility(it) })
        listener.viewModel.addititonIconVisibility.observe(lifecycleOwner, Observer { toolbar.additionItemSetVisibility(it) })
        listener.viewModel.menuResId.observe(lifecycleOwner, Observer { toolbar.setMenuRes(it) })
    }

    /**
     * Installs a new listener on the fragment through setListener. Item deletes, appends and
     * updates only tell the view model to refresh the parent. A parent change or a full data
     * update also sends the fragment's current path.
     */
    fun initElemWithChildrenFragmentListener(elemWithChildrenFragment: ElemWithChildrenRecyclerViewFragment) {
        elemWithChildrenFragment.setListener(object : ElemWithChildrenRecyclerViewFragment.Listener {
            // Uses the parent passed in, while the item callbacks below read the fragment's parent
            // and do nothing when it is null.
            override fun onUpdatedParent(parent: ElemWithFullChildren) {
                listener.viewModel.processElemWithChildrenUpdatedParent(parent)
                updatePath()
            }

            override fun onDeletedItem() {
                elemWithChildrenFragment.parent?.let {
                    listener.viewModel.processElemWithChildrenUpdatedItem(it)
                }
            }

            override fun onAppendedItem() {
                elemWithChildrenFragment.parent?.let {
                    listener.viewModel.processElemWithChildrenUpdatedItem(it)
                }
            }

            override fun onUpdatedItem() {
                elemWithChildrenFragment.parent?.let {
                    listener.viewModel.processElemWithChildrenUpdatedItem(it)
                }
            }

            // Both the list refresh and the path update are skipped when the fragment has no
            // parent.
            override fun onUpdatedData() {
                elemWithChildrenFragment.parent?.let {
                    listener.viewModel.processElemWithChildrenList(it)
                    updatePath()
                }
            }

            // Copies the fragment's path into a new LinkedList before handing it over, and skips
            // empty paths, so processPath never receives an empty list.
            private fun updatePath() {
                val list = LinkedList<ElemWithFullChildren>(elemWithChildrenFragment.path)
                if (list.isNotEmpty()) {
                    listener.viewModel.processPath(list)
                }
            }

        })
    }

    fun initToolbar(activity: Activity, toolbar: ToDoListToolbar) {
        toolbar.backItemSetOnClickListener(View.OnClickListener {
            activity.onBackPressed()
        })

        // Returns false for every item, and ids not listed here are ignored.
        toolbar.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.selectAll -> { listener.currentFragment.selectAll() }
                R.id.deselectAll -> { listener.currentFragment.deselectAll() }
                // Copy is the only action that clears the selection itself; move, move-to-day and
                // delete leave it as it is.
                R.id.copySelected -> {
                    startCopySelectedElems()
                    listener.currentFragment.deselectAll()
                }
                R.id.moveSelected -> {
                    startMoveSelectedElems()
                }
                R.id.moveSelectedToToday -> {
                    startMoveSelectedElemsToToday()
                }
                R.id.moveSelectedToTomorrow -> {
                    startMoveSelectedElemsToTomorrow()
                }
                // Passes listener.parent as given, so paste may receive null.
                R.id.paste -> {
                    listener.viewModel.paste(listener.parent)
                }
                R.id.deleteSelected -> {
                    startDeleteSelectedElems()
                }
                R.id.viewAndEdit -> {
                    startEditParent()
                }
            }
            false
        })

        toolbar.setContentOnClickListener(View.OnClickListener {
            processToolbarContentClicked()
        })
    }

    /**
     * Opens the editor only for a non-null parent that is not a DayWithFullChildren and has
     * neither of the special ids checked below.
     */
    private fun processToolbarContentClicked() {
        val parent = listener.parent?: return
        if (parent is DayWithFullChildren) { return }

        // Parents with the special ids -100 and -101 are not opened for editing
        if (parent.id == -100L) { return }
        if (parent.id == -101L) { return }

        startEditParent()
    }

    /**
     * Does nothing when there is no parent; the viewAndEdit menu item reaches this without the day
     * and special-id checks.
     */
    private fun startEditParent() {
        listener.parent?.let {
            ElemActivityHelper.startEditElemActivity(listener.activity, it)
        }
    }

    /**
     * Takes the selection as it stands when the item is picked and hands it to the view model's
     * clipboard.
     */
    private fun startCopySelectedElems() {
        val currentFragment = listener.currentFragment
        val selectedElems = currentFragment.selectedElems
        listener.viewModel.addToClipboard(selectedElems)
    }

    private fun startMoveSelectedElems() {
        val currentFragment = listener.currentFragment
        val selectedElems = currentFragment.selectedElems

        // With no parentIdForAdd the selection is left untouched and no mover screen is started.
        val parentIdForAdd = listener.parentIdForAdd
        parentIdForAdd?.let {
            val intent = ElemMoverActivity.newIntent(listener.activity, it, selectedElems)
            listener.startActivity(intent)
        }
    }

    /**
     * Today and tomorrow moves go straight to the view model with the current selection and need
     * no parent id.
     */
    private fun startMoveSelectedElemsToToday() {
        val currentFragment = listener.currentFragment
        val selectedElems = currentFragment.selectedElems
        listener.viewModel.moveToToday(selectedElems)
    }

    private fun startMoveSelectedElemsToTomorrow() {
        val currentFragment = listener.currentFragment
        val selectedElems = currentFragment.selectedElems
        listener.viewModel.moveToTomorrow(selectedElems)
    }

    /**
     * Deletion goes through a yes/no dialog; only yes deletes, while no and cancel close it with
     * no effect.
     */
    private fun startDeleteSelectedElems() {
        YesNoDialog(
            listener.activity,
            listener.activity.getString(R.string.delete_elems),
            object : YesNoDialog.Listener {
                override fun yesClicked() {
                    deleteSelectedElems()
                }

                override fun noClicked() { }
                override fun cancelClicked() { }
            }
        ).show()
    }

    /**
     * The list returned by prepareElemsBeforeDelete is passed to both the progress dialog and
     * deleteElems, so the dialog tracks exactly the elements being deleted. The dialog is shown
     * before deletion starts.
     */
    private fun deleteSelectedElems() {
        val viewModel = listener.viewModel
        val elems = viewModel.prepareElemsBeforeDelete(listener.currentFragment.selectedElems)
        val app = listener.activity.application as App

        DeleteCircularProgressDialog.createAndShow(listener.activity, app, elems)
        viewModel.deleteElems(elems)
    }
}
