/*
 * Defines the concrete SQLite database behind RoomDatabaseHelper. It builds the open helper that
 * creates, checks and opens an eleven-table schema, registers those tables for change tracking,
 * wipes every row on demand, and hands out one lazily built DAO per table group. Rows in the nine
 * entity tables other than idents and notifications reuse an idents id as their own primary key,
 * and idents links ids into a tree through parentId, so deleting one idents row cascades through
 * its descendants and their entity rows. The open-helper delegate calls createAllTables when the
 * file is new, onValidateSchema to compare the live schema with the expected one, and onOpen on
 * every open, where foreign-key enforcement is switched on. Each DAO receives this instance, so
 * all DAOs share one connection setup and one invalidation tracker.
 */
package com.evvolin.my_daily_planner.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.evvolin.my_daily_planner.data.room.dao.RoomDayDao;
import com.evvolin.my_daily_planner.data.room.dao.RoomDayDao_Impl;
import com.evvolin.my_daily_planner.data.room.dao.RoomElemIdDao;
import com.evvolin.my_daily_planner.data.room.dao.RoomElemIdDao_Impl;
import com.evvolin.my_daily_planner.data.room.dao.RoomFolderDao;
import com.evvolin.my_daily_planner.data.room.dao.RoomFolderDao_Impl;
import com.evvolin.my_daily_planner.data.room.dao.RoomNotificationDao;
import com.evvolin.my_daily_planner.data.room.dao.RoomNotificationDao_Impl;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderDao_Impl;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderTemplateDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderTemplateDao_Impl;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskDao_Impl;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskTemplateDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskTemplateDao_Impl;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskDao_Impl;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskTemplateDao;
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskTemplateDao_Impl;
import com.evvolin.my_daily_planner.data.room.dao.RoomTaskDao;
import com.evvolin.my_daily_planner.data.room.dao.RoomTaskDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both warning kinds are silenced for the whole class, so a new unchecked cast or deprecated call
 * added anywhere in it will not be flagged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseHelper_Impl extends RoomDatabaseHelper {
  // Each DAO field starts null and is set at most once by its getter. Because the field is
  // volatile, a thread that passes the unlocked null check in the getter sees a fully constructed
  // DAO published by another thread.
  private volatile RoomDayDao _roomDayDao;
  private volatile RoomElemIdDao _roomElemIdDao;
  private volatile RoomFolderDao _roomFolderDao;
  private volatile RoomTaskDao _roomTaskDao;
  private volatile RoomNotificationDao _roomNotificationDao;
  private volatile RoomRecurringTaskTemplateDao _roomRecurringTaskTemplateDao;
  private volatile RoomRecurringTaskDao _roomRecurringTaskDao;
  private volatile RoomRecurringSubtaskTemplateDao _roomRecurringSubtaskTemplateDao;
  private volatile RoomRecurringSubtaskDao _roomRecurringSubtaskDao;
  private volatile RoomRecurringFolderTemplateDao _roomRecurringFolderTemplateDao;
  private volatile RoomRecurringFolderDao _roomRecurringFolderDao;

  // Assembles the SupportSQLiteOpenHelper by wrapping an anonymous delegate in a RoomOpenHelper
  // callback. It then builds the helper through the factory held in the configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate is built with schema version 2, the number the open helper checks against the
    // database file to decide whether an upgrade must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Builds the full schema in an empty file. IF NOT EXISTS lets a rerun skip tables that
      // already exist. Any column, key or index change here must be mirrored in onValidateSchema,
      // or a later validation reports a mismatch for that table.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // idents is the shared id pool. AUTOINCREMENT keeps SQLite from reusing a deleted id.
        // parentId points back into idents with ON DELETE CASCADE, so removing a node removes its
        // whole subtree, but only while foreign keys are enabled in onOpen.
        db.execSQL("CREATE TABLE IF NOT EXISTS `idents` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `parentId` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes parentId so that cascades from a deleted parent, and lookups of children by
        // parent, do not scan all of idents.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_idents_parentId` ON `idents` (`parentId`)");
        // A folder's _id is both its primary key and a foreign key to idents, so the row must use
        // an id that already exists there and vanishes when that ident is deleted. Its own
        // parentId is only indexed, not constrained; the cascading tree link lives in idents.
        db.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`lastModificationTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `autoMove` INTEGER NOT NULL, `_id` INTEGER, `parentId` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_folders_parentId` ON `folders` (`parentId`)");
        // Same shared-id pattern as folders. start_time, finish_time and startTaskId are nullable,
        // and startTaskId carries no foreign key here, unlike the column of that name in
        // recurringTasks. Example: with idents 5 (no parent) and 7 (parentId 5), deleting ident 5
        // cascades to ident 7, which deletes task 7 and every notification whose taskId is 7.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`lastModificationTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `start_time` INTEGER, `finish_time` INTEGER, `autoMove` INTEGER NOT NULL, `startTaskId` INTEGER, `_id` INTEGER, `parentId` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tasks_parentId` ON `tasks` (`parentId`)");
        // days follows the shared-id pattern but, alone among the tables with parentId, gets no
        // index on that column, so filtering days by parentId scans the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `days` (`date` INTEGER NOT NULL, `_id` INTEGER, `parentId` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Notifications draw their own AUTOINCREMENT ids instead of ids from idents. taskId links
        // them to an idents row with cascade, so deleting the owning ident deletes its
        // notifications. A row with a null taskId is not checked by SQLite and no cascade reaches
        // it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `taskId` INTEGER, `date` INTEGER NOT NULL, `time` INTEGER NOT NULL, `soundCode` INTEGER NOT NULL, `vibrationState` INTEGER NOT NULL, `continuousState` INTEGER NOT NULL, FOREIGN KEY(`taskId`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_taskId` ON `notifications` (`taskId`)");
        // Extends the task columns with repetition-rule columns. start_date is required and
        // finish_date may be null. The schema fixes only the column types; which values are valid
        // is left to the code that writes them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recurringTaskTemplates` (`_id` INTEGER, `parentId` INTEGER, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `lastModificationTime` INTEGER NOT NULL, `start_time` INTEGER, `finish_time` INTEGER, `start_date` INTEGER NOT NULL, `finish_date` INTEGER, `repetitionCount` INTEGER NOT NULL, `periodType` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `week_days` INTEGER NOT NULL, `month_days` TEXT NOT NULL, `dayOfWeekOfMonthNumber` INTEGER NOT NULL, `weekOfMonthNumber` INTEGER NOT NULL, `lastDayOfMonth` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recurringTaskTemplates_parentId` ON `recurringTaskTemplates` (`parentId`)");
        // Has two foreign keys. The shared id goes to idents, and startTaskId points into
        // recurringTasks itself with cascade. Example: if rows 11 and 12 both have startTaskId 10,
        // deleting row 10, directly or through ident 10, also deletes 11 and 12. templateId has no
        // constraint, so a template's deletion reaches these rows only through idents cascades.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recurringTasks` (`_id` INTEGER, `parentId` INTEGER, `templateId` INTEGER, `canceled` INTEGER NOT NULL, `date` INTEGER NOT NULL, `startTaskId` INTEGER, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `lastModificationTime` INTEGER NOT NULL, `start_time` INTEGER, `finish_time` INTEGER, `autoMove` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`startTaskId`) REFERENCES `recurringTasks`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recurringTasks_parentId` ON `recurringTasks` (`parentId`)");
        // Gives templateId its own index because it has no foreign key of its own, which keeps
        // lookups of a template's instances from scanning the table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recurringTasks_templateId` ON `recurringTasks` (`templateId`)");
        // Indexing startTaskId lets each self-referencing cascade find dependent rows without a
        // full scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recurringTasks_startTaskId` ON `recurringTasks` (`startTaskId`)");
        // Same column set as the task template, minus the repetition-rule columns and autoMove,
        // with the shared id tied to idents.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recurringSubtaskTemplates` (`_id` INTEGER, `parentId` INTEGER, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `lastModificationTime` INTEGER NOT NULL, `start_time` INTEGER, `finish_time` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recurringSubtaskTemplates_parentId` ON `recurringSubtaskTemplates` (`parentId`)");
        // Subtask instances carry templateId and a required date. As with recurringTasks,
        // templateId is indexed but not a foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recurringSubtasks` (`_id` INTEGER, `parentId` INTEGER, `templateId` INTEGER, `date` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `lastModificationTime` INTEGER NOT NULL, `start_time` INTEGER, `finish_time` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recurringSubtasks_parentId` ON `recurringSubtasks` (`parentId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recurringSubtasks_templateId` ON `recurringSubtasks` (`templateId`)");
        // Mirrors the folders table column for column, including the shared-id constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recurringFolderTemplates` (`lastModificationTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `autoMove` INTEGER NOT NULL, `_id` INTEGER, `parentId` INTEGER, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recurringFolderTemplates_parentId` ON `recurringFolderTemplates` (`parentId`)");
        // Folder instances add templateId, indexed without a constraint, to the folder columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recurringFolders` (`_id` INTEGER, `parentId` INTEGER, `templateId` INTEGER, `lastModificationTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `color` INTEGER NOT NULL, `autoMove` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`_id`) REFERENCES `idents`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recurringFolders_parentId` ON `recurringFolders` (`parentId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recurringFolders_templateId` ON `recurringFolders` (`templateId`)");
        // Holds the schema identity hash. INSERT OR REPLACE on a fixed id keeps a single row
        // however often this runs. The stored string must stay identical to the identity hash
        // given to RoomOpenHelper at the end of this constructor call, or opening fails the
        // identity check.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59b2fff2d32e4821ad262173670aa131')");
      }

      // Drops the eleven entity tables and leaves room_master_table in place. It then tells every
      // registered callback that a destructive migration wiped the data.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `idents`");
        db.execSQL("DROP TABLE IF EXISTS `folders`");
        db.execSQL("DROP TABLE IF EXISTS `tasks`");
        db.execSQL("DROP TABLE IF EXISTS `days`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        db.execSQL("DROP TABLE IF EXISTS `recurringTaskTemplates`");
        db.execSQL("DROP TABLE IF EXISTS `recurringTasks`");
        db.execSQL("DROP TABLE IF EXISTS `recurringSubtaskTemplates`");
        db.execSQL("DROP TABLE IF EXISTS `recurringSubtasks`");
        db.execSQL("DROP TABLE IF EXISTS `recurringFolderTemplates`");
        db.execSQL("DROP TABLE IF EXISTS `recurringFolders`");
        // mCallbacks is copied to a local once so the null check and the loop see the same list;
        // null means no callbacks were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Passes the newly created database to every registered callback; nothing is created here,
      // since table creation is done in createAllTables.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, in a fixed order: it stores the database handle, enables foreign keys,
      // starts the tracker, and only then runs user callbacks.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored before anything else so that the tracker setup and the callbacks
        // that follow work against this open database.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection before callbacks run, so writes made
        // by callbacks can already be observed.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // User callbacks see the database with foreign keys already enforced.
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step. It removes full-text-search sync triggers through the
      // library helper so they do not fire while tables are being altered.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is done after migrations; any schema check is left to onValidateSchema.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each table's live definition with the expected one, in the same order the tables
      // are created. It returns at the first table that differs, with a message naming the table,
      // its entity class, and both definitions; only when all eleven match does it return success.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments are name, declared type, NOT NULL flag, primary-key position, default
        // value and origin. _id gets false for NOT NULL because the CREATE statement declares it
        // without NOT NULL, and position 1 because it is the only key column; every other column
        // uses 0.
        final HashMap<String, TableInfo.Column> _columnsIdents = new HashMap<String, TableInfo.Column>(2);
        _columnsIdents.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdents.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdents = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, child
        // columns, then parent columns. CASCADE comes before NO ACTION even though the SQL writes
        // ON UPDATE first, so swapping the two strings would make every validation fail.
        _foreignKeysIdents.add(new TableInfo.ForeignKey("idents", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesIdents = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders. The name must match the
        // CREATE INDEX name exactly, since indices are compared by name as well as by columns.
        _indicesIdents.add(new TableInfo.Index("index_idents_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoIdents = new TableInfo("idents", _columnsIdents, _foreignKeysIdents, _indicesIdents);
        // Reads the table as it exists in the file; equals then compares name, columns, foreign
        // keys and indices as whole sets.
        final TableInfo _existingIdents = TableInfo.read(db, "idents");
        // A mismatch ends validation here, so tables after the first drifted one are never checked
        // and the report names only that table.
        if (!_infoIdents.equals(_existingIdents)) {
          return new RoomOpenHelper.ValidationResult(false, "idents(com.evvolin.my_daily_planner.data.room.entities.RoomElemId).\n"
                  + " Expected:\n" + _infoIdents + "\n"
                  + " Found:\n" + _existingIdents);
        }
        // Seven columns, matching the folders CREATE statement; the map's initial capacity is just
        // the column count and has no effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsFolders = new HashMap<String, TableInfo.Column>(7);
        _columnsFolders.put("lastModificationTime", new TableInfo.Column("lastModificationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("autoMove", new TableInfo.Column("autoMove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolders = new HashSet<TableInfo.ForeignKey>(1);
        // The constraint runs from folders._id to idents._id, the shared-id link, not from
        // parentId.
        _foreignKeysFolders.add(new TableInfo.ForeignKey("idents", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesFolders = new HashSet<TableInfo.Index>(1);
        _indicesFolders.add(new TableInfo.Index("index_folders_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoFolders = new TableInfo("folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
        final TableInfo _existingFolders = TableInfo.read(db, "folders");
        if (!_infoFolders.equals(_existingFolders)) {
          return new RoomOpenHelper.ValidationResult(false, "folders(com.evvolin.my_daily_planner.data.room.entities.RoomFolder).\n"
                  + " Expected:\n" + _infoFolders + "\n"
                  + " Found:\n" + _existingFolders);
        }
        // Twelve columns. startTaskId is listed as a plain nullable column, and the foreign-key
        // set holds only the idents link, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTasks = new HashMap<String, TableInfo.Column>(12);
        _columnsTasks.put("lastModificationTime", new TableInfo.Column("lastModificationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("autoMove", new TableInfo.Column("autoMove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("startTaskId", new TableInfo.Column("startTaskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 marks _id as the sole key column, even though it is the eleventh
        // column in the CREATE statement; position in the key, not in the table, is what is
        // compared.
        _columnsTasks.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasks = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTasks.add(new TableInfo.ForeignKey("idents", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesTasks = new HashSet<TableInfo.Index>(1);
        _indicesTasks.add(new TableInfo.Index("index_tasks_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoTasks = new TableInfo("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks);
        final TableInfo _existingTasks = TableInfo.read(db, "tasks");
        if (!_infoTasks.equals(_existingTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "tasks(com.evvolin.my_daily_planner.data.room.entities.RoomTask).\n"
                  + " Expected:\n" + _infoTasks + "\n"
                  + " Found:\n" + _existingTasks);
        }
        // days has three columns and, as in its CREATE statement, no index.
        final HashMap<String, TableInfo.Column> _columnsDays = new HashMap<String, TableInfo.Column>(3);
        _columnsDays.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDays = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDays.add(new TableInfo.ForeignKey("idents", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("_id")));
        // An empty set is expected. If an index on days is ever added to the SQL, it must also be
        // added here, or validation fails for days.
        final HashSet<TableInfo.Index> _indicesDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDays = new TableInfo("days", _columnsDays, _foreignKeysDays, _indicesDays);
        final TableInfo _existingDays = TableInfo.read(db, "days");
        if (!_infoDays.equals(_existingDays)) {
          return new RoomOpenHelper.ValidationResult(false, "days(com.evvolin.my_daily_planner.data.room.entities.RoomDay).\n"
                  + " Expected:\n" + _infoDays + "\n"
                  + " Found:\n" + _existingDays);
        }
        // Seven columns. _id is the AUTOINCREMENT key, and taskId is the only nullable non-key
        // column.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(7);
        _columnsNotifications.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("taskId", new TableInfo.Column("taskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("soundCode", new TableInfo.Column("soundCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("vibrationState", new TableInfo.Column("vibrationState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("continuousState", new TableInfo.Column("continuousState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(1);
        // The notification's link goes from taskId, not _id, to idents._id, which is what makes
        // notifications follow their owner's deletion.
        _foreignKeysNotifications.add(new TableInfo.ForeignKey("idents", "CASCADE", "NO ACTION", Arrays.asList("taskId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(1);
        // The index name and column must match the CREATE INDEX on taskId.
        _indicesNotifications.add(new TableInfo.Index("index_notifications_taskId", false, Arrays.asList("taskId"), Arrays.asList("ASC")));
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.evvolin.my_daily_planner.data.room.entities.RoomNotification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Twenty columns: the task fields plus the repetition-rule fields. Only finish_date,
        // start_time and finish_time are nullable among the non-key columns.
        final HashMap<String, TableInfo.Column> _columnsRecurringTaskTemplates = new HashMap<String, TableInfo.Column>(20);
        _columnsRecurringTaskTemplates.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("lastModificationTime", new TableInfo.Column("lastModificationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("finish_date", new TableInfo.Column("finish_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("repetitionCount", new TableInfo.Column("repetitionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("periodType", new TableInfo.Column("periodType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("week_days", new TableInfo.Column("week_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // month_days is expected as non-null TEXT; changing its storage type requires changing
        // both this entry and the CREATE statement together.
        _columnsRecurringTaskTemplates.put("month_days", new TableInfo.Column("month_days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("dayOfWeekOfMonthNumber", new TableInfo.Column("dayOfWeekOfMonthNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("weekOfMonthNumber", new TableInfo.Column("weekOfMonthNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTaskTemplates.put("lastDayOfMonth", new TableInfo.Column("lastDayOfMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecurringTaskTemplates = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecurringTaskTemplates.add(new TableInfo.ForeignKey("idents", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesRecurringTaskTemplates = new HashSet<TableInfo.Index>(1);
        _indicesRecurringTaskTemplates.add(new TableInfo.Index("index_recurringTaskTemplates_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoRecurringTaskTemplates = new TableInfo("recurringTaskTemplates", _columnsRecurringTaskTemplates, _foreignKeysRecurringTaskTemplates, _indicesRecurringTaskTemplates);
        final TableInfo _existingRecurringTaskTemplates = TableInfo.read(db, "recurringTaskTemplates");
        if (!_infoRecurringTaskTemplates.equals(_existingRecurringTaskTemplates)) {
          return new RoomOpenHelper.ValidationResult(false, "recurringTaskTemplates(com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringTaskTemplate).\n"
                  + " Expected:\n" + _infoRecurringTaskTemplates + "\n"
                  + " Found:\n" + _existingRecurringTaskTemplates);
        }
        // Fifteen columns, including templateId, canceled, date and startTaskId.
        final HashMap<String, TableInfo.Column> _columnsRecurringTasks = new HashMap<String, TableInfo.Column>(15);
        _columnsRecurringTasks.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("templateId", new TableInfo.Column("templateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("canceled", new TableInfo.Column("canceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("startTaskId", new TableInfo.Column("startTaskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("lastModificationTime", new TableInfo.Column("lastModificationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringTasks.put("autoMove", new TableInfo.Column("autoMove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two constraints are expected. Being a set, the order in which they are added does not
        // matter, but both must be present for equality.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecurringTasks = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRecurringTasks.add(new TableInfo.ForeignKey("idents", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("_id")));
        // The self-reference: startTaskId points to recurringTasks._id, with cascade on delete.
        _foreignKeysRecurringTasks.add(new TableInfo.ForeignKey("recurringTasks", "CASCADE", "NO ACTION", Arrays.asList("startTaskId"), Arrays.asList("_id")));
        // Three indices are expected on parentId, templateId and startTaskId, each ascending and
        // non-unique.
        final HashSet<TableInfo.Index> _indicesRecurringTasks = new HashSet<TableInfo.Index>(3);
        _indicesRecurringTasks.add(new TableInfo.Index("index_recurringTasks_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        _indicesRecurringTasks.add(new TableInfo.Index("index_recurringTasks_templateId", false, Arrays.asList("templateId"), Arrays.asList("ASC")));
        _indicesRecurringTasks.add(new TableInfo.Index("index_recurringTasks_startTaskId", false, Arrays.asList("startTaskId"), Arrays.asList("ASC")));
        final TableInfo _infoRecurringTasks = new TableInfo("recurringTasks", _columnsRecurringTasks, _foreignKeysRecurringTasks, _indicesRecurringTasks);
        final TableInfo _existingRecurringTasks = TableInfo.read(db, "recurringTasks");
        if (!_infoRecurringTasks.equals(_existingRecurringTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "recurringTasks(com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringTask).\n"
                  + " Expected:\n" + _infoRecurringTasks + "\n"
                  + " Found:\n" + _existingRecurringTasks);
        }
        // Ten columns and one foreign key, the shared-id link; there is no templateId here.
        final HashMap<String, TableInfo.Column> _columnsRecurringSubtaskTemplates = new HashMap<String, TableInfo.Column>(10);
        _columnsRecurringSubtaskTemplates.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtaskTemplates.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtaskTemplates.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtaskTemplates.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtaskTemplates.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtaskTemplates.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtaskTemplates.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtaskTemplates.put("lastModificationTime", new TableInfo.Column("lastModificationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtaskTemplates.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtaskTemplates.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecurringSubtaskTemplates = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecurringSubtaskTemplates.add(new TableInfo.ForeignKey("idents", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesRecurringSubtaskTemplates = new HashSet<TableInfo.Index>(1);
        _indicesRecurringSubtaskTemplates.add(new TableInfo.Index("index_recurringSubtaskTemplates_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoRecurringSubtaskTemplates = new TableInfo("recurringSubtaskTemplates", _columnsRecurringSubtaskTemplates, _foreignKeysRecurringSubtaskTemplates, _indicesRecurringSubtaskTemplates);
        final TableInfo _existingRecurringSubtaskTemplates = TableInfo.read(db, "recurringSubtaskTemplates");
        if (!_infoRecurringSubtaskTemplates.equals(_existingRecurringSubtaskTemplates)) {
          return new RoomOpenHelper.ValidationResult(false, "recurringSubtaskTemplates(com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringSubtaskTemplate).\n"
                  + " Expected:\n" + _infoRecurringSubtaskTemplates + "\n"
                  + " Found:\n" + _existingRecurringSubtaskTemplates);
        }
        // Twelve columns, adding templateId and date to the subtask template columns, with indices
        // on parentId and templateId.
        final HashMap<String, TableInfo.Column> _columnsRecurringSubtasks = new HashMap<String, TableInfo.Column>(12);
        _columnsRecurringSubtasks.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtasks.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtasks.put("templateId", new TableInfo.Column("templateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtasks.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtasks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtasks.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtasks.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtasks.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtasks.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtasks.put("lastModificationTime", new TableInfo.Column("lastModificationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtasks.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringSubtasks.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecurringSubtasks = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecurringSubtasks.add(new TableInfo.ForeignKey("idents", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesRecurringSubtasks = new HashSet<TableInfo.Index>(2);
        _indicesRecurringSubtasks.add(new TableInfo.Index("index_recurringSubtasks_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        _indicesRecurringSubtasks.add(new TableInfo.Index("index_recurringSubtasks_templateId", false, Arrays.asList("templateId"), Arrays.asList("ASC")));
        final TableInfo _infoRecurringSubtasks = new TableInfo("recurringSubtasks", _columnsRecurringSubtasks, _foreignKeysRecurringSubtasks, _indicesRecurringSubtasks);
        final TableInfo _existingRecurringSubtasks = TableInfo.read(db, "recurringSubtasks");
        if (!_infoRecurringSubtasks.equals(_existingRecurringSubtasks)) {
          return new RoomOpenHelper.ValidationResult(false, "recurringSubtasks(com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringSubtask).\n"
                  + " Expected:\n" + _infoRecurringSubtasks + "\n"
                  + " Found:\n" + _existingRecurringSubtasks);
        }
        // Same seven columns as folders, so a change to one folder-shaped table does not carry
        // over to the other on its own.
        final HashMap<String, TableInfo.Column> _columnsRecurringFolderTemplates = new HashMap<String, TableInfo.Column>(7);
        _columnsRecurringFolderTemplates.put("lastModificationTime", new TableInfo.Column("lastModificationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolderTemplates.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolderTemplates.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolderTemplates.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolderTemplates.put("autoMove", new TableInfo.Column("autoMove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolderTemplates.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolderTemplates.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecurringFolderTemplates = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecurringFolderTemplates.add(new TableInfo.ForeignKey("idents", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesRecurringFolderTemplates = new HashSet<TableInfo.Index>(1);
        _indicesRecurringFolderTemplates.add(new TableInfo.Index("index_recurringFolderTemplates_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoRecurringFolderTemplates = new TableInfo("recurringFolderTemplates", _columnsRecurringFolderTemplates, _foreignKeysRecurringFolderTemplates, _indicesRecurringFolderTemplates);
        final TableInfo _existingRecurringFolderTemplates = TableInfo.read(db, "recurringFolderTemplates");
        if (!_infoRecurringFolderTemplates.equals(_existingRecurringFolderTemplates)) {
          return new RoomOpenHelper.ValidationResult(false, "recurringFolderTemplates(com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolderTemplate).\n"
                  + " Expected:\n" + _infoRecurringFolderTemplates + "\n"
                  + " Found:\n" + _existingRecurringFolderTemplates);
        }
        // Eight columns: the folder columns plus templateId, with indices on parentId and
        // templateId.
        final HashMap<String, TableInfo.Column> _columnsRecurringFolders = new HashMap<String, TableInfo.Column>(8);
        _columnsRecurringFolders.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolders.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolders.put("templateId", new TableInfo.Column("templateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolders.put("lastModificationTime", new TableInfo.Column("lastModificationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolders.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolders.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolders.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringFolders.put("autoMove", new TableInfo.Column("autoMove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecurringFolders = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecurringFolders.add(new TableInfo.ForeignKey("idents", "CASCADE", "NO ACTION", Arrays.asList("_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesRecurringFolders = new HashSet<TableInfo.Index>(2);
        _indicesRecurringFolders.add(new TableInfo.Index("index_recurringFolders_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        _indicesRecurringFolders.add(new TableInfo.Index("index_recurringFolders_templateId", false, Arrays.asList("templateId"), Arrays.asList("ASC")));
        final TableInfo _infoRecurringFolders = new TableInfo("recurringFolders", _columnsRecurringFolders, _foreignKeysRecurringFolders, _indicesRecurringFolders);
        final TableInfo _existingRecurringFolders = TableInfo.read(db, "recurringFolders");
        if (!_infoRecurringFolders.equals(_existingRecurringFolders)) {
          return new RoomOpenHelper.ValidationResult(false, "recurringFolders(com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolder).\n"
                  + " Expected:\n" + _infoRecurringFolders + "\n"
                  + " Found:\n" + _existingRecurringFolders);
        }
        // Reached only after every one of the eleven tables matched; null means there is no error
        // text.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "59b2fff2d32e4821ad262173670aa131", "59b2fff2d32e4821ad262173670aa131");
    // The configuration carries the context, the database name and the callback built above. A
    // null name gives SQLite an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper type is whatever factory the database builder placed in the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the eleven entity tables for change notifications. room_master_table is left out
  // because no DAO observes it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views in this schema, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the created tables exactly; a table left off this list would never notify
    // observers of writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "idents","folders","tasks","days","notifications","recurringTaskTemplates","recurringTasks","recurringSubtaskTemplates","recurringSubtasks","recurringFolderTemplates","recurringFolders");
  }

  // Deletes every row of every entity table in one transaction. It then checkpoints the
  // write-ahead log and, when no outer transaction is open, compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks until commit, so the tables can be emptied in any order without
      // failing midway; SQLite switches this off again at the end of the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, emptying idents first cascades into every table keyed or linked to
      // it. The DELETEs that follow then clear whatever remains, such as notifications whose
      // taskId is null.
      _db.execSQL("DELETE FROM `idents`");
      _db.execSQL("DELETE FROM `folders`");
      _db.execSQL("DELETE FROM `tasks`");
      _db.execSQL("DELETE FROM `days`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `recurringTaskTemplates`");
      _db.execSQL("DELETE FROM `recurringTasks`");
      _db.execSQL("DELETE FROM `recurringSubtaskTemplates`");
      _db.execSQL("DELETE FROM `recurringSubtasks`");
      _db.execSQL("DELETE FROM `recurringFolderTemplates`");
      _db.execSQL("DELETE FROM `recurringFolders`");
      // Marks the work for commit; without this call, endTransaction rolls back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so that an exception thrown by any DELETE still closes the transaction, as
      // a rollback.
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file; the statement returns a
      // cursor, which is closed at once so it is not left open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped when the caller still
      // holds an outer transaction, and the freed pages then stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation declares, one entry
  // per DAO getter below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoomDayDao.class, RoomDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomElemIdDao.class, RoomElemIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomFolderDao.class, RoomFolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomTaskDao.class, RoomTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomNotificationDao.class, RoomNotificationDao_Impl.getRequiredConverters());
    // These three DAOs are registered with an empty list directly, declaring that they need no
    // converters.
    _typeConvertersMap.put(RoomRecurringTaskTemplateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RoomRecurringTaskDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RoomRecurringSubtaskTemplateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RoomRecurringSubtaskDao.class, RoomRecurringSubtaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomRecurringFolderTemplateDao.class, RoomRecurringFolderTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomRecurringFolderDao.class, RoomRecurringFolderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set on each call, so this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new empty list on each call, ignoring the supplied spec map, so no automatic
  // migrations come from here.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns at once once the DAO exists; the
  // locked recheck stops two racing threads from building two instances. Example: threads A and B
  // both see null; A takes the lock and builds the DAO, and B then takes the lock, finds it set,
  // and returns A's instance.
  @Override
  public RoomDayDao getRoomDayDao() {
    if (_roomDayDao != null) {
      return _roomDayDao;
    } else {
      // Every getter locks the same monitor, this database object, so a first call to one getter
      // briefly waits on a first call to another.
      synchronized(this) {
        if(_roomDayDao == null) {
          _roomDayDao = new RoomDayDao_Impl(this);
        }
        return _roomDayDao;
      }
    }
  }

  // Same one-time lazy creation, for the DAO over the idents table.
  @Override
  public RoomElemIdDao getRoomElemIdDao() {
    if (_roomElemIdDao != null) {
      return _roomElemIdDao;
    } else {
      synchronized(this) {
        if(_roomElemIdDao == null) {
          _roomElemIdDao = new RoomElemIdDao_Impl(this);
        }
        return _roomElemIdDao;
      }
    }
  }

  // Same pattern for the folder DAO; the instance is shared by every caller of this database.
  @Override
  public RoomFolderDao getRoomFolderDao() {
    if (_roomFolderDao != null) {
      return _roomFolderDao;
    } else {
      synchronized(this) {
        if(_roomFolderDao == null) {
          _roomFolderDao = new RoomFolderDao_Impl(this);
        }
        return _roomFolderDao;
      }
    }
  }

  // Same pattern for the task DAO.
  @Override
  public RoomTaskDao getRoomTaskDao() {
    if (_roomTaskDao != null) {
      return _roomTaskDao;
    } else {
      synchronized(this) {
        if(_roomTaskDao == null) {
          _roomTaskDao = new RoomTaskDao_Impl(this);
        }
        return _roomTaskDao;
      }
    }
  }

  // Same pattern for the notification DAO.
  @Override
  public RoomNotificationDao getRoomNotificationDao() {
    if (_roomNotificationDao != null) {
      return _roomNotificationDao;
    } else {
      synchronized(this) {
        if(_roomNotificationDao == null) {
          _roomNotificationDao = new RoomNotificationDao_Impl(this);
        }
        return _roomNotificationDao;
      }
    }
  }

  // Same pattern for the recurring task template DAO, which appears in the converter map with an
  // empty list.
  @Override
  public RoomRecurringTaskTemplateDao getRoomRecurringTaskTemplateDao() {
    if (_roomRecurringTaskTemplateDao != null) {
      return _roomRecurringTaskTemplateDao;
    } else {
      synchronized(this) {
        if(_roomRecurringTaskTemplateDao == null) {
          _roomRecurringTaskTemplateDao = new RoomRecurringTaskTemplateDao_Impl(this);
        }
        return _roomRecurringTaskTemplateDao;
      }
    }
  }

  // Same pattern for the recurring task DAO, also registered with no converters.
  @Override
  public RoomRecurringTaskDao getRoomRecurringTaskDao() {
    if (_roomRecurringTaskDao != null) {
      return _roomRecurringTaskDao;
    } else {
      synchronized(this) {
        if(_roomRecurringTaskDao == null) {
          _roomRecurringTaskDao = new RoomRecurringTaskDao_Impl(this);
        }
        return _roomRecurringTaskDao;
      }
    }
  }

  // Same pattern for the recurring subtask template DAO, the third DAO registered with no
  // converters.
  @Override
  public RoomRecurringSubtaskTemplateDao getRoomRecurringSubtaskTemplateDao() {
    if (_roomRecurringSubtaskTemplateDao != null) {
      return _roomRecurringSubtaskTemplateDao;
    } else {
      synchronized(this) {
        if(_roomRecurringSubtaskTemplateDao == null) {
          _roomRecurringSubtaskTemplateDao = new RoomRecurringSubtaskTemplateDao_Impl(this);
        }
        return _roomRecurringSubtaskTemplateDao;
      }
    }
  }

  // Same pattern for the recurring subtask DAO, whose converters come from its implementation.
  @Override
  public RoomRecurringSubtaskDao getRoomRecurringSubtaskDao() {
    if (_roomRecurringSubtaskDao != null) {
      return _roomRecurringSubtaskDao;
    } else {
      synchronized(this) {
        if(_roomRecurringSubtaskDao == null) {
          _roomRecurringSubtaskDao = new RoomRecurringSubtaskDao_Impl(this);
        }
        return _roomRecurringSubtaskDao;
      }
    }
  }

  // Same pattern for the recurring folder template DAO.
  @Override
  public RoomRecurringFolderTemplateDao getRoomRecurringFolderTemplateDao() {
    if (_roomRecurringFolderTemplateDao != null) {
      return _roomRecurringFolderTemplateDao;
    } else {
      synchronized(this) {
        if(_roomRecurringFolderTemplateDao == null) {
          _roomRecurringFolderTemplateDao = new RoomRecurringFolderTemplateDao_Impl(this);
        }
        return _roomRecurringFolderTemplateDao;
      }
    }
  }

  // Same pattern for the recurring folder DAO, the last of the eleven getters, one for each field
  // declared at the top of the class.
  @Override
  public RoomRecurringFolderDao getRoomRecurringFolderDao() {
    if (_roomRecurringFolderDao != null) {
      return _roomRecurringFolderDao;
    } else {
      synchronized(this) {
        if(_roomRecurringFolderDao == null) {
          _roomRecurringFolderDao = new RoomRecurringFolderDao_Impl(this);
        }
        return _roomRecurringFolderDao;
      }
    }
  }
}
