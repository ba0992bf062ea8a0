/*
 * Plain mutable record for a recurring task, linked to a template by templateId and carrying a
 * date.
 */
package com.evvolin.my_daily_planner.data.room.entities.recurring_task

/**
 * templateId is nullable but has no default, so, like name, date and lastModificationTime, it must
 * be passed explicitly.
 */
data class RoomRecurringTask(
    var id: Long? = null,

    var parentId: Long? = null,

    var templateId: Long?,

    var canceled: Boolean = false,

    var date: Long,

    var startTaskId: Long? = null,

    var name: String,

    var description: String = "",

    var position: Int = -1,

    var color: Int = -1,

    var progress: Int = 0,

    var lastModificationTime: Long,

    var startTime: Long? = null,

    var finishTime: Long? = null,

    var autoMove: Boolean = false
)
