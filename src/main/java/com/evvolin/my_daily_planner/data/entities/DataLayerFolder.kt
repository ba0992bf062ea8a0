package com.evvolin.my_daily_planner.data.entities

/** Entity that represents a generic Folder object in the data layer */
data class DataLayerFolder(
    var lastModificationTime: Long,
    var name: String,
    var position: Int = -1,
    var color: Int = -1,
    var autoMove: Boolean = false,
    var id: Long? = null,
    var parentId: Long? = null
)
