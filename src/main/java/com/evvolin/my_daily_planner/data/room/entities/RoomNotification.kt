/*
 * Room table row for one notification, tied to a task row through the indexed taskId column.
 */
package com.evvolin.my_daily_planner.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the key on insert.
 */
@Entity
data class RoomNotification (
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(index = true) var taskId: Long?,
    var date: Long,
    var time: Long,
    var soundCode: Int,
    var vibrationState: Boolean,
    var continuousState: Boolean
)
