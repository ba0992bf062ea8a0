/*
 * Mutable folder template record where only lastModificationTime and name lack defaults; ids
 * default to null.
 */
package com.evvolin.my_daily_planner.data.entities.recurring_task

data class DataLayerRecurringFolderTemplate(
    var lastModificationTime: Long,
    var name: String,
    var position: Int = -1,
    var color: Int = -1,
    var autoMove: Boolean = false,
    var id: Long? = null,
    var parentId: Long? = null,
) {}
