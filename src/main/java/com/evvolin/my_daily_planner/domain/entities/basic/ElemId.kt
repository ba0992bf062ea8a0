/*
 * Pairs an element id with its parent id as a key value; equality and hashing use only these two
 * fields, with a null id or parent hashing as 0.
 */
package com.evvolin.my_daily_planner.domain.entities.basic

data class ElemId(
    var id : Long? = null,
    var parentId: Long? = null
) {
    override fun equals(other: Any?): Boolean {
        return if(
            this === other ||
            other is ElemId &&
            id == other.id &&
            parentId == other.parentId
        ) {
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (parentId?.hashCode() ?: 0)
        return result
    }
}
