/*
 * Wraps a recurring folder record and passes its color, name, template id and auto-move flag
 * straight through. getClone copies the record with its own getClone before handing the new
 * wrapper to initClone.
 */
package com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task

import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren

class RecurringFolderWithFullChildren(val folderWithChildren: RecurringFolderWithChildren):
    ElemWithFullChildren(folderWithChildren) {
    override fun getClone(): ElemWithFullChildren {
        val clone = RecurringFolderWithFullChildren(folderWithChildren.getClone() as RecurringFolderWithChildren)
        initClone(clone)
        return clone
    }

    /**
     * Nullable, so callers must handle a folder with no template id.
     */
    fun getTemplateId(): Long? {
        return folderWithChildren.templateId
    }

    val color: Int
        get() = folderWithChildren.color
    val name: String
        get() = folderWithChildren.name

    override fun getAutoMove(): Boolean = folderWithChildren.autoMove
}
