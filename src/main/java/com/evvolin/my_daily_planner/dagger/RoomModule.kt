/*
 * Builds the app's one Room database and attaches an observer that records a last-modified time
 * whenever any of the listed tables changes.
 */
package com.evvolin.my_daily_planner.dagger

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evvolin.common_library.settings.DbVersionSettings
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper
import com.evvolin.my_daily_planner.data.room.RoomMigrations
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule {

    @Provides
    @Singleton
    fun provideRoomDbHelper(context: Context): RoomDatabaseHelper {
        // The migration object holds this context. Room runs migrations only when the database is
        // first opened, not inside build(), so the context must be set before any query.
        RoomMigrations.MIGRATION_1_2.context = context
        // TRUNCATE mode keeps committed data in the main database file, with no separate
        // write-ahead log. Room rejects an observer naming an unknown table, and a table left off
        // this list never updates the time.
        return Room.databaseBuilder(
            context, RoomDatabaseHelper::class.java, "MyDailyPlanner.db"
        ).setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .addMigrations(
                RoomMigrations.MIGRATION_1_2
            )
            .build()
            .apply {
                // Each change of the data is the time that the Drive auto-save compares its last save with.
                invalidationTracker.addObserver(object : InvalidationTracker.Observer(arrayOf("idents", "folders", "tasks", "days",
                    "notifications", "recurringTaskTemplates", "recurringTasks", "recurringSubtaskTemplates", "recurringSubtasks",
                    "recurringFolderTemplates", "recurringFolders")) {
                    // Called with the set of changed tables after a write; a change to any listed
                    // table triggers the same timestamp update.
                    override fun onInvalidated(tables: Set<String>) = DbVersionSettings.updateDbDataLastModifiedTime(context)
                })
            }
    }
}
