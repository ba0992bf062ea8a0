package com.evvolin.my_daily_planner.data.entities

/** Entity that represents a generic Notification object in the data layer */
data class DataLayerNotification(
    var id: Long? = null,
    var taskId: Long?,
    var date: Long,
    var time: Long,
    var soundCode: Int,
    var vibrationState: Boolean,
    var continuousState: Boolean
)
