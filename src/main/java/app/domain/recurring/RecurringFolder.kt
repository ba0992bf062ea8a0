/*
 * A data class for a recurring folder, tied to its template by templateId and by an optional
 * loaded template object.
 */
package app.domain.recurring

import android.graphics.Color
import app.checklist.BaseItem

data class RecurringFolder(
    override var id: Long? = null,
    override var parentId: Long? = null,
    override var position: Int = -1,

    var templateId: Long? = null,
    var name: String = "",
    var lastModificationTime: Long = 0,
    var color: Int = Color.WHITE,
    var autoMove: Boolean = false
): BaseItem<RecurringFolder>(id, parentId) {
    var template: RecurringFolderTemplate? = null

    /**
     * Named arguments select the generated data-class copy, not this method; template sits outside
     * the constructor, so it is set afterwards and stays out of equals and hashCode.
     */
    override fun copy(): RecurringFolder = this.copy(
        id = id,
        parentId = parentId,
        position = position,
        templateId = templateId,
        name = name,
        lastModificationTime = lastModificationTime,
        color = color,
        autoMove = autoMove,
    ).apply { template = this@RecurringFolder.template }
}
