/*
 * Provides the shared behaviour for list screens that show tree elements in an
 * ElemListRecyclerView backed by a BaseElemListPresenter. setupListener passes row events from the
 * recycler either to the presenter or to hooks that subclasses can override. A long click picks a
 * menu builder by the element's runtime type, and showMenu maps the chosen label back to an action
 * by comparing it with resource strings. Menu actions, confirmations and copies all use list
 * positions, so a position must still match the presenter's element list when a dialog answers.
 * The presenter's subscriptions are disposed in onDestroy.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view

import calendar.CalendarUtils
import app.checklist.BaseItem
import app.checklist.Day
import app.checklist.Task
import clipboard.ClipboardHelper
import com.evvolin.common_library.view.widgets.ListDialog
import com.evvolin.common_library.view.widgets.YesNoDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.view.ElemMoverActivity
import com.evvolin.my_daily_planner.presentation.view.recurring_tasks.RecurringTaskCalendarActivity
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemWidget
import app.dialog.ConfirmDialog
import solnorex.SolnoRex
import elements.ChecklistElement
import elements.EventElement
import elements.GoalElement
import elements.HiddenNode
import elements.RecurringFolderNode
import elements.RecurringTaskTemplateNode
import app.selrebex.BaseElemListPresenter
import app.fragments.BaseAppFragment
import helpers.ElemHelper
import launcher.ActivityLauncher
import app.menu.OptionsDialog
import navigation.Navigator
import preferences.AppPreferences
import app.ui.SingletonProvider
import app.domain.recurring.RepeatRule
import app.tree.FolderNode
import app.tree.TaskNode
import app.tree.TreeNode
import java.util.LinkedList

/**
 * Subclasses supply viewModel and recyclerView. Nothing in this class calls setupListener, so a
 * subclass decides when the recycler gets its listener.
 */
abstract class BaseElemListFragment : BaseAppFragment() {

    /**
     * Every use here goes through a safe call or an early return, so a null presenter turns row
     * events and menu actions into no-ops.
     */
    abstract val viewModel: BaseElemListPresenter?
    abstract val recyclerView: ElemListRecyclerView

    /**
     * The getter asks the recycler on every read, so the list reflects the current selection and
     * is never cached here.
     */
    val selectedElements: LinkedList<TreeNode>
        get() = recyclerView.getSelectedElems()

    protected open fun setupListener() {
        // The presenter is captured once, so if viewModel later returns another instance, the
        // listener keeps calling this one.
        val presenter = viewModel

        recyclerView.setListener(object : ElemListRecyclerView.Listener {

            // Presenter updates stay paused from the start of a selection until onSelectionEnded
            // resumes them.
            override fun onSelectionStarted() {
                presenter?.setUpdatesPaused(true)
            }

            override fun onItemClicked(position: Int) {
                onElemClicked(position)
            }

            override fun onCompleteClicked(position: Int) {
                presenter?.completeElem(position)
            }

            override fun onSelectionEnded() {
                presenter?.setUpdatesPaused(false)
            }

            // The presenter is updated first, and only then does ensurePermissions read the
            // element at the same position.
            override fun onExpandToggled(position: Int, isExpanded: Boolean) {
                if (isExpanded) presenter?.expandElem(position)
                else presenter?.collapseAndNotify(position)
                ensurePermissions(position)
            }

            override fun onCollapseClicked(position: Int) {
                presenter?.collapseElem(position)
            }

            override fun onLongClicked(position: Int) {
                onElemLongClicked(position)
            }

            override fun onDragStarted() {
                this@BaseElemListFragment.onDragStarted()
            }

            override fun onElemMoved(from: Int, to: Int) {
                this@BaseElemListFragment.onElemMoved(from, to)
            }

            override fun onDragEnded() {
                this@BaseElemListFragment.onDragEnded()
            }

            // Returns false when there is no presenter, so the recycler sees the move as refused.
            override fun onMoveRequested(oldIndex: Int, newIndex: Int): Boolean {
                return presenter?.moveElem(oldIndex, newIndex) ?: false
            }

            override fun onConfirmRequested(position: Int) {
                presenter?.let { showConfirmDialog(it, position)}
            }
        })
    }

    /**
     * Returns early when the app is purchased, when there is no element at the position, or when
     * the element has no nested children. Only then are the alarm-permission flags consulted.
     */
    private fun ensurePermissions(position: Int) {
        if (AppPreferences.isPurchased(requireContext())) return

        val elem = viewModel?.getElemAt(position) ?: return

        if (!elem.hasNestedChildren()) return

        if (!AppPreferences.hasAlarmPermission(requireContext())) {
            // First time only the flag is stored; the dialog comes on a later call
            AppPreferences.setAlarmPermissionRequested(requireContext(), true)
        } else {
            // The prompted flag is stored before the dialog appears, so it stays set even if the
            // user dismisses the dialog.
            AppPreferences.setAlarmPermissionPrompted(requireContext(), true)
            val dialog = ConfirmDialog(requireContext())
            dialog.setListener(object : ConfirmDialog.DismissListener {
                override fun onConfirm() {
                    // The options dialog opens only on confirm. Dismissing the ConfirmDialog does
                    // nothing further.
                    OptionsDialog(requireContext()).show()
                }
            })
            dialog.show()
        }
    }

    abstract fun onElemClicked(position: Int)

    protected open fun onElemLongClicked(position: Int) {
        val presenter = viewModel ?: return
        // Guards against stale positions. For example, position 5 with 5 elements returns without
        // a menu.
        if (position < 0 || position >= presenter.getElements().size) return
        val elem = presenter.getElements()[position]
        // The first matching type check wins, so an element that is an instance of two listed
        // types gets the earlier builder. Types not listed give null, and no menu is shown.
        val menu: LinkedList<String>?
        menu = if (elem is FolderNode) {
            buildTaskMenu()
        } else if (elem is TaskNode) {
            buildDayMenu()
        } else if (elem is RecurringTaskTemplateNode) {
            buildScheduleMenu()
        } else if (elem is ChecklistElement) {
            buildAltMenu()
        } else if (elem is GoalElement) {
            buildShortMenu()
        } else if (elem is RecurringFolderNode) {
            buildEventMenu()
        } else if (elem is HiddenNode) {
            buildRecurringMenu(elem)
        } else if (elem is EventElement) {
            buildNoteMenu()
        } else null
        if (menu != null) {
            showMenu(elem, position, menu)
        }
    }

    /**
     * Nine entries, shown in this order. showMenu matches by label text, so reordering entries
     * changes only the display. buildEventMenu builds the same nine labels.
     */
    protected open fun buildTaskMenu(): LinkedList<String> {
        val menu = LinkedList<String>()
        menu.add(getString(R.string.edit))
        menu.add(getString(R.string.edit_desc))
        menu.add(getString(R.string.copy_desc))
        menu.add(getString(R.string.widget))
        menu.add(getString(R.string.move))
        menu.add(getString(R.string.action_add_today))
        menu.add(getString(R.string.action_add_tmrw))
        menu.add(getString(R.string.delete))
        menu.add(getString(R.string.delete_and_recover))
        return menu
    }

    protected open fun buildEventMenu(): LinkedList<String> {
        val menu = LinkedList<String>()
        menu.add(getString(R.string.edit))
        menu.add(getString(R.string.edit_desc))
        menu.add(getString(R.string.copy_desc))
        menu.add(getString(R.string.widget))
        menu.add(getString(R.string.move))
        menu.add(getString(R.string.action_add_today))
        menu.add(getString(R.string.action_add_tmrw))
        menu.add(getString(R.string.delete))
        menu.add(getString(R.string.delete_and_recover))
        return menu
    }

    /**
     * Seven entries: the task list without the add-today and add-tomorrow actions.
     */
    protected open fun buildShortMenu(): LinkedList<String> {
        val menu = LinkedList<String>()
        menu.add(getString(R.string.edit))
        menu.add(getString(R.string.edit_desc))
        menu.add(getString(R.string.copy_desc))
        menu.add(getString(R.string.widget))
        menu.add(getString(R.string.move))
        menu.add(getString(R.string.delete))
        menu.add(getString(R.string.delete_and_recover))
        return menu
    }

    /**
     * Share takes the place of copy_desc. buildAltMenu builds the same seven labels.
     */
    protected open fun buildNoteMenu(): LinkedList<String> {
        val menu = LinkedList<String>()
        menu.add(getString(R.string.edit))
        menu.add(getString(R.string.edit_desc))
        menu.add(getString(R.string.action_share))
        menu.add(getString(R.string.widget))
        menu.add(getString(R.string.move))
        menu.add(getString(R.string.delete))
        menu.add(getString(R.string.delete_and_recover))
        return menu
    }

    protected open fun buildAltMenu(): LinkedList<String> {
        val menu = LinkedList<String>()
        menu.add(getString(R.string.edit))
        menu.add(getString(R.string.edit_desc))
        menu.add(getString(R.string.action_share))
        menu.add(getString(R.string.widget))
        menu.add(getString(R.string.move))
        menu.add(getString(R.string.delete))
        menu.add(getString(R.string.delete_and_recover))
        return menu
    }

    protected open fun buildRecurringMenu(recurringTask: HiddenNode): LinkedList<String> {
        val menu = LinkedList<String>()
        menu.add(getString(R.string.edit))
        menu.add(getString(R.string.edit_desc))
        menu.add(getString(R.string.action_share))
        menu.add(getString(R.string.widget))
        menu.add(getString(R.string.move))
        menu.add(getString(R.string.action_add_today))
        menu.add(getString(R.string.action_add_tmrw))
        menu.add(getString(R.string.delete))
        // The label follows the current state: an enabled task offers disable, and a disabled one
        // offers enable.
        menu.add(getString(if (recurringTask.isEnabled) R.string.action_disable else R.string.action_enable))
        
        // An active recurring task gets no delete_and_recover entry
        val recurringId = recurringTask.recurringId
        // A null recurringId counts as not active. For example, with a null id the menu gets
        // delete_and_recover as its tenth entry; when the task is active, it stays at nine.
        val isActiveRecurring = recurringId != null && ElemHelper.isTaskActive(recurringId, (requireContext().applicationContext as App))
        if (!isActiveRecurring) {
            menu.add(getString(R.string.delete_and_recover))
        }
        
        return menu
    }

    /**
     * Among the builders here, only this one offers view_calendar and make_non_recurring_task.
     */
    protected open fun buildScheduleMenu(): LinkedList<String> {
        val menu = LinkedList<String>()
        menu.add(getString(R.string.edit))
        menu.add(getString(R.string.view_calendar))
        menu.add(getString(R.string.edit_desc))
        menu.add(getString(R.string.action_share))
        menu.add(getString(R.string.widget))
        menu.add(getString(R.string.move))
        menu.add(getString(R.string.delete))
        menu.add(getString(R.string.make_non_recurring_task))
        menu.add(getString(R.string.delete_and_recover))
        return menu
    }

    protected open fun buildDayMenu(): LinkedList<String> {
        val menu = LinkedList<String>()
        menu.add(getString(R.string.edit))
        menu.add(getString(R.string.edit_desc))
        menu.add(getString(R.string.action_share))
        menu.add(getString(R.string.widget))
        menu.add(getString(R.string.move))
        menu.add(getString(R.string.action_add_today))
        menu.add(getString(R.string.action_add_tmrw))
        menu.add(getString(R.string.delete))
        menu.add(getString(R.string.delete_and_recover))
        return menu
    }

    /**
     * Returns when the fragment has no context, because building the dialog needs requireContext.
     */
    protected open fun showMenu(elem: TreeNode, position: Int, menu: LinkedList<String>) {
        if (context == null) return

        val dialog = ListDialog(requireContext(), menu, object : ListDialog.Listener {
            // The index i is ignored, and the action is chosen by comparing text with resource
            // strings. If two resources resolved to the same text, the earlier branch would win. A
            // label with no matching branch does nothing.
            override fun onItemClick(i: Int, item: String?) {
                if (item == null) return

                if (item == getString(R.string.edit)) {
                    SolnoRex.openEditor(requireActivity(), elem)
                } else if (item == getString(R.string.view_calendar)) {
                    // The !! throws a NullPointerException when the element has no id.
                    val intent = RecurringTaskCalendarActivity.newIntent(requireContext(), elem.id!!)
                    ActivityLauncher.launch(requireActivity(), recyclerView, intent)
                } else if (item == getString(R.string.edit_desc)) {
                    SolnoRex.openEdit(null, requireActivity(), elem)
                } else if (item == getString(R.string.copy_desc)) {
                    SolnoRex.openCopy(null, requireActivity(), elem)
                } else if (item == getString(R.string.action_share)) {
                    // Passes the element's data item. shareElem does nothing unless that item is a
                    // Task.
                    shareElem(elem.data)
                } else if (item == getString(R.string.widget)) {
                    // For users without premium, widget on a recurring template, checklist or goal
                    // opens the premium screen instead of the presenter call.
                    if (!Navigator.isPremium() && (elem is RecurringTaskTemplateNode || elem is ChecklistElement || elem is GoalElement)) {
                        Navigator.showPremium(requireActivity(), "copy")
                    } else {
                        viewModel?.copyElemToClipboard(position)
                    }
                } else if (item == getString(R.string.move)) {
                    openElemMover(elem)
                } else if (item == getString(R.string.action_add_today)) {
                    viewModel?.addElemToday(position)
                } else if (item == getString(R.string.action_add_tmrw)) {
                    viewModel?.addElemTomorrow(position)
                } else if (item == getString(R.string.delete)) {
                    // Deletion goes through the recycler's removeItem rather than straight to the
                    // presenter.
                    recyclerView.removeItem(position)
                } else if (item == getString(R.string.action_enable)) {
                    viewModel?.setRecurringTaskEnabled(position, true)
                } else if (item == getString(R.string.action_disable)) {
                    viewModel?.setRecurringTaskEnabled(position, false)
                } else if (item == getString(R.string.make_non_recurring_task)) {
                    viewModel?.disableRecurringRule(position)
                } else if (item == getString(R.string.delete_and_recover)) {
                    // Enters the same confirmation flow as the recycler's onConfirmRequested
                    // event.
                    viewModel?.let { showConfirmDialog(it, position) }
                }
            }
        })
        dialog.setCloseOnSelect(true)
        // Shows the menu only while the fragment is attached. Any exception from show is
        // swallowed, so the menu then simply does not appear.
        try {
            if (isAdded && context != null) dialog.show()
        } catch (e: Exception) {
        }
    }

    protected open fun showConfirmDialog(viewModel: BaseElemListPresenter, position: Int) {
        val elem = viewModel.getElemAt(position)
        // An active recurring task is toggled instead of asking for confirmation
        if (elem is HiddenNode) {
            val recurringId = elem.recurringId
            // For an active recurring HiddenNode, the enabled flag is flipped, the row is redrawn,
            // and no dialog appears.
            if (recurringId != null && ElemHelper.isTaskActive(recurringId, (requireContext().applicationContext as App))) {
                viewModel.setRecurringTaskEnabled(position, !elem.isEnabled)
                recyclerView.notifyItemChanged(position)
                return
            }
        }
        val listener = object : YesNoDialog.Listener {

            override fun onYes() {
                showElemWidget(viewModel, position)
            }

            override fun onNo() {
                // Rebinds the row so it is drawn again from the presenter's current data.
                recyclerView.notifyItemChanged(position)
            }

            override fun onDismiss() {
                recyclerView.notifyItemChanged(position)
            }
        }
        // Both dismissal paths rebind the row. Only yes runs showElemWidget.
        val dialog = YesNoDialog(requireContext(), getString(R.string.confirm_copy_prompt), listener)
        dialog.show()
    }

    protected open fun onElemMoved(from: Int, to: Int) {}

    protected open fun onDragStarted() {}

    protected open fun onDragEnded() {}

    override fun onDestroy() {
        // Subscriptions are disposed before super.onDestroy, so no presenter callback arrives
        // during teardown.
        viewModel?.disposeSubscriptions()
        super.onDestroy()
    }

    fun resetRecycler() {
        recyclerView.resetItems()
    }

    protected open fun shareElem(elem: BaseItem) {
        if (elem !is Task) return
        val app = application as App
        val component = app.appComponent
        val repository = component.checklistRepository
        // The result is handled in the q callback, and errors only print a stack trace. The
        // callback checks isAdded first because requireContext throws once the fragment is
        // detached.
        repository.getById(elem.id)
            .s(SingletonProvider.definition)
            .p(y5.a_2.a())
            .q({ checklists ->
                if (!isAdded) return@q
                // Example: name "Run" with an empty description and a Day checklist gives "Run", a
                // blank line, the long date, then the period on its own line.
                var text = elem.name.toString()
                if (elem.description.length > 0) {
                    text = text + "\n" + elem.description
                }
                // The Day branch is checked first, so a RepeatRule task that belongs to a Day gets
                // the date text, not the rule summary.
                if (!checklists.isEmpty() && checklists.first() is Day) {
                    val day = checklists.first() as Day
                    text += "\n\n" + CalendarUtils.formatDateLong(requireContext(), day.date)
                    text += "\n" + elem.formatPeriod(requireContext())
                } else if (elem is RepeatRule) {
                    text += "\n\n" + elem.toSummary(requireContext())
                    text += "\n" + elem.formatPeriod(requireContext())
                    text += "\n" + elem.toDisplayString(requireContext())
                }
                ClipboardHelper.copyText(requireContext(), text)
            }) { it.printStackTrace() }
    }

    protected open fun openElemMover(elem: TreeNode) {
        // The !! throws a NullPointerException for an element with no parentId.
        startActivity(ElemMoverActivity.newIntent(requireContext(), elem.parentId!!, elem))
    }

    protected fun showElemWidget(viewModel: BaseElemListPresenter, position: Int) {
        // The element is read before createElemCopy runs, so the widget receives the element as it
        // stood at that position before the copy call.
        val elem = viewModel.getElemAt(position)
        ElemWidget.show(requireContext(), app, elem)
        viewModel.createElemCopy(position)
    }

    fun clearSelection() {
        recyclerView.clearSelection()
    }
}
