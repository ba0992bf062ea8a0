/*
 * Keeps an in-memory list of elements whose id, parent id and position are read through the four
 * abstract hooks. processRequiredElemsByParentId stores a parent's children and records that
 * parent id, so later lookups can tell the children are loaded. The position helpers renumber
 * siblings after a delete or move, and processDeleteElem drops an element and passes each cached
 * child to a listener.
 */
package com.evvolin.my_daily_planner.data.repositories.cache

import java.util.LinkedList

abstract class CommonCacheRepository<T : Any> {
    /**
     * Holds parent ids whose children were loaded, so a parent with no children still counts as
     * loaded. A second load of the same parent adds its id twice.
     */
    protected val parentIdListOfRequiredElems = LinkedList<Long?>()
    protected val cache = LinkedList<T>()

    fun containsElemsInCacheByParentId(elemsParentId: Long?) =
            parentIdListOfRequiredElems.contains(elemsParentId)

    fun getElemsCountByParentId(elemsParentId: Long?) =
            cache.count { getElemParentId(it) == elemsParentId }

    fun containsElemInCache(elem: T): Boolean {
        return getByIdFromCache(getElemId(elem)) != null
    }

    /**
     * The returned list is new, but it holds the cached instances, so changing an element changes
     * the cache.
     */
    fun getAllFromCache(elemsParentId: Long?) =
            LinkedList(cache.filter { getElemParentId(it) == elemsParentId })

    fun getByIdFromCache(id: Long?) =
            cache.find { getElemId(it) == id }

    /**
     * Adds without an id check, unlike addToCache, so the same id can appear twice.
     */
    fun insertInCache(elem: T) {
        cache.add(elem)
    }

    fun addToCache(elem: T) {
        if (!containsElemInCache(elem))
            cache.add(elem)
    }

    /**
     * The element must already be cached: otherwise indexOf returns -1 and the assignment throws.
     */
    fun updateInCache(elem: T) {
        val oldElem = getByIdFromCache(getElemId(elem))
        val index = cache.indexOf(oldElem)
        cache[index] = elem
    }

    fun processRequiredElemsByParentId(elemsParentId: Long?, elems: List<T>) {
        parentIdListOfRequiredElems.add(elemsParentId)
        for (elem in elems)
            addToCache(elem)
    }

    /**
     * Deleting position 1 from siblings 0..3 turns 2 and 3 into 1 and 2.
     */
    fun updatePositionsAfterDeleteInCache(elemsParentId: Long?, positionOfDeletedElem: Int) {
        cache.forEach {
            if (getElemParentId(it) == elemsParentId) {
                val currPosition = getElemPosition(it)
                if (currPosition > positionOfDeletedElem)
                    setElemPosition(it, currPosition - 1)
            }
        }
    }

    /**
     * Moving from 3 to 1 shifts siblings at 1 and 2 to 2 and 3. The moved element is still at 3
     * and is left for the caller to set.
     */
    fun updatePositionsAfterMoveToTopInCache(
            elemsParentId: Long?,
            lastPositionOfElemInList: Int,
            newPositionOfElemInList: Int
    ) {
        cache.forEach {
            if (getElemParentId(it) == elemsParentId) {
                val currPosition = getElemPosition(it)
                if ((currPosition < lastPositionOfElemInList)
                        && (currPosition >= newPositionOfElemInList)
                )
                    setElemPosition(it, currPosition + 1)
            }
        }
    }

    /**
     * Moving from 1 to 3 shifts siblings at 2 and 3 to 1 and 2. The moved element at 1 is not
     * touched.
     */
    fun updatePositionsAfterMoveToBottomInCache(
            elemsParentId: Long?,
            lastPositionOfElemInList: Int,
            newPositionOfElemInList: Int
    ) {
        cache.forEach {
            if (getElemParentId(it) == elemsParentId) {
                val currPosition = getElemPosition(it)
                if ((currPosition > lastPositionOfElemInList)
                        && (currPosition <= newPositionOfElemInList)
                )
                    setElemPosition(it, currPosition - 1)
            }
        }
    }

    /**
     * Only the first occurrence of the deleted id is removed from the loaded parent ids.
     */
    open fun processDeleteElem(deletedElemId: Long?, deleteListener: DeleteListener<T>?) {
        parentIdListOfRequiredElems.remove(deletedElemId)

        getByIdFromCache(deletedElemId)?.let {
            cache.remove(it)
        }

        // The listener is expected to remove the child from the cache, so the index only advances past non-children and restarts after each removal
        var i = 0
        while (i < cache.size) {
            if (getElemParentId(cache[i]) == deletedElemId) {
                deleteListener?.onElemRemoved(cache[i])
                i = 0
            } else {
                i++
            }
        }
    }

    interface DeleteListener<in T : Any> {
        fun onElemRemoved(elem: T)
    }

    abstract fun getElemId(elem: T): Long?
    abstract fun getElemParentId(elem: T): Long?
    abstract fun getElemPosition(elem: T): Int
    abstract fun setElemPosition(elem: T, position: Int)
}
