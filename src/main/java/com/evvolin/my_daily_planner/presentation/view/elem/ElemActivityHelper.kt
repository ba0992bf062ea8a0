/*
 * Sends a planner element to the screen that creates or edits it. The public entry points check
 * the element's runtime type, read the needed ids and pass them to one private starter per screen.
 * Editors are started with the plain startActivityForResult, while creators go through
 * CircularLibraryHelper together with an optional source view. Each launch carries a request code
 * taken from the ordinal of a RequestCodes constant, so the caller's result handling depends on
 * those same constants and their order. Ids are read with !!, so an element whose id or parentId
 * is null throws NullPointerException instead of opening a screen.
 */
package com.evvolin.my_daily_planner.presentation.view.elem

import android.app.Activity
import android.view.View
import com.evvolin.common_library.view.widgets.circular_anim.CircularLibraryHelper
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskTemplateCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskTemplateEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateEditorActivity

/**
 * Stateless singleton with no fields, so its methods can be called from any activity in any order.
 */
object ElemActivityHelper {

    /**
     * Picks the editor from the element's type: the checks run top to bottom and stop at the first
     * match. An element of any other type, for example a DayWithFullChildren, matches no branch,
     * so nothing is launched and no error is raised.
     */
    fun startEditElemActivity(
        activity: Activity,
        elem: ElemWithFullChildren
    ) {
        if (elem is TaskWithFullChildren) {
            startTaskEditorActivity(activity, elem)
        } else if (elem is FolderWithFullChildren) {
            startFolderEditorActivity(activity, elem)
        } else if (elem is RecurringTaskTemplateWithFullChildren) {
            startRecurringTaskTemplateEditorActivity(activity, elem)
        } else if (elem is RecurringSubtaskTemplateWithFullChildren) {
            startRecurringSubtaskTemplateEditorActivity(activity, elem)
        } else if (elem is RecurringFolderTemplateWithFullChildren) {
            startRecurringFolderTemplateEditorActivity(activity, elem)
        } else if (elem is RecurringFolderWithFullChildren) {
            startRecurringFolderEditorActivity(activity, elem)
        } else if (elem is RecurringTaskWithFullChildren) {
            startRecurringTaskEditorActivity(activity, elem)
        } else if (elem is RecurringSubtaskWithFullChildren) {
            startRecurringSubtaskEditorActivity(activity, elem)
        }
    }

    /**
     * The parent's type decides the creator. A day or a plain folder opens the plain folder
     * creator, a recurring folder template opens the template creator, and a recurring folder
     * opens the recurring folder creator. Any other parent, such as a task, launches nothing. The
     * view is passed on unchanged and may be null.
     */
    fun startFolderCreatorActivity(
        view: View?,
        activity: Activity,
        parent: ElemWithFullChildren
    ) {
        if (parent is DayWithFullChildren || parent is FolderWithFullChildren) {
            // The new folder goes under the parent's own id, not under the parent's parentId; an
            // unsaved parent with a null id throws here.
            val parentId = parent.id!!
            startFolderCreatorActivity(view, activity, parentId)
        } else if (parent is RecurringFolderTemplateWithFullChildren) {
            val parentId = parent.id!!
            startRecurringFolderTemplateCreatorActivity(view, activity, parentId)
        } else if (parent is RecurringFolderWithFullChildren) {
            val parentId = parent.id!!
            startRecurringFolderCreatorActivity(view, activity, parentId)
        }
    }

    private fun startFolderCreatorActivity(
        view: View?,
        activity: Activity,
        parentId: Long
    ) {
        // The request code is the constant's position in RequestCodes. Reordering that enum
        // changes the number that comes back in onActivityResult.
        CircularLibraryHelper.startActivityForResultWithCircular(
            activity,
            view,
            FolderCreatorActivity.newIntent(
                activity,
                parentId
            ),
            RequestCodes.FOLDER_CREATOR_ACTIVITY.ordinal
        )
    }

    /**
     * Editors need both the parent id and the element's own id. This starter takes no view, so it
     * uses the plain platform launch rather than the circular helper.
     */
    private fun startFolderEditorActivity(
        activity: Activity,
        folderWithFullChildren: FolderWithFullChildren,
    ) {
        // Both ids must be non-null; a folder that has no parentId makes this line throw before
        // any screen is started.
        val parentId = folderWithFullChildren.parentId!!
        val folderId = folderWithFullChildren.id!!

        // The result is delivered to the activity passed in, under FOLDER_EDITOR_ACTIVITY's
        // ordinal.
        activity.startActivityForResult(
            FolderEditorActivity.newIntent(
                activity,
                parentId,
                folderId
            ),
            RequestCodes.FOLDER_EDITOR_ACTIVITY.ordinal
        )
    }

    /**
     * Same pattern as the plain folder creator, but reached only when the parent is a
     * RecurringFolderWithFullChildren.
     */
    private fun startRecurringFolderCreatorActivity(
        view: View?,
        activity: Activity,
        parentId: Long
    ) {
        CircularLibraryHelper.startActivityForResultWithCircular(
            activity,
            view,
            RecurringFolderCreatorActivity.newIntent(
                activity,
                parentId
            ),
            RequestCodes.RECURRING_FOLDER_CREATOR_ACTIVITY.ordinal
        )
    }

    /**
     * Reads the ids the same way as the plain folder editor and reports under its own request
     * code.
     */
    private fun startRecurringFolderEditorActivity(
        activity: Activity,
        folderWithFullChildren: RecurringFolderWithFullChildren,
    ) {
        val parentId = folderWithFullChildren.parentId!!
        val folderId = folderWithFullChildren.id!!

        activity.startActivityForResult(
            RecurringFolderEditorActivity.newIntent(
                activity,
                parentId,
                folderId
            ),
            RequestCodes.RECURRING_FOLDER_EDITOR_ACTIVITY.ordinal
        )
    }

    /**
     * Reached only from a RecurringFolderTemplateWithFullChildren parent; the id passed is that
     * template's own id.
     */
    private fun startRecurringFolderTemplateCreatorActivity(
        view: View?,
        activity: Activity,
        parentId: Long
    ) {
        CircularLibraryHelper.startActivityForResultWithCircular(
            activity,
            view,
            RecurringFolderTemplateCreatorActivity.newIntent(
                activity,
                parentId
            ),
            RequestCodes.RECURRING_FOLDER_TEMPLATE_CREATOR_ACTIVITY.ordinal
        )
    }

    /**
     * Editor for a folder template; like the other editors it requires both parentId and id to be
     * set.
     */
    private fun startRecurringFolderTemplateEditorActivity(
        activity: Activity,
        folderWithFullChildren: RecurringFolderTemplateWithFullChildren,
    ) {
        val parentId = folderWithFullChildren.parentId!!
        val folderId = folderWithFullChildren.id!!

        activity.startActivityForResult(
            RecurringFolderTemplateEditorActivity.newIntent(
                activity,
                parentId,
                folderId
            ),
            RequestCodes.RECURRING_FOLDER_TEMPLATE_EDITOR_ACTIVITY.ordinal
        )
    }

    /**
     * Maps the parent to a task-like creator. A day, folder or task gives the task creator; a
     * recurring folder gives the recurring task creator; a recurring task or recurring subtask
     * gives the recurring subtask creator; a recurring folder template gives the task template
     * creator; and a task or subtask template gives the subtask template creator. Any other parent
     * launches nothing. The first two checks are separate if statements and the last three form
     * one if/else chain, so each group is tested regardless of the others.
     */
    fun startTaskCreatorActivity(
        view: View?,
        activity: Activity,
        parent: ElemWithFullChildren
    ) {
        // A task parent means a subtask is made with the same creator as a top-level task. For
        // example, a parent task with id 7 leads to TaskCreatorActivity.newIntent(activity, 7).
        if (parent is DayWithFullChildren || parent is FolderWithFullChildren || parent is TaskWithFullChildren) {
            val parentId = parent.id!!
            startTaskCreatorActivity(view, activity, parentId)
        }
        if (parent is RecurringFolderWithFullChildren) {
            val parentId = parent.id!!
            startRecurringTaskCreatorActivity(view, activity, parentId)
        }
        // Both recurring tasks and recurring subtasks can hold recurring subtasks, so both map to
        // the same creator.
        if (parent is RecurringTaskWithFullChildren || parent is RecurringSubtaskWithFullChildren) {
            val parentId = parent.id!!
            startRecurringSubtaskCreatorActivity(view, activity, parentId)
        } else if (parent is RecurringFolderTemplateWithFullChildren) {
            val parentId = parent.id!!
            startRecurringTaskTemplateCreatorActivity(view, activity, parentId)
        } else if (parent is RecurringTaskTemplateWithFullChildren || parent is RecurringSubtaskTemplateWithFullChildren) {
            // Passes the whole element rather than an id; the id is read inside the called method.
            startRecurringSubtaskTemplateCreatorActivity(view, activity, parent)
        }
    }

    private fun startTaskCreatorActivity(
        view: View?,
        activity: Activity,
        parentId: Long
    ) {
        CircularLibraryHelper.startActivityForResultWithCircular(
            activity,
            view,
            TaskCreatorActivity.newIntent(
                activity,
                parentId
            ),
            RequestCodes.TASK_CREATOR_ACTIVITY.ordinal
        )
    }

    /**
     * Needs the task's parentId as well as its id; a task missing either throws before the intent
     * is built.
     */
    private fun startTaskEditorActivity(
        activity: Activity,
        taskWithFullChildren: TaskWithFullChildren,
    ) {
        val parentId = taskWithFullChildren.parentId!!
        val taskId = taskWithFullChildren.id!!

        activity.startActivityForResult(
            TaskEditorActivity.newIntent(
                activity,
                parentId,
                taskId
            ),
            RequestCodes.TASK_EDITOR_ACTIVITY.ordinal
        )
    }

    /**
     * Used for both recurring task and recurring subtask parents; the given id becomes the new
     * subtask's parent.
     */
    private fun startRecurringSubtaskCreatorActivity(
        view: View?,
        activity: Activity,
        parentId: Long
    ) {
        CircularLibraryHelper.startActivityForResultWithCircular(
            activity,
            view,
            RecurringSubtaskCreatorActivity.newIntent(
                activity,
                parentId
            ),
            RequestCodes.RECURRING_SUBTASK_CREATOR_ACTIVITY.ordinal
        )
    }

    /**
     * Opens the recurring subtask editor with the parent id and the subtask's own id.
     */
    private fun startRecurringSubtaskEditorActivity(
        activity: Activity,
        taskWithFullChildren: RecurringSubtaskWithFullChildren,
    ) {
        val parentId = taskWithFullChildren.parentId!!
        val taskId = taskWithFullChildren.id!!

        activity.startActivityForResult(
            RecurringSubtaskEditorActivity.newIntent(
                activity,
                parentId,
                taskId
            ),
            RequestCodes.RECURRING_SUBTASK_EDITOR_ACTIVITY.ordinal
        )
    }

    private fun startRecurringSubtaskTemplateCreatorActivity(
        view: View?,
        activity: Activity,
        parent: ElemWithFullChildren
    ) {
        // Throws if the template has not been given an id.
        val parentId = parent.id!!

        CircularLibraryHelper.startActivityForResultWithCircular(
            activity,
            view,
            RecurringSubtaskTemplateCreatorActivity.newIntent(
                activity,
                parentId
            ),
            RequestCodes.RECURRING_SUBTASK_TEMPLATE_CREATOR_ACTIVITY.ordinal
        )
    }

    /**
     * Editor for a subtask template; both ids are required and are passed to newIntent in
     * parent-then-own order.
     */
    private fun startRecurringSubtaskTemplateEditorActivity(
        activity: Activity,
        recurringSubtaskTemplate: RecurringSubtaskTemplateWithFullChildren,
    ) {
        val parentId = recurringSubtaskTemplate.parentId!!
        val taskId = recurringSubtaskTemplate.id!!

        activity.startActivityForResult(
            RecurringSubtaskTemplateEditorActivity.newIntent(
                activity,
                parentId,
                taskId
            ),
            RequestCodes.RECURRING_SUBTASK_TEMPLATE_EDITOR_ACTIVITY.ordinal
        )
    }

    /**
     * Reached only from a RecurringFolderWithFullChildren parent in the task creator dispatch.
     */
    private fun startRecurringTaskCreatorActivity(
        view: View?,
        activity: Activity,
        parentId: Long
    ) {
        CircularLibraryHelper.startActivityForResultWithCircular(
            activity,
            view,
            RecurringTaskCreatorActivity.newIntent(
                activity,
                parentId
            ),
            RequestCodes.RECURRING_TASK_CREATOR_ACTIVITY.ordinal
        )
    }

    /**
     * Opens the recurring task editor; ids follow the same parent-then-own order as the other
     * editors.
     */
    private fun startRecurringTaskEditorActivity(
        activity: Activity,
        taskWithFullChildren: RecurringTaskWithFullChildren,
    ) {
        val parentId = taskWithFullChildren.parentId!!
        val taskId = taskWithFullChildren.id!!

        activity.startActivityForResult(
            RecurringTaskEditorActivity.newIntent(
                activity,
                parentId,
                taskId
            ),
            RequestCodes.RECURRING_TASK_EDITOR_ACTIVITY.ordinal
        )
    }

    /**
     * Reached only when the parent is a RecurringFolderTemplateWithFullChildren, so task templates
     * are created directly under folder templates.
     */
    private fun startRecurringTaskTemplateCreatorActivity(
        view: View?,
        activity: Activity,
        parentId: Long
    ) {
        CircularLibraryHelper.startActivityForResultWithCircular(
            activity,
            view,
            RecurringTaskTemplateCreatorActivity.newIntent(
                activity,
                parentId
            ),
            RequestCodes.RECURRING_TASK_TEMPLATE_CREATOR_ACTIVITY.ordinal
        )
    }

    /**
     * Editor for a task template; it throws on a null parentId or id before anything is launched.
     */
    private fun startRecurringTaskTemplateEditorActivity(
        activity: Activity,
        recurringTaskTemplate: RecurringTaskTemplateWithFullChildren,
    ) {
        val parentId = recurringTaskTemplate.parentId!!
        val taskId = recurringTaskTemplate.id!!

        activity.startActivityForResult(
            RecurringTaskTemplateEditorActivity.newIntent(
                activity,
                parentId,
                taskId
            ),
            RequestCodes.RECURRING_TASK_TEMPLATE_EDITOR_ACTIVITY.ordinal
        )
    }
}
