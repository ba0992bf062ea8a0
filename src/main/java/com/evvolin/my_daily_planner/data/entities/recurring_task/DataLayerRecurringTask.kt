/*
 * Mutable data class holding a recurring task's fields, including a date and nullable links in
 * parentId, templateId and startTaskId.
 */
package com.evvolin.my_daily_planner.data.entities.recurring_task

/**
 * templateId has no default, so it must be passed even when null; name, date and
 * lastModificationTime are also required.
 */
data class DataLayerRecurringTask(
    var id : Long? = null,

    var parentId : Long? = null,

    var templateId : Long?,

    var canceled : Boolean = false,

    var date: Long,

    var startTaskId : Long? = null,

    var name: String,

    var description : String = "",

    var position: Int = -1,

    var color : Int = -1,

    var progress : Int = 0,

    var lastModificationTime: Long,

    var startTime  : Long? = null,

    var finishTime : Long? = null,

    var autoMove : Boolean = false
)
