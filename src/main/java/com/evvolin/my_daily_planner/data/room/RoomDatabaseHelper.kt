/*
 * Declares a Room database over eleven entity classes, with eleven abstract DAO properties that
 * Room implements. Callers reach every table only through these properties on the built database
 * object.
 */
package com.evvolin.my_daily_planner.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evvolin.my_daily_planner.data.room.dao.RoomDayDao
import com.evvolin.my_daily_planner.data.room.dao.RoomElemIdDao
import com.evvolin.my_daily_planner.data.room.dao.RoomFolderDao
import com.evvolin.my_daily_planner.data.room.dao.RoomNotificationDao
import com.evvolin.my_daily_planner.data.room.dao.RoomTaskDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderTemplateDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskTemplateDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskTemplateDao
import com.evvolin.my_daily_planner.data.room.entities.RoomDay
import com.evvolin.my_daily_planner.data.room.entities.RoomElemId
import com.evvolin.my_daily_planner.data.room.entities.RoomFolder
import com.evvolin.my_daily_planner.data.room.entities.RoomNotification
import com.evvolin.my_daily_planner.data.room.entities.RoomTask
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolder
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolderTemplate
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringSubtask
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringSubtaskTemplate
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringTask
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringTaskTemplate

/**
 * The app's one database, file DbStruct.DB_NAME. Its schema is the one RoomDatabaseHelper_Impl
 * creates (the tables of DbStruct); dagger/RoomModule builds it.
 */
@Database(
    entities = [
        RoomElemId::class, RoomFolder::class, RoomTask::class, RoomDay::class, RoomNotification::class,
        RoomRecurringTaskTemplate::class, RoomRecurringTask::class, RoomRecurringSubtaskTemplate::class,
        RoomRecurringSubtask::class, RoomRecurringFolderTemplate::class, RoomRecurringFolder::class
    ],
    version = 2
)
/**
 * version = 2 is checked against the version stored in an existing database file. Opening a file
 * of another version needs a migration or a destructive fallback set where the database is built,
 * or Room throws IllegalStateException. Changing any entity's columns without raising the version
 * also makes Room throw when the file is opened.
 */
abstract class RoomDatabaseHelper : RoomDatabase() {
    /**
     * Kotlin turns each abstract val into an abstract getter such as getRoomDayDao(), the
     * no-argument form Room accepts for DAO accessors.
     */
    abstract val roomDayDao: RoomDayDao
    abstract val roomElemIdDao: RoomElemIdDao
    abstract val roomFolderDao: RoomFolderDao
    abstract val roomTaskDao: RoomTaskDao
    abstract val roomNotificationDao: RoomNotificationDao
    abstract val roomRecurringTaskTemplateDao: RoomRecurringTaskTemplateDao
    abstract val roomRecurringTaskDao: RoomRecurringTaskDao
    abstract val roomRecurringSubtaskTemplateDao: RoomRecurringSubtaskTemplateDao
    abstract val roomRecurringSubtaskDao: RoomRecurringSubtaskDao
    abstract val roomRecurringFolderTemplateDao: RoomRecurringFolderTemplateDao
    abstract val roomRecurringFolderDao: RoomRecurringFolderDao
}
