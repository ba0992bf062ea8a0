/*
 * Holds one recurring task template as a plain mutable record: its identifiers, display
 * attributes, time and date window, and the recurrence rule fields.
 */
package com.evvolin.my_daily_planner.data.entities.recurring_task

/**
 * Callers must pass name, lastModificationTime, startDate and every recurrence field; all other
 * fields have defaults, and every property is var, so it can change after construction.
 */
data class DataLayerRecurringTaskTemplate(
    var id: Long? = null,
    var parentId: Long? = null,

    var name: String,
    var description: String = "",
    var position: Int = -1,
    var color: Int = -1,
    var progress: Int = 0,
    var lastModificationTime: Long,
    var startTime: Long? = null,
    var finishTime: Long? = null,
    var startDate: Long,
    var finishDate: Long? = null,
    var repetitionCount: Int = -1,
    var periodType: Int,
    var interval: Int,
    var weekDays: Int,
    var monthDays: String,
    var dayOfWeekOfMonthNumber: Int,
    var weekOfMonthNumber: Int,
    var lastDayOfMonth: Boolean
)
