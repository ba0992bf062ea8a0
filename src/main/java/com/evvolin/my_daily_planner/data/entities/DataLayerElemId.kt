package com.evvolin.my_daily_planner.data.entities

/** Entity that represents a generic reference to any object in the data layer */
data class DataLayerElemId(
    var id: Long? = null,
    var parentId: Long? = null
)
