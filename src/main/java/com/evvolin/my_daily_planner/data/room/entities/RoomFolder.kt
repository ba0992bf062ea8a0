/*
 * Room entity for the folder table; id stays null until SQLite assigns one, parent_id is indexed
 * for per-parent queries, and the default position of -1 sorts ahead of position 0 in
 * RoomFolderDao.getAll.
 */
package com.evvolin.my_daily_planner.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "folder")
data class RoomFolder(

    @ColumnInfo(name = "last_modification_time")
    var lastModificationTime: Long,

    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "position")
    var position: Int = -1,

    @ColumnInfo(name = "color")
    var color: Int = -1,

    @ColumnInfo(name = "auto_move")
    var autoMove: Boolean = false,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long? = null,

    @ColumnInfo(name = "parent_id", index = true)
    var parentId: Long? = null

)
