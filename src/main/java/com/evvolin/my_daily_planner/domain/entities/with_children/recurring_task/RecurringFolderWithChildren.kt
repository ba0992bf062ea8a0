/*
 * Wraps a RecurringFolder as a tree node in the same way as the template-folder wrapper, and also
 * exposes the nullable templateId. Every getter reads through the current folder, so the values
 * change once updateElem swaps it.
 */
package com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren

class RecurringFolderWithChildren(var folder: RecurringFolder): ElemWithChildren(folder) {
    val name: String
        get() {
            return folder.name
        }
    val color: Int
        get() {
            return folder.color
        }
    val templateId: Long?
        get() = folder.templateId
    val autoMove
        get() = folder.autoMove

    /**
     * The clone wraps folder.copy() rather than the same folder object, and initClone receives the
     * new wrapper before it is returned.
     */
    override fun getClone(): ElemWithChildren {
            val clone = RecurringFolderWithChildren(folder.copy())
            initClone(clone)
            return clone
        }

    override fun updateElem(elem: Elem) {
        if (elem !is RecurringFolder) return
        super.updateElem(elem)
        folder = elem
    }
}
