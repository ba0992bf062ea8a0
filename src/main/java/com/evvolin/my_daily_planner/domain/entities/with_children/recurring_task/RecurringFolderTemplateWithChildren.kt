/*
 * Wraps a RecurringFolderTemplate as an ElemWithChildren tree node and exposes its name, color and
 * autoMove. The getters read the current folder on every access, so they follow whatever
 * updateElem last stored.
 */
package com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren

class RecurringFolderTemplateWithChildren(var folder: RecurringFolderTemplate): ElemWithChildren(folder) {
    val name: String
        get() {
            return folder.name
        }
    val color: Int
        get() {
            return folder.color
        }
    val autoMove
        get() = folder.autoMove

    override fun getClone(): ElemWithChildren {
            val clone = RecurringFolderTemplateWithChildren(folder.copy())
            initClone(clone)
            return clone
        }

    /**
     * Elems of any other type are ignored without error. A matching elem goes to the base update
     * first, and then replaces folder.
     */
    override fun updateElem(elem: Elem) {
        if (elem !is RecurringFolderTemplate) return
        super.updateElem(elem)
        folder = elem
    }
}
