/*
 * Plain data class for one subtask record; templateId is nullable yet has no default, so callers
 * must pass it along with date, name and lastModificationTime.
 */
package com.evvolin.my_daily_planner.data.room.entities.recurring_task

data class RoomRecurringSubtask (
    var id: Long? = null,
    var parentId: Long? = null,
    var templateId: Long?,
    var date: Long,
    var name: String,
    var description: String = "",
    var position: Int = -1,
    var color: Int = -1,
    var progress: Int = 0,
    var lastModificationTime: Long,
    var startTime: Long? = null,
    var finishTime: Long? = null
)
