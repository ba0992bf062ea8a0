/*
 * Base fragment that connects an ElemListRecyclerView to an ElemListViewModel by routing the
 * recycler view's gesture callbacks into view-model calls, dialogs and activities. A tap on a
 * holder's menu builds a list of labels chosen by the element's runtime type and shows it in a
 * ListDialog. The chosen item is then dispatched by comparing its text with the same string
 * resources. Deleting always goes through a yes/no confirmation before the view model removes the
 * element. Subclasses supply the view model, the recycler view and the plain-click handling, and
 * the listener is only installed by initRecyclerViewListener. The view model is finished when the
 * fragment is destroyed.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.ListDialog
import com.evvolin.common_library.view.widgets.YesNoDialog
import com.evvolin.common_library.view.widgets.circular_anim.CircularLibraryHelper
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.AppHelper
import com.evvolin.my_daily_planner.presentation.view.ElemMoverActivity
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreFragment
import com.evvolin.my_daily_planner.presentation.view.elem.ElemActivityHelper
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.HoldersSettings
import com.evvolin.my_daily_planner.presentation.view.helps.HolderShowIconHelpDialog
import com.evvolin.my_daily_planner.presentation.view.info_manager.InfoManager
import com.evvolin.my_daily_planner.presentation.view.menu.SettingsOfClickOnShowSubtasksIconDialog
import com.evvolin.my_daily_planner.presentation.view.recurring_tasks.RecurringTaskCalendarActivity
import com.evvolin.my_daily_planner.presentation.view.widgets.DeleteCircularProgressDialog
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemListViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.LinkedList

abstract class ElemListRecyclerViewFragment : ToDoListCoreFragment() {

    /**
     * Every position handled below indexes this view model's list through elements or getElem, so
     * positions reported by the recycler view must refer to the same list.
     */
    abstract val elemListViewModel: ElemListViewModel
    abstract val elemListRecyclerView: ElemListRecyclerView

    /**
     * Read through to the recycler view on every access; the fragment keeps no selection state of
     * its own.
     */
    val selectedElems: LinkedList<ElemWithFullChildren> get() {
        return elemListRecyclerView.selectedElems
    }

    fun selectAll() {
        elemListRecyclerView.selectAll()
    }

    fun deselectAll() {
        elemListRecyclerView.deselectAll()
    }


    override fun onDestroy() {
        // finish runs on every onDestroy, ahead of the superclass teardown.
        elemListViewModel.finish()
        super.onDestroy()
    }


    /**
     * Chooses the menu labels from the element's runtime type. The cast throws if the item at
     * position is not an ElemWithFullChildren, and an element matching none of the eight branches
     * leaves menuItemTexts null, so no dialog opens. For example, a TaskWithFullChildren gets
     * createTaskMenuItems and then the dialog.
     */
    protected open fun processOnClickedHolderMenu(position: Int) {
        val elem = elemListViewModel.elements[position] as ElemWithFullChildren
        var menuItemTexts: LinkedList<String>? = null
        // Branches are tried in order and the first matching type wins; only the recurring-task
        // branch passes the element itself, because its labels depend on the element's state.
        when (elem) {
            is FolderWithFullChildren ->
                menuItemTexts = createFolderMenuItems()
            is TaskWithFullChildren ->
                menuItemTexts = createTaskMenuItems()
            is RecurringTaskTemplateWithFullChildren ->
                menuItemTexts = createRecurringTaskTemplateMenuItems()
            is RecurringSubtaskTemplateWithFullChildren ->
                menuItemTexts = createRecurringSubtaskTemplateMenuItems()
            is RecurringFolderTemplateWithFullChildren ->
                menuItemTexts = createRecurringFolderTemplateMenuItems()
            is RecurringFolderWithFullChildren ->
                menuItemTexts = createRecurringFolderMenuItems()
            is RecurringTaskWithFullChildren ->
                menuItemTexts = createRecurringTaskMenuItems(elem)
            is RecurringSubtaskWithFullChildren ->
                menuItemTexts = createRecurringSubtaskMenuItems()
        }
        if (menuItemTexts != null) {
            createMenuItemsDialog(elem, position, menuItemTexts)
        }
    }

    /**
     * List order is display order, and the dialog shows the first item in bold, so viewAndEdit is
     * emphasised in every menu built here.
     */
    protected open fun createRecurringFolderMenuItems(): LinkedList<String> {
        val list = LinkedList<String>()
        list.add(getString(R.string.viewAndEdit))
        list.add(getString(R.string.addSubtask))
        list.add(getString(R.string.addSubfolder))
        list.add(getString(R.string.copy))
        list.add(getString(R.string.move))
        list.add(getString(R.string.move_to_today))
        list.add(getString(R.string.move_to_tomorrow))
        list.add(getString(R.string.select))
        list.add(getString(R.string.delete))
        return list
    }

    /**
     * Templates get no move_to_today or move_to_tomorrow, so those view-model calls are never
     * offered for them.
     */
    protected open fun createRecurringFolderTemplateMenuItems(): LinkedList<String> {
        val list = LinkedList<String>()
        list.add(getString(R.string.viewAndEdit))
        list.add(getString(R.string.addSubtask))
        list.add(getString(R.string.addSubfolder))
        list.add(getString(R.string.copy))
        list.add(getString(R.string.move))
        list.add(getString(R.string.select))
        list.add(getString(R.string.delete))
        return list
    }

    /**
     * Same labels and order as the recurring folder menu.
     */
    protected open fun createFolderMenuItems(): LinkedList<String> {
        val list = LinkedList<String>()
        list.add(getString(R.string.viewAndEdit))
        list.add(getString(R.string.addSubtask))
        list.add(getString(R.string.addSubfolder))
        list.add(getString(R.string.copy))
        list.add(getString(R.string.move))
        list.add(getString(R.string.move_to_today))
        list.add(getString(R.string.move_to_tomorrow))
        list.add(getString(R.string.select))
        list.add(getString(R.string.delete))
        return list
    }

    /**
     * Tasks offer share in place of addSubfolder; shareElem then only acts when the element is a
     * CommonTask.
     */
    protected open fun createTaskMenuItems(): LinkedList<String> {
        val list = LinkedList<String>()
        list.add(getString(R.string.viewAndEdit))
        list.add(getString(R.string.addSubtask))
        list.add(getString(R.string.share))
        list.add(getString(R.string.copy))
        list.add(getString(R.string.move))
        list.add(getString(R.string.move_to_today))
        list.add(getString(R.string.move_to_tomorrow))
        list.add(getString(R.string.select))
        list.add(getString(R.string.delete))
        return list
    }

    /**
     * The only menu with statistics, which opens RecurringTaskCalendarActivity for this element's
     * id.
     */
    protected open fun createRecurringTaskTemplateMenuItems(): LinkedList<String> {
        val list = LinkedList<String>()
        list.add(getString(R.string.viewAndEdit))
        list.add(getString(R.string.statistics))
        list.add(getString(R.string.addSubtask))
        list.add(getString(R.string.share))
        list.add(getString(R.string.copy))
        list.add(getString(R.string.move))
        list.add(getString(R.string.select))
        list.add(getString(R.string.delete))
        return list
    }

    /**
     * Same labels and order as the recurring subtask menu, without any move-by-day items.
     */
    protected open fun createRecurringSubtaskTemplateMenuItems(): LinkedList<String> {
        val list = LinkedList<String>()
        list.add(getString(R.string.viewAndEdit))
        list.add(getString(R.string.addSubtask))
        list.add(getString(R.string.share))
        list.add(getString(R.string.copy))
        list.add(getString(R.string.move))
        list.add(getString(R.string.select))
        list.add(getString(R.string.delete))
        return list
    }

    protected open fun createRecurringSubtaskMenuItems(): LinkedList<String> {
        val list = LinkedList<String>()
        list.add(getString(R.string.viewAndEdit))
        list.add(getString(R.string.addSubtask))
        list.add(getString(R.string.share))
        list.add(getString(R.string.copy))
        list.add(getString(R.string.move))
        list.add(getString(R.string.select))
        list.add(getString(R.string.delete))
        return list
    }

    /**
     * Shows exactly one of the two toggle labels: a canceled task gets to_renew, which calls
     * setCancelRecurringTask with false, and an active one gets to_cancel, which calls it with
     * true.
     */
    protected open fun createRecurringTaskMenuItems(recurringTask: RecurringTaskWithFullChildren): LinkedList<String> {
        val list = LinkedList<String>()
        list.add(getString(R.string.viewAndEdit))
        list.add(getString(R.string.addSubtask))
        list.add(getString(R.string.share))
        list.add(getString(R.string.copy))
        list.add(getString(R.string.move))
        list.add(getString(R.string.move_to_today))
        list.add(getString(R.string.move_to_tomorrow))
        list.add(getString(R.string.select))
        if (recurringTask.isCanceled) {
            list.add(getString(R.string.to_renew))
        } else {
            list.add(getString(R.string.to_cancel))
        }
        list.add(getString(R.string.delete))
        return list
    }

    /**
     * Dispatches on the label text rather than on menuItemPosition, so subclasses can add, drop or
     * reorder labels without breaking the mapping. A label matching no branch does nothing, and if
     * two resources had identical text the earlier branch would win.
     */
    protected open fun createMenuItemsDialog(
        elem: ElemWithFullChildren,
        elemPosition: Int,
        items: LinkedList<String>
    ) {
        val listener = object : ListDialog.Listener {
            override fun itemClicked(menuItemPosition: Int, menuItemText: String) {
                if (menuItemText == getString(R.string.viewAndEdit)) {
                    ElemActivityHelper.startEditElemActivity(activity!!, elem)
                } else if (menuItemText == getString(R.string.statistics)) {
                    // elem.id!! throws if the element has no id.
                    val intent = RecurringTaskCalendarActivity.getIntent(context!!, elem.id!!)
                    CircularLibraryHelper.startActivity(activity!!, elemListRecyclerView, intent)
                } else if (menuItemText == getString(R.string.addSubtask)) {
                    ElemActivityHelper.startTaskCreatorActivity(
                        null,
                        activity!!,
                        elem
                    )
                } else if (menuItemText == getString(R.string.addSubfolder)) {
                    ElemActivityHelper.startFolderCreatorActivity(
                        null,
                        activity!!,
                        elem
                    )
                } else if (menuItemText == getString(R.string.share)) {
                    shareElem(elem.elem)
                } else if (menuItemText == getString(R.string.copy)) {
                    // Copying is blocked without pro only for the three template kinds, which get
                    // the pro dialog instead; every other kind is copied by position through the
                    // view model.
                    val proActivated = mApp.billingHelper.proIsActivated()
                    if (!proActivated && (elem is RecurringTaskTemplateWithFullChildren
                                || elem is RecurringSubtaskTemplateWithFullChildren
                                || elem is RecurringFolderTemplateWithFullChildren)
                    ) {
                        InfoManager.startRecurringTaskProDialog(activity!!)
                    } else {
                        elemListViewModel.copyToClipboard(elemPosition)
                    }
                } else if (menuItemText == getString(R.string.move)) {
                    startMoveElem(elem)
                } else if (menuItemText == getString(R.string.move_to_today)) {
                    elemListViewModel.moveToToday(elemPosition)
                } else if (menuItemText == getString(R.string.move_to_tomorrow)) {
                    elemListViewModel.moveToTomorrow(elemPosition)
                } else if (menuItemText == getString(R.string.select)) {
                    // Only marks the holder in the recycler view; selectedElems reads that state
                    // back.
                    elemListRecyclerView.selectHolder(elemPosition)
                } else if (menuItemText == getString(R.string.to_cancel)) {
                    elemListViewModel.setCancelRecurringTask(elemPosition, true)
                } else if (menuItemText == getString(R.string.to_renew)) {
                    elemListViewModel.setCancelRecurringTask(elemPosition, false)
                } else if (menuItemText == getString(R.string.delete)) {
                    // Goes through the same confirmation as a delete gesture from the recycler
                    // view.
                    processOnDeleteHolder(elemListViewModel, elemPosition)
                }
            }
        }
        // context!! throws if the fragment is no longer attached when the menu is opened.
        val listDialog = ListDialog(context!!, items, listener)
        listDialog.setFirstItemBoldState(true)
        listDialog.show()
    }

    protected open fun initRecyclerViewListener() {
        // The listener captures this view-model instance once; the deletion path is also handed
        // the same instance.
        val viewModel = elemListViewModel
        elemListRecyclerView.setListener(object : ElemListRecyclerView.Listener {
            override fun onClickedHolderMenu(position: Int) {
                processOnClickedHolderMenu(position)
            }

            override fun onDeletedHolder(position: Int) {
                processOnDeleteHolder(viewModel, position)
            }

            // moveMode stays true from the start of a drag until onFinishMoveMode clears it.
            override fun onStartMoveMode() {
                viewModel.moveMode = true
            }

            override fun onFinishMoveMode() {
                viewModel.moveMode = false
            }

            // The boolean from the view model goes back to the recycler view, reporting whether
            // the move from lastPosition to newPosition was accepted.
            override fun onMovedHolder(lastPosition: Int, newPosition: Int): Boolean {
                return viewModel.startMoveElem(lastPosition, newPosition)
            }

            override fun onScrolledToBottom() {
                processScrolledToBottom()
            }

            override fun onScrolledToTop() {
                processScrolledToTop()
            }

            override fun onScrolled(firstVisItemPos: Int, lastVisItemPos: Int) {
                processOnScrolled(firstVisItemPos, lastVisItemPos)
            }

            // allShow picks a full expansion over a single-level one; the help-dialog check runs
            // after either path.
            override fun onShowChildren(position: Int, allShow: Boolean) {
                if (allShow) {
                    viewModel.startFullShowChildren(position)
                } else {
                    viewModel.showChildren(position)
                }
                showHolderShowIconHelpDialog(position)
            }

            override fun onHideChildren(position: Int) {
                viewModel.startHideChildren(position)
            }

            override fun onCheckedHolder(position: Int) {
                viewModel.onCheckedElem(position)
            }

            override fun onClickedHolder(position: Int) {
                processOnClickedHolder(position)
            }
        })
    }


    // The help dialog appears once, on the second click on a holder whose children have subchildren
    private fun showHolderShowIconHelpDialog(position: Int) {
        val context = context!!
        if (!HoldersSettings.getHolderShowIconHelpDialogShowed(context)
            && elemListViewModel.getElem(position).childrenHasSubchildren()
        ) {
            if (!HoldersSettings.getHolderShowIconFirstClicked(context)) {
                HoldersSettings.setHolderShowIconFirstClicked(context, true)
                return
            }
            HoldersSettings.setHolderShowIconHelpDialogShowed(context, true)
            val dialog = HolderShowIconHelpDialog(context)
            dialog.listener = object : HolderShowIconHelpDialog.Listener {
                override fun onCustomize() {
                    // Reads the fragment's context at the moment Customize is pressed, so this
                    // throws if the fragment has been detached by then.
                    SettingsOfClickOnShowSubtasksIconDialog(this@ElemListRecyclerViewFragment.context!!).show()
                }
            }
            dialog.show()
        }
    }




    /**
     * The element is deleted only on yes. No and cancel both fully redraw the item at position, so
     * the list shows it unchanged.
     */
    protected open fun processOnDeleteHolder(viewModel: ElemListViewModel, position: Int) {
        val dialog = YesNoDialog(context!!, getString(R.string.delete_elem),
            object : YesNoDialog.Listener {
                override fun yesClicked() {
                    deleteHolder(viewModel, position)
                }

                override fun noClicked() {
                    elemListRecyclerView.fullUpdateItem(position)
                }

                override fun cancelClicked() {
                    elemListRecyclerView.fullUpdateItem(position)
                }
            })
        dialog.show()
    }

    protected fun deleteHolder(viewModel: ElemListViewModel, position: Int) {
        // The element is fetched before deleteElem so the progress dialog still receives the item
        // at this position.
        val elem = viewModel.getElem(position)
        // context!! throws if the fragment is detached.
        DeleteCircularProgressDialog.createAndShow(context!!, mApp, elem)
        viewModel.deleteElem(position)
    }

    /**
     * Subclasses must define plain clicks; the scroll hooks below default to doing nothing.
     */
    abstract fun processOnClickedHolder(position: Int)
    protected open fun processScrolledToBottom() {}
    protected open fun processScrolledToTop() {}
    protected open fun processOnScrolled(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {}


    /**
     * Only CommonTask elements are shared; others return silently. The path is loaded on the
     * database scheduler and the message is built on the main thread. Errors are only printed.
     * Example: a task under a Day gives name, the description if it is non-empty, a blank line,
     * the long date, then the time.
     */
    protected open fun shareElem(elem: Elem) {
        if (elem !is CommonTask) return
        (application as App).appComponent.pathHelper.getPath(elem.id)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path ->
                var message = elem.name.toString()
                if (elem.description.isNotEmpty()) message += "\n" + elem.description
                // The first entry of the path decides the date source. An element whose path
                // starts with a Day uses that day's date, a recurring template uses its own date,
                // time and recurrence, and anything else gets only name and description.
                if (path.isNotEmpty() && path.first is Day) {
                    message += "\n\n" + Sf.toLongStrDate(context!!, (path.first as Day).date)
                    message += "\n" + elem.getStrTime(context!!)
                } else if (elem is RecurringTaskTemplate) {
                    message += "\n\n" + elem.getStrDate(context!!)
                    message += "\n" + elem.getStrTime(context!!)
                    message += "\n" + elem.getRecurringData(context!!)
                }
                AppHelper.share(context!!, message)
            }, { e ->
                e.printStackTrace()
            })
    }

    /**
     * parentId!! throws for an element without a parent; the mover activity receives both the
     * parent id and the element.
     */
    protected open fun startMoveElem(elem: ElemWithFullChildren) {
        startActivity(
            ElemMoverActivity.newIntent(
                context!!,
                elem.parentId!!,
                elem
            )
        )
    }
}
