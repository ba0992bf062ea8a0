/*
 * Connects a to-do list toolbar to the list screen that hosts it. Everything the helper needs
 * comes through the Listener: the fragment holding the current selection, the parent element being
 * shown, the toolbar view model and the activity. attachToToolbar pushes view-model LiveData into
 * the toolbar widget. initToolbar turns back, menu and content clicks into private actions, which
 * read the selection and hand it to the view model, a dialog or another activity.
 * initElemWithChildrenFragmentListener forwards list change events from the fragment back to the
 * view model, so the toolbar's state follows the list.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.evvolin.common_library.view.widgets.YesNoDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.view.elem.ElemActivityHelper
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemWithChildrenRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.info_manager.InfoManager
import com.evvolin.my_daily_planner.presentation.view.widgets.DeleteCircularProgressDialog
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListToolbar
import com.evvolin.my_daily_planner.presentation.viewmodel.ToolbarElemListViewModel

/**
 * The listener is a var and is read again on every action, so replacing it sends later clicks and
 * events to the new host.
 */
class ElemListFragmentToolbarHelper(var listener: Listener) {

    /**
     * The helper reads these members at action time, so they must be valid whenever the toolbar
     * can be clicked, not only at setup.
     */
    interface Listener {
        val currentFragment: ElemListRecyclerViewFragment
        /**
         * Target parent for moving elements; when it is null, moving selected elements does
         * nothing.
         */
        val parentIdForAdd: Long?
        val parent: ElemWithFullChildren?
        val toolbarViewModel: ToolbarElemListViewModel
        val activity: Activity
        fun startActivity(intent: Intent)
    }

    /**
     * Runs only after the user confirms in startDeleteSelectedElems.
     */
    private fun deleteSelectedElems() {
        listener.apply {
            // The list passed to the progress dialog and to deleteElems is the prepared one from
            // the view model, not the raw selection.
            toolbarViewModel.prepareElemsBeforeDelete(currentFragment.selectedElems).let { elems ->
                val app = activity.application as App
                // The progress dialog is shown before deleteElems is called, and both get the same
                // list.
                DeleteCircularProgressDialog.createAndShow(activity, app, elems)
                toolbarViewModel.deleteElems(elems)
            }
        }
    }

    /**
     * A click on the toolbar title area opens the editor for the parent. It does nothing when
     * there is no parent or when the parent is a day.
     */
    private fun processToolbarContentClicked() {
        listener.parent?.let { parent ->
            if (parent is DayWithFullChildren) return
            // The special root lists with ids -100 and -101 are not editable
            if (parent.id == -100L) return
            if (parent.id == -101L) return

            startEditParent()
        }
    }

    /**
     * Returns true only when the selection was put on the clipboard; the copy menu handler clears
     * the selection only in that case.
     */
    private fun startCopySelectedElems() : Boolean {
        listener.apply {
            val selectedElems = currentFragment.selectedElems
            val app = activity.application as App
            // True if any selected element is a recurring task, subtask or folder template.
            val containsRecurringTaskTemplate =  selectedElems.find {
                it is RecurringTaskTemplateWithFullChildren
                        || it is RecurringSubtaskTemplateWithFullChildren
                        || it is RecurringFolderTemplateWithFullChildren
            } != null

            // Without pro, one recurring template blocks the whole copy. For example, a selection
            // of two tasks plus one recurring subtask template shows the pro dialog, copies
            // nothing and keeps the selection.
            if (!app.billingHelper.proIsActivated() && containsRecurringTaskTemplate) {
                InfoManager.startRecurringTaskProDialog(activity)
                return false
            }

            toolbarViewModel.addToClipboard(selectedElems)
            return true
        }
    }

    /**
     * Deletion only happens on yes; no and cancel leave the selection and the data untouched.
     */
    private fun startDeleteSelectedElems() {
        YesNoDialog(listener.activity, listener.activity.getString(R.string.delete_elems), object :
            YesNoDialog.Listener {
            override fun yesClicked() {
                deleteSelectedElems()
            }

            override fun noClicked() {}

            override fun cancelClicked() {}
        }).show()
    }

    /**
     * Used both by the viewAndEdit menu item and by content clicks. Only the content click path
     * skips day lists and the special root lists.
     */
    private fun startEditParent() {
        listener.parent?.let {
            ElemActivityHelper.startEditElemActivity(listener.activity, it)
        }
    }

    /**
     * The mover activity gets the parentIdForAdd value and the selected elements. Nothing is
     * cleared here, so the selection stays after returning.
     */
    private fun startMoveSelectedElems() {
        val elems = listener.currentFragment.selectedElems
        val parentId = listener.parentIdForAdd
        parentId?.let {
            val intent = ElemMoverActivity.newIntent(listener.activity, it, elems)
            listener.startActivity(intent)
        }
    }

    /**
     * Passes the selection straight to the view model. The selection is not cleared here, unlike a
     * successful copy.
     */
    private fun startMoveSelectedElemsToToday() {
        listener.currentFragment.selectedElems.let {
            listener.toolbarViewModel.moveToToday(it)
        }
    }

    private fun startMoveSelectedElemsToTomorrow() {
        listener.currentFragment.selectedElems.let {
            listener.toolbarViewModel.moveToTomorrow(it)
        }
    }

    /**
     * Each observer is bound to lifecycleOwner, so the toolbar stops getting updates once that
     * owner is destroyed. Calling this again with a live owner adds a second set of observers.
     */
    fun attachToToolbar(lifecycleOwner: LifecycleOwner, toolbar: ToDoListToolbar) {
        listener.toolbarViewModel.let { viewModel ->
            viewModel.title.observe(lifecycleOwner, Observer {
                toolbar.setTitleText(it)
            })

            viewModel.titleStrikeState.observe(lifecycleOwner, Observer {
                toolbar.setTitleStrikeState(it)
            })

            viewModel.subtitle.observe(lifecycleOwner, Observer {
                toolbar.setSubTitleText(it)
            })

            viewModel.subtitleStrikeState.observe(lifecycleOwner, Observer {
                toolbar.setSubtitleStrikeState(it)
            })

            viewModel.subtitleVisibility.observe(lifecycleOwner, Observer {
                toolbar.setSubTitleVisibility(it)
            })

            viewModel.path.observe(lifecycleOwner, Observer {
                toolbar.setPath(it)
            })

            viewModel.pathVisibility.observe(lifecycleOwner, Observer {
                toolbar.setPathVisibility(it)
            })

            viewModel.backButtonVisibility.observe(lifecycleOwner, Observer {
                toolbar.backItemSetVisibility(it)
            })

            viewModel.logoVisibility.observe(lifecycleOwner, Observer {
                toolbar.setLogoVisibility(it)
            })

            viewModel.progressBarVisibility.observe(lifecycleOwner, Observer {
                toolbar.setProgressVisibility(it)
            })

            // Progress data carries both the numeric progress and its label, and they are applied
            // together.
            viewModel.progressBarData.observe(lifecycleOwner, Observer {
                toolbar.setProgress(it.progress, it.text)
            })

            viewModel.menuVisibility.observe(lifecycleOwner, Observer {
                toolbar.moreItemSetVisibility(it)
            })

            viewModel.addititonIconVisibility.observe(lifecycleOwner, Observer {
                toolbar.additionItemSetVisibility(it)
            })

            // The menu resource comes from the view model, so which of the handled item ids exist
            // depends on its current value.
            viewModel.menuResId.observe(lifecycleOwner, Observer {
                toolbar.setMenuRes(it)
            })
        }
    }

    /**
     * Every callback works from the fragment's current parent. While that parent is null, list
     * events are dropped and the view model is not told.
     */
    fun initElemWithChildrenFragmentListener(elemWithChildrenFragment : ElemWithChildrenRecyclerViewFragment) {
        elemWithChildrenFragment.setListener(object : ElemWithChildrenRecyclerViewFragment.Listener {
            // A full data refresh rebuilds the toolbar state from the whole list. Single-item
            // changes below use the lighter updated-item path.
            override fun onUpdatedData() {
                elemWithChildrenFragment.parent?.let {
                    listener.toolbarViewModel.processElemWithChildrenList(it)
                    updatePath()
                }
            }

            // Appends, updates and deletes all go to the same view-model call with the same
            // parent.
            override fun onAppendedItem() {
                elemWithChildrenFragment.parent?.let {
                    listener.toolbarViewModel.processElemWithChildrenUpdatedItem(it)
                }
            }

            override fun onUpdatedItem() {
                elemWithChildrenFragment.parent?.let {
                    listener.toolbarViewModel.processElemWithChildrenUpdatedItem(it)
                }
            }

            override fun onDeletedItem() {
                elemWithChildrenFragment.parent?.let {
                    listener.toolbarViewModel.processElemWithChildrenUpdatedItem(it)
                }
            }

            // Unlike the other callbacks, this one uses the parent passed in rather than reading
            // it from the fragment.
            override fun onUpdatedParent(parent: ElemWithFullChildren) {
                listener.toolbarViewModel.processElemWithChildrenUpdatedParent(parent)
                updatePath()
            }

            fun updatePath() {
            }
        })
    }

    /**
     * Back navigation uses the activity argument, while menu actions use listener.activity through
     * the private helpers.
     */
    fun initToolbar(activity: Activity, toolbar: ToDoListToolbar) {
        toolbar.apply {
            backItemSetOnClickListener(View.OnClickListener {
                activity.onBackPressed()
            })

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Pastes into listener.parent, which may be null.
                    R.id.paste -> {
                        listener.toolbarViewModel.paste(listener.parent)
                    }

                    R.id.selectAll -> {
                        listener.currentFragment.selectAll()
                    }

                    R.id.deselectAll -> {
                        listener.currentFragment.deselectAll()
                    }

                    R.id.deleteSelected -> {
                        startDeleteSelectedElems()
                    }

                    // Deselects only when the copy really happened, so a blocked copy keeps the
                    // user's selection.
                    R.id.copySelected -> {
                        if (startCopySelectedElems()) {
                            listener.currentFragment.deselectAll()
                        }
                    }

                    R.id.viewAndEdit -> {
                        startEditParent()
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

                }

                // The handler returns false for every item, including the ones it handles.
                false
            }

            // A tap on the title area goes through processToolbarContentClicked, which filters out
            // day and special root lists before opening the editor.
            setContentOnClickListener(View.OnClickListener {
                processToolbarContentClicked()
            })
        }
    }
}
