/*
 * Describes a recurring folder template as a data class whose name, color and autoMove are fixed
 * after creation, while position, ids and timestamp may change.
 */
package app.domain.recurring

import android.graphics.Color
import app.checklist.BaseItem

data class RecurringFolderTemplate(
    val name: String,
    var lastModificationTime: Long = 0,
    val color: Int = Color.WHITE,
    val autoMove: Boolean = false,
    override var position: Int = -1,

    override var id: Long? = null,
    override var parentId: Long? = null,
): BaseItem<RecurringFolderTemplate>(id, parentId) {
    /**
     * Every constructor property is passed, so the result is equal to this object under data-class
     * equality.
     */
    override fun copy(): RecurringFolderTemplate = this.copy(
        name = name,
        lastModificationTime = lastModificationTime,
        color = color,
        autoMove = autoMove,
        position = position,
        id = id,
        parentId = parentId
    )
}
