/*
 * Mutable data class holding a recurring subtask template's fields.
 */
package com.evvolin.my_daily_planner.data.entities.recurring_task

/**
 * Callers must pass name and lastModificationTime; every other field has a default.
 */
data class DataLayerRecurringSubtaskTemplate(
    var id : Long? = null,

    var parentId : Long? = null,

    var name: String,

    var description : String = "",

    var position: Int = -1,

    var color : Int = -1,

    var progress : Int = 0,

    var lastModificationTime: Long,

    var startTime  : Long? = null,

    var finishTime : Long? = null

)
