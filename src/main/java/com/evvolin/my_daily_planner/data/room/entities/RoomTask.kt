/*
 * Room table row for one task, where parentId can point to another task's id, and both it and
 * lastModificationTime are indexed.
 */
package com.evvolin.my_daily_planner.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id stays null until Room generates it on insert, and position and color default to -1 when
 * not given.
 */
@Entity
data class RoomTask(
    @ColumnInfo(index = true) var lastModificationTime: Long,
    var name: String,
    var description: String = "",
    var position: Int = -1,
    var color: Int = -1,
    var progress: Int = 0,
    var startTime: Long? = null,
    var finishTime: Long? = null,
    var autoMove: Boolean = false,
    var startTaskId: Long? = null,
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(index = true) var parentId: Long? = null
)
