package com.evvolin.my_daily_planner.data.entities

/** Entity that represents a generic Day object in the data layer */
data class DataLayerDay(
    var date: Long,
    var id: Long? = null,
    var parentId: Long? = null
)
