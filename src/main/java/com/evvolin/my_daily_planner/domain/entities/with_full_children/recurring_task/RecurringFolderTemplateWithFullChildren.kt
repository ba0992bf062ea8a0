/*
 * Wraps a recurring folder template record and reads its color, name and auto-move flag straight
 * from it. It also walks the full child tree to count, collect or detect recurring task templates.
 * All three walks recurse only into nested folder templates and stop at task templates, so
 * children of a task template and other child kinds are skipped. Cloning copies the record through
 * its own getClone, then passes the new wrapper to initClone.
 */
package com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task

import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import java.util.LinkedList

class RecurringFolderTemplateWithFullChildren(val folderWithChildren: RecurringFolderTemplateWithChildren):
    ElemWithFullChildren(folderWithChildren) {
    override fun getClone(): ElemWithFullChildren {
        val clone = RecurringFolderTemplateWithFullChildren(folderWithChildren.getClone() as RecurringFolderTemplateWithChildren)
        initClone(clone)
        return clone
    }

    val color: Int
        get() = folderWithChildren.color
    val name: String
        get() = folderWithChildren.name

    /**
     * Example: children made of a task template, a folder holding two task templates and one other
     * element give 1 + 2 = 3.
     */
    fun getRecurringTaskTemplatesCount(): Int {
        var count = 0
        for (child in this.children) {
            if (child is RecurringTaskTemplateWithFullChildren) {
                count++
            } else if (child is RecurringFolderTemplateWithFullChildren) {
                count += child.getRecurringTaskTemplatesCount()
            }
        }
        return count
    }

    /**
     * @Return всегда task template
     */
    fun getAllRecurringTaskTemplates(): LinkedList<RecurringTaskTemplateWithFullChildren> {
        val list = LinkedList<RecurringTaskTemplateWithFullChildren>()
        for (child in this.children) {
            if (child is RecurringTaskTemplateWithFullChildren) {
                list.add(child)
            } else if (child is RecurringFolderTemplateWithFullChildren) {
                // Nested results are appended in place, so the list is depth-first in child order.
                list.addAll(child.getAllRecurringTaskTemplates())
            }
        }
        return list
    }

    /**
     * Returns on the first template found instead of counting the whole tree.
     */
    fun existsRecurringTaskTemplate(): Boolean {
        for (child in this.children) {
            if (child is RecurringTaskTemplateWithFullChildren) {
                return true
            } else if (child is RecurringFolderTemplateWithFullChildren && child.existsRecurringTaskTemplate()) {
                return true
            }
        }
        return false
    }

    override fun getAutoMove(): Boolean = folderWithChildren.autoMove
}
