/*
 * Base of all planner elements, holding id, parent id and position. Subclasses build their clone
 * in getClone, fill these three fields on it through initClone, and extend compare field by field.
 */
package com.evvolin.my_daily_planner.domain.entities.basic

abstract class Elem(
    id: Long? = null,
    parentId: Long? = null,
    position: Int = -1
) {

    open var id: Long? = id
    open var parentId: Long? = parentId
    open var position: Int = position

    abstract fun getClone(): Elem

    protected fun initClone(clone: Elem) {
        clone.id = id
        clone.parentId = parentId
        clone.position = position
    }

    open fun compare(other: Elem): Boolean = when {
        id != other.id -> false
        parentId != other.parentId -> false
        position != other.position -> false
        else -> true
    }

}
