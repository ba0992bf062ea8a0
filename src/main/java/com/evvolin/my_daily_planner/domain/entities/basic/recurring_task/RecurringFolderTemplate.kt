/*
 * Describes a recurring folder template's name, colour, auto-move flag and position as an Elem,
 * with equality and cloning from the data class.
 */
package com.evvolin.my_daily_planner.domain.entities.basic.recurring_task

import com.evvolin.my_daily_planner.domain.entities.basic.Elem

data class RecurringFolderTemplate(
    var name: String,
    var lastModificationTime: Long = 0,
    var color: Int = 0xffffffff.toInt(),
    var autoMove: Boolean = false,
    override var position: Int = -1,
    override var id: Long? = null,
    override var parentId: Long? = null
) : Elem (id, parentId)
{
    /**
     * Equal only when every constructor field matches, including id and position.
     */
    override fun compare(other: Elem): Boolean {
        return other == this;
    }
    override fun getClone(): RecurringFolderTemplate {
        return this.copy();
    }
}
