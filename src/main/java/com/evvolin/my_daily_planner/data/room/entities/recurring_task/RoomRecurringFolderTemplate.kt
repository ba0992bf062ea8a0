/*
 * Same fields as RoomRecurringFolder minus templateId, with id and parentId listed last, so
 * positional constructor arguments follow a different order.
 */
package com.evvolin.my_daily_planner.data.room.entities.recurring_task

data class RoomRecurringFolderTemplate (
    var lastModificationTime: Long,
    var name: String,
    var position: Int = -1,
    var color: Int = -1,
    var autoMove: Boolean = false,
    var id: Long? = null,
    var parentId: Long? = null
)
