/*
 * Wraps a Day in a TreeNode, holding a typed Day reference kept in step with the base element.
 */
package app.adapter.basic

import app.checklist.BaseItem
import app.checklist.Day
import java.util.Date

class DayNode(day: Day) : TreeNode(day) {
    private var day: Day = day

    val date: Date
        get() = day.date

    override var element: BaseItem
        get() {
            return super.element
        }
        set(child) {
            if (child is Day) {
                super.element = child
                this.day = child
            }
        }

    override fun copy(): TreeNode {
        val copy = DayNode(day.copy())
        this.copyChildrenTo(copy)
        return copy
    }
}
