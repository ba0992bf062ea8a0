/*
 * Exposes each Room DAO as its own binding, so classes can depend on a single DAO type rather than
 * on RoomDatabaseHelper. Every method takes the helper from the graph and returns one of its DAO
 * properties. @Singleton makes Dagger call each method at most once per AppComponent instance and
 * give the cached DAO to all later requests.
 */
package com.evvolin.my_daily_planner.dagger

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper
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

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DaoModules {

    /**
     * Dagger chooses a provider by its return type, not by the method name. No two methods here,
     * or in any other module of AppComponent, may return the same DAO type.
     */
    @Provides
    @Singleton
    fun provideRoomDayDao(roomDbHelper: RoomDatabaseHelper): RoomDayDao {
        // Dagger injects the helper from its own binding. If the graph has no binding for
        // RoomDatabaseHelper, compilation fails for all eleven providers in this module.
        return roomDbHelper.roomDayDao
    }

    @Provides
    @Singleton
    fun provideRoomElemIdDao(roomDbHelper: RoomDatabaseHelper): RoomElemIdDao {
        return roomDbHelper.roomElemIdDao
    }

    @Provides
    @Singleton
    fun provideRoomFolderDao(roomDbHelper: RoomDatabaseHelper): RoomFolderDao {
        return roomDbHelper.roomFolderDao
    }

    @Provides
    @Singleton
    fun provideRoomTaskDao(roomDbHelper: RoomDatabaseHelper): RoomTaskDao {
        return roomDbHelper.roomTaskDao
    }

    /**
     * This method name leaves out the Room prefix used above. Only the return type
     * RoomRecurringTaskTemplateDao matters to Dagger.
     */
    @Provides
    @Singleton
    fun provideRecurringTaskTemplateDao(roomDbHelper: RoomDatabaseHelper): RoomRecurringTaskTemplateDao {
        return roomDbHelper.roomRecurringTaskTemplateDao
    }

    @Provides
    @Singleton
    fun provideRecurringFolderTemplateDao(roomDbHelper: RoomDatabaseHelper): RoomRecurringFolderTemplateDao {
        return roomDbHelper.roomRecurringFolderTemplateDao
    }

    @Provides
    @Singleton
    fun provideRecurringSubtaskTemplateDao(roomDbHelper: RoomDatabaseHelper): RoomRecurringSubtaskTemplateDao {
        return roomDbHelper.roomRecurringSubtaskTemplateDao
    }

    @Provides
    @Singleton
    fun provideRecurringTaskDao(roomDbHelper: RoomDatabaseHelper): RoomRecurringTaskDao {
        return roomDbHelper.roomRecurringTaskDao
    }

    @Provides
    @Singleton
    fun provideRecurringFolderDao(roomDbHelper: RoomDatabaseHelper): RoomRecurringFolderDao {
        return roomDbHelper.roomRecurringFolderDao
    }

    @Provides
    @Singleton
    fun provideRecurringSubtaskDao(roomDbHelper: RoomDatabaseHelper): RoomRecurringSubtaskDao {
        return roomDbHelper.roomRecurringSubtaskDao
    }

    @Provides
    @Singleton
    fun provideNotificationDao(roomDbHelper: RoomDatabaseHelper): RoomNotificationDao {
        return roomDbHelper.roomNotificationDao
    }
}
