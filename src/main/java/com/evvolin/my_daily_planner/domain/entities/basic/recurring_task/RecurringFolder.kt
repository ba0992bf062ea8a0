/*
 * Represents a folder in the recurring-task tree, placed by Elem's id and parentId, with an
 * optional linked template object held outside the data fields.
 */
package com.evvolin.my_daily_planner.domain.entities.basic.recurring_task

import com.evvolin.my_daily_planner.domain.entities.basic.Elem

data class RecurringFolder (
    override var id: Long? = null,
    override var parentId: Long? = null,
    override var position: Int = -1,
    var templateId: Long? = null,
    var name: String = "",
    var lastModificationTime: Long = 0,
    var color: Int = 0xffffffff.toInt(),
    var autoMove: Boolean = false
) : Elem (id, parentId)
{
    var template: RecurringFolderTemplate? = null;

    /**
     * Data-class equality covers only constructor fields, so template never affects the result.
     */
    override fun compare(other: Elem): Boolean {
        return other == this;
    }
    override fun getClone(): RecurringFolder {
        // copy() carries only constructor fields, so template is reassigned by hand.
        val clone = this.copy();
        clone.template = template;
        return clone;
    }
}
