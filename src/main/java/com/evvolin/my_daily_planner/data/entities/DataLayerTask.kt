package com.evvolin.my_daily_planner.data.entities

/** Entity that represents a generic Task object in the data layer */
data class DataLayerTask(
    var lastModificationTime: Long,
    var name: String,
    var description: String = "",
    var position: Int = -1,
    var color: Int = -1,
    var progress: Int = 0,
    var startTime: Long? = null,
    var finishTime: Long? = null,
    var autoMove: Boolean = false,
    var startTaskId: Long? = null,
    var id: Long? = null,
    var parentId: Long? = null
)
