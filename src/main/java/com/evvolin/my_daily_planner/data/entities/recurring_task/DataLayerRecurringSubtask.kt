/*
 * Mutable recurring subtask record; templateId is nullable yet must be passed explicitly, unlike
 * parentId.
 */
package com.evvolin.my_daily_planner.data.entities.recurring_task

/**
 * startTime and finishTime default to null, progress to 0.
 */
data class DataLayerRecurringSubtask(
    var id: Long? = null,
    var parentId: Long? = null,
    var templateId: Long?,
    var date:  Long,
    var name: String,
    var description: String = "",
    var position: Int = -1,
    var color: Int = -1,
    var progress: Int = 0,
    var lastModificationTime: Long,
    var startTime: Long? = null,
    var finishTime:  Long? = null,
){
}
