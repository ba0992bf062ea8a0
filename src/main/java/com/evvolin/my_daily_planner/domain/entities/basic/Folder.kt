/*
 * A folder element whose compare is data-class equality over all its constructor fields, such as
 * name, color and autoMove; getClone returns copy(), so it skips initClone.
 */
package com.evvolin.my_daily_planner.domain.entities.basic

data class Folder(
    var name: String,
    var lastModificationTime: Long = 0,
    var color: Int = -1,
    var autoMove: Boolean = false,

    override var position: Int = -1,
    override var id: Long? = null,
    override var parentId: Long? = null

) : Elem(id, parentId = parentId) {

    override fun compare(other: Elem): Boolean {
        return other == this
    }

    override fun getClone(): Folder {
        return this.copy()
    }
}
