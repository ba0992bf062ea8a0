/*
 * Maps a recurring folder template with its full child tree to the linked list that
 * getAllRecurringTaskTemplates returns for it. This lets a stream go from one folder to its task
 * templates.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren

import io.reactivex.functions.Function

import java.util.LinkedList

internal object FolderTemplateChildrenMapper : Function<RecurringFolderTemplateWithFullChildren, LinkedList<RecurringTaskTemplateWithFullChildren>> {
    override fun apply(it: RecurringFolderTemplateWithFullChildren): LinkedList<RecurringTaskTemplateWithFullChildren> {
        return it.getAllRecurringTaskTemplates()
    }
}
