package com.evvolin.my_daily_planner.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * parent_id is indexed for the parent filters in getAll; getAll(null) returns rows whose parentId
 * is null.
 */
@Entity(tableName = "elem_id")
data class RoomElemId(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long? = null,

    @ColumnInfo(name = "parent_id", index = true)
    var parentId: Long? = null

)
