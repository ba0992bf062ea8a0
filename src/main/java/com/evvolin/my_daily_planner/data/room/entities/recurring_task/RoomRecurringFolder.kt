/*
 * Plain data class holding one folder record; only lastModificationTime and name have no defaults
 * and must be passed.
 */
package com.evvolin.my_daily_planner.data.room.entities.recurring_task

data class RoomRecurringFolder (
    var id: Long? = null,
    var parentId: Long? = null,
    var templateId: Long? = null,
    var lastModificationTime: Long,
    var name: String,
    var position: Int = -1,
    var color: Int = -1,
    var autoMove: Boolean = false
)
