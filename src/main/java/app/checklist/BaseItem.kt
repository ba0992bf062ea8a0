/*
 * Base for checklist items holding id, parent id and position; subclasses extend matching and
 * copying by chaining up to these members.
 */
package app.checklist

abstract class BaseItem(open var id: Long? = null,
                        open var parentId: Long? = null,
                        open var position: Int = -1) {
    abstract fun copy(): BaseItem

    /**
     * Compares only the three base fields; subclasses add their own checks after calling this.
     */
    open fun matches(item: BaseItem): Boolean {
        if (id != item.id)
            return false
        if (parentId != item.parentId)
            return false
        if (position != item.position)
            return false
        return true
    }

    protected fun copyBaseTo(other: BaseItem) {
        other.id = id
        other.parentId = parentId
        other.position = position
    }
}
