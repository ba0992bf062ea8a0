/*
 * Holds one recurring task template as a mutable value, with identity, display, time window and
 * repetition-rule fields and no logic of its own.
 */
package com.evvolin.my_daily_planner.data.room.entities.recurring_task

/**
 * Only id, parentId, startTime, finishTime and finishDate are nullable. Equality and hashCode
 * cover all twenty var fields, so they change whenever a field is changed.
 */
data class RoomRecurringTaskTemplate(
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
