/*
 * Builds a version-1 database file by hand with raw SQL, then opens it through Room with
 * MIGRATION_1_2. It checks that the day, task and notification rows survive, and that the migrated
 * notifications follow the deletion of their element. The raw database is written and closed
 * before Room touches the same path, and Room opens the file, running the migration, only at the
 * first DAO query.
 */
package com.evvolin.my_daily_planner.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.evvolin.my_daily_planner.data.room.DbStruct;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.data.room.RoomMigrations;
import com.evvolin.my_daily_planner.data.room.entities.RoomElemId;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoomMigrationTest {
    /** Version 1: the tables MIGRATION_1_2 leaves as they are, and strNotifications, which it replaces. */
    private static final String[] V1 = {
        "CREATE TABLE `idents` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `parentId` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX `index_idents_parentId` ON `idents` (`parentId`)",
        "CREATE TABLE `folders` (`lastModificationTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `autoMove` INTEGER NOT NULL, `_id` INTEGER, `parentId` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX `index_folders_parentId` ON `folders` (`parentId`)",
        "CREATE TABLE `tasks` (`lastModificationTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `start_time` INTEGER, `finish_time` INTEGER, `autoMove` INTEGER NOT NULL, `startTaskId` INTEGER, `_id` INTEGER, `parentId` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX `index_tasks_parentId` ON `tasks` (`parentId`)",
        "CREATE TABLE `days` (`date` INTEGER NOT NULL, `_id` INTEGER, `parentId` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE TABLE `strNotifications` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `taskId` INTEGER, `date` INTEGER NOT NULL, `time` INTEGER NOT NULL, `soundCode` INTEGER NOT NULL, `vibrationState` INTEGER NOT NULL, `continuousState` INTEGER NOT NULL)",
        "INSERT INTO idents VALUES (1, NULL), (2, 1)",
        "INSERT INTO days VALUES (1546300800000, 1, NULL)",
        "INSERT INTO tasks VALUES (5, 'Call', '', 0, -1, 0, NULL, NULL, 0, NULL, 2, 1)",
        "INSERT INTO strNotifications VALUES (7, 2, 1546300800000, 600, 0, 1, 0)",
    };

    @Test
    public void version1DatabaseOpensAtVersion2WithItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the path Room resolves for DbStruct.DB_NAME, so the builder below finds this file
        // instead of creating a new one.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DbStruct.DB_NAME), null);
        for (String sql : V1) v1.execSQL(sql);
        // Sets SQLite's user_version to 1; Room compares it with its own schema version and runs
        // the migration instead of creating tables afresh.
        v1.setVersion(1);
        // Closing releases the file before Room's own open helper opens it.
        v1.close();

        // RoomMigrations is a Kotlin object, so MIGRATION_1_2 is one shared instance; its context
        // is set here before this build hands it to Room.
        RoomMigrations.INSTANCE.getMIGRATION_1_2().setContext(null);
        RoomDatabaseHelper db = Room.databaseBuilder(context, RoomDatabaseHelper.class, DbStruct.DB_NAME)
                .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                .addMigrations(RoomMigrations.INSTANCE.getMIGRATION_1_2())
                .build();

        // First query: Room opens the file here, runs the migration and checks the resulting
        // tables against its entities, throwing if they differ. Day id 1 keeps the date inserted
        // above.
        assertEquals(1546300800000L, db.getRoomDayDao().getById(1L).subscribeOn(Schedulers.io()).blockingGet().getDate());
        assertEquals("Call", db.getRoomTaskDao().getById(2L).subscribeOn(Schedulers.io()).blockingGet().getName());
        // Notifications for task id 2: the strNotifications row with time 600 should have been
        // carried into the new table.
        assertEquals(600L, db.getRoomNotificationDao().getAll(2L).subscribeOn(Schedulers.io()).blockingGet().get(0).getTime());
        // An empty result without an error shows the recurring-task table exists after migration,
        // with nothing in it for element 1.
        assertEquals(0, db.getRoomRecurringTaskDao().getAll(1L).subscribeOn(Schedulers.io()).blockingGet().size());

        // the rebuilt notifications table keeps its rows tied to their element
        Completable.fromAction(() -> db.getRoomElemIdDao().delete(new RoomElemId(2L, 1L)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // Once id row 2 is deleted, the carried-over notification should be gone. The delete DAO
        // call is synchronous, so fromAction wraps it to run on an io thread.
        assertEquals(0, db.getRoomNotificationDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size());
    }
}
