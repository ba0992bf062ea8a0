/*
 * Gives a list fragment an add-button block that opens folder or task creators under parentForAdd.
 * initAddButtonBlock installs an AddButtonBlock.ButtonsListener on the block that listener
 * returns, so listener must be set before that call. The main button, its long click and the task
 * button all lead to task creation. The folder button leads to folder creation. Under the
 * recurring-tasks system folder, task creation first passes a pro check, which limits how many
 * recurring items can be created without pro.
 */
package com.evvolin.my_daily_planner.presentation

import android.app.Activity
import android.view.View

import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem.ElemActivityHelper
import com.evvolin.my_daily_planner.presentation.view.info_manager.InfoManager
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings
import com.evvolin.my_daily_planner.presentation.view.widgets.AddButtonBlock

interface ToDoListFragmentWithAddButtonBlockInterface {
    /**
     * This Activity is used for the pro check, for starting creator activities and for showing the
     * pro dialog.
     */
    fun customGetActivity(): Activity

    /**
     * This is where new items go. When it is null, both add handlers do nothing.
     */
    val parentForAdd: ElemWithFullChildren?

    val coreParent: ElemWithFullChildren?

    fun getParentIdForAdd(): Long? {
        return parentForAdd?.id
    }

    /**
     * By default this is the same as the id used for adding.
     */
    fun getParentIdForSaveInstanceState(): Long? {
        return getParentIdForAdd()
    }

    /**
     * Returns true when adding is allowed and false after showing the pro dialog. Example: a
     * folder-template parent in a system folder that already has 2 templates gives false, while 1
     * template gives true. Parents of other types always pass.
     */
    private fun checkMaxRecurringTaskCount(
        systemFolder: RecurringFolderTemplateWithFullChildren,
        parent: ElemWithFullChildren
    ): Boolean {
        if (BillingSettings.getProVersionState(customGetActivity())) {
            return true
        }

        // Without the pro version at most 2 recurring tasks and 2 subtasks per task are allowed
        if (parent is RecurringFolderTemplateWithFullChildren) {
            // The count is taken from the whole system folder, not from the parent.
            if (systemFolder.getRecurringTaskTemplatesCount() >= 2) {
                startRecurringTasksProDialog()
                return false
            }
        } else if (parent is RecurringTaskTemplateWithFullChildren || parent is RecurringSubtaskTemplateWithFullChildren) {
            // For task and subtask templates, only the parent's own children are counted.
            if (parent.childCount() >= 2) {
                startRecurringTasksProDialog()
                return false
            }
        }

        return true
    }

    private fun processFolderAddButtonClicked(view: View) {
        // A local copy lets the null check smart-cast, because an interface property cannot be
        // smart-cast.
        val parentForAdd = parentForAdd

        if (parentForAdd != null) {
            ElemActivityHelper.startFolderCreatorActivity(
                view,
                customGetActivity(),
                parentForAdd
            )
        }
    }

    private fun processTaskAddButtonClicked(view: View) {
        val coreParent = coreParent
        if (coreParent != null) {
            val parentForAdd = parentForAdd
            if (parentForAdd != null) {

                // -100 is the id of the recurring tasks system folder
                if (coreParent.id == -100L) {
                    // The cast assumes the element with id -100 is a
                    // RecurringFolderTemplateWithFullChildren. Any other type throws
                    // ClassCastException.
                    if (!checkMaxRecurringTaskCount(
                            coreParent as RecurringFolderTemplateWithFullChildren,
                            parentForAdd
                        )
                    ) {
                        return
                    }
                }

                ElemActivityHelper.startTaskCreatorActivity(
                    view,
                    customGetActivity(),
                    parentForAdd
                )
            }
        }
    }

    fun initAddButtonBlock() {
        // If listener or its block is null, nothing is wired and the later init call is also
        // skipped.
        listener?.getAddButtonBlock()?.setButtonsListener(object : AddButtonBlock.ButtonsListener {
            // Returns true for the listed day, task and recurring parent types. It returns false
            // for any other type and for a null parent.
            override fun isOnlyMainButton(): Boolean {
                val parent = parentForAdd

                if (parent != null) {
                    return when (parent) {
                        is DayWithFullChildren -> true
                        is TaskWithFullChildren -> true
                        is RecurringTaskWithFullChildren, is RecurringSubtaskWithFullChildren -> true
                        is RecurringTaskTemplateWithFullChildren, is RecurringSubtaskTemplateWithFullChildren -> true
                        else -> false
                    }
                }

                return false
            }

            override fun taskAddButtonClicked(view: View) {
                processTaskAddButtonClicked(view)
            }

            // A click and a long click on the main button both take the task path, including the
            // pro check.
            override fun onMainButtonClicked(view: View) {
                taskAddButtonClicked(view)
            }

            override fun onMainButtonLongClicked(view: View) {
                taskAddButtonClicked(view)
            }

            override fun folderAddButtonClicked(view: View) {
                processFolderAddButtonClicked(view)
            }

            override fun getFullBlockedBlock(): View {
                // The !! throws if listener has been cleared by the time the block asks for this
                // view.
                return listener!!.getBlockedView()
            }
        })

        // init runs after the listener is installed, so the block can query it during setup.
        listener?.getAddButtonBlock()?.init()
    }

    private fun startRecurringTasksProDialog() {
        InfoManager.startRecurringTaskProDialog(customGetActivity())
    }

    /**
     * This must be set before initAddButtonBlock, or no buttons are wired.
     */
    var listener: Listener?

    interface Listener {
        fun getAddButtonBlock(): AddButtonBlock?
        fun getBlockedView(): View
    }
}
