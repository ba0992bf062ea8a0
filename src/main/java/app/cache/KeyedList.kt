/*
 * Base for the cache lists: items live in a LinkedList, are found by a per-item key, and are
 * grouped under a parent value from getGroup, with an optional per-item position. removeByKey
 * deletes the item with a key, then hands each item grouped under that key to a listener, which
 * the dispatcher uses to cascade deletes. A separate ids list records the group ids passed to
 * addGroup, and hasKey checks it. The position helpers renumber siblings in one group after a
 * removal or a move.
 */
package app.cache

import java.util.LinkedList

abstract class KeyedList<T> {

    fun interface RemovalListener<T> {
        fun onRemoved(item: T)
    }

    protected val items = LinkedList<T>()
    abstract fun getGroup(elem: T): Long?
    abstract fun getKey(elem: T): Long?

    abstract fun getPosition(elem: T): Int
    abstract fun setPosition(elem: T, value: Int)

    fun add(item: T) {
        if (!contains(item)) {
            this.items += item
        }
    }

    /**
     * Matches by key only, so a different object with the same key counts as present.
     */
    fun contains(item: T) = (findByKey(getKey(item)) != null)

    fun findByKey(key: Long?) = this.items.find { getKey(it) == key }

    open fun removeByKey(key: Long?, listener: RemovalListener<T>?) {
        this.ids.remove(key)
        findByKey(key)?.let { this.items.remove(it) }

        // Walks by index rather than with an iterator because the listener may remove the current
        // item. With children B and C under key 5, routing B removes it, the size drops, and index
        // 0 now holds C.
        var index = 0
        while (index < this.items.size) {
            val item = this.items[index]
            if (getGroup(item) == key) {
                // when the listener takes the item out of this list, the index stays
                val sizeBefore = this.items.size
                listener?.onRemoved(item)
                if (this.items.size < sizeBefore) continue
            }
            index++
        }
    }

    /**
     * Checks ids filled by addGroup, not the items themselves.
     */
    fun hasKey(key: Long?) = this.ids.contains(key)

    protected val ids = LinkedList<Long?>()

    /**
     * This and countByKey compare getGroup, not getKey.
     */
    fun findAllByKey(key: Long?): List<T> = items.filterTo(LinkedList()) { getGroup(it) == key }

    fun countByKey(key: Long?) = this.items.count { getGroup(it) == key }

    /**
     * Adds without the key check that add performs, so duplicates are possible.
     */
    fun appendItem(item: T) {
        this.items += item
    }

    /**
     * After removing position 3, siblings at 4 and 5 become 3 and 4.
     */
    fun decrementPositionsAbove(key: Long?, position: Int) {
        this.items
            .filter { getGroup(it) == key }
            .forEach {
                val currentPosition = getPosition(it)
                if (currentPosition > position) {
                    setPosition(it, currentPosition - 1)
                }
            }
    }

    /**
     * Moving an item from 2 down to 5: siblings at 3, 4 and 5 become 2, 3 and 4.
     */
    fun decrementPositionsInRange(key: Long?, oldPosition: Int, newPosition: Int) {
        this.items
            .filter { getGroup(it) == key }
            .forEach {
                val currentPosition = getPosition(it)
                if (currentPosition > oldPosition && currentPosition <= newPosition) {
                    setPosition(it, currentPosition - 1)
                }
            }
    }

    /**
     * Moving an item from 5 up to 2: siblings at 2, 3 and 4 become 3, 4 and 5.
     */
    fun incrementPositionsInRange(key: Long?, oldPosition: Int, newPosition: Int) {
        this.items
            .filter { getGroup(it) == key }
            .forEach {
                val currentPosition = getPosition(it)
                if (currentPosition < oldPosition && currentPosition >= newPosition) {
                    setPosition(it, currentPosition + 1)
                }
            }
    }

    fun replaceItem(item: T) {
        // Requires an item with the same key to be present; otherwise indexOf yields -1 and the
        // set throws.
        val itemAddress = this.items.indexOf(findByKey(getKey(item)))
        this.items[itemAddress] = item
    }

    fun addGroup(gid: Long?, elems: List<T>) {
        if (!hasKey(gid)) {
            this.ids += gid
        }
        elems.forEach { add(it) }
    }
}
