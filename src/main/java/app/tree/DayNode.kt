/*
 * Wraps a day element as a tree node that exposes its date and refuses copying by throwing.
 */
package app.tree

import app.adapter.basic.DayWithChildren
import app.errors.CopyNotSupportedException
import java.util.Date

class DayNode(private val element: DayWithChildren) : TreeNode(element) {

    val date: Date
        get() = element.getDate()

    override fun copy(): TreeNode {
        throw CopyNotSupportedException()
    }
}
