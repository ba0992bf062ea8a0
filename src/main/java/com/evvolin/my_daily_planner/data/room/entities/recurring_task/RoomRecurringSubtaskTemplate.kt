/*
 * Plain mutable record for a recurring subtask template.
 */
package com.evvolin.my_daily_planner.data.room.entities.recurring_task

/**
 * Only name and lastModificationTime lack defaults, so every construction must supply them.
 */
data class RoomRecurringSubtaskTemplate(
    var id: Long? = null,

    var parentId: Long? = null,

    var name: String,

    var description: String = "",

    var position: Int = -1,

    var color: Int = -1,

    var progress: Int = 0,

    var lastModificationTime: Long,

    var startTime: Long? = null,

    var finishTime: Long? = null
)
