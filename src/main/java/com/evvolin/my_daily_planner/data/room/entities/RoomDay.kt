/*
 * Room entity for the day table: a Long date, a nullable parent_id, and an id that SQLite assigns
 * when it is null on insert.
 */
package com.evvolin.my_daily_planner.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "day")
data class RoomDay(

    @ColumnInfo(name = "date")
    var date: Long,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long? = null,

    @ColumnInfo(name = "parent_id")
    var parentId: Long? = null

)
