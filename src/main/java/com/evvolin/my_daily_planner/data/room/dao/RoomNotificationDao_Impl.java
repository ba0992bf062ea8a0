/*
 * Wraps each of three entity statements (insert, delete by id, update by id) in a local
 * transaction and builds RxJava readers over the `notifications` table. The constructor builds the
 * statement adapters, which are reused for every write. Each write begins a transaction, calls its
 * adapter, marks success only if the adapter returned, and ends the transaction in finally,
 * returning the new row id or the affected-row count. Each read binds its arguments once, then
 * returns a Maybe or Single whose callable runs the query when subscribed, turns rows into
 * RoomNotification objects and closes the cursor.
 */
package com.evvolin.my_daily_planner.data.room.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evvolin.my_daily_planner.data.room.entities.RoomNotification;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps RoomNotification rows in the `notifications` table. Column lookups are by name, so the `SELECT
 * *` column order can change without breaking the mapping.
 */
public final class RoomNotificationDao_Impl implements RoomNotificationDao {
  /**
   * Shared by the write methods, which open transactions on it, and by every read callable, which
   * queries through it.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert. The column order in its SQL fixes which placeholder each field is
   * bound to.
   */
  private final EntityInsertionAdapter<RoomNotification> __insertAdapter;

  /**
   * Its statement is keyed only on `_id`, so only the entity's id matters for a delete; the other
   * fields are never bound.
   */
  private final EntityDeletionOrUpdateAdapter<RoomNotification> __deleteAdapter;

  /**
   * Its statement sets every column and is keyed on `_id`, so every field of the passed entity is
   * written, not just the changed ones.
   */
  private final EntityDeletionOrUpdateAdapter<RoomNotification> __updateAdapter;

  /**
   * Each adapter subclass keeps the passed database and supplies its SQL and a bind routine, so
   * the three statements share one connection source.
   */
  public RoomNotificationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertionAdapter<RoomNotification>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a key clash fail the statement instead of replacing the row. A
        // null id binds NULL to `_id`.
        return "INSERT OR ABORT INTO `notifications` (`_id`,`taskId`,`date`,`time`,`soundCode`,`vibrationState`,`continuousState`) VALUES (?,?,?,?,?,?,?)";
      }

      // Indexes follow the INSERT column list: 1 `_id`, 2 `taskId`, 3 `date`, 4 `time`, 5
      // `soundCode`, 6 `vibrationState`, 7 `continuousState`. Reordering either side alone puts
      // values into the wrong columns.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final RoomNotification entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTaskId());
        }
        // These getters are bound with no null check, unlike id and taskId, which are the only
        // fields that can store NULL.
        statement.bindLong(3, entity.getDate());
        statement.bindLong(4, entity.getTime());
        statement.bindLong(5, entity.getSoundCode());
        // Booleans are stored as integers, so true is stored as 1 and false as 0. Readers treat
        // any nonzero value as true.
        final int _tmp = entity.getVibrationState() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getContinuousState() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
      }
    };
    this.__deleteAdapter = new EntityDeletionOrUpdateAdapter<RoomNotification>(__db) {
      @Override
      protected String createQuery() {
        // A null id binds NULL, and `_id = NULL` is never true in SQL, so nothing is deleted and
        // the count is 0.
        return "DELETE FROM `notifications` WHERE `_id` = ?";
      }

      // Binds only slot 1, the single placeholder in the DELETE.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RoomNotification entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<RoomNotification>(__db) {
      @Override
      protected String createQuery() {
        // This statement has eight placeholders. The eighth is the WHERE key, so a row is found by
        // its current id and `_id` is rewritten to the same value.
        return "UPDATE OR ABORT `notifications` SET `_id` = ?,`taskId` = ?,`date` = ?,`time` = ?,`soundCode` = ?,`vibrationState` = ?,`continuousState` = ? WHERE `_id` = ?";
      }

      // Slots 1 to 7 follow the SET list in the same order as the insert binding.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RoomNotification entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTaskId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTaskId());
        }
        statement.bindLong(3, entity.getDate());
        statement.bindLong(4, entity.getTime());
        statement.bindLong(5, entity.getSoundCode());
        final int _tmp = entity.getVibrationState() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getContinuousState() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // Slot 8 must mirror slot 1. A null id matches no row, so the update count is 0.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed because booleans are mapped to 1/0 inline.
    return Collections.emptyList();
  }

  /**
   * Maybe.fromCallable treats a null result as empty, so a missing id completes the Maybe without
   * a value instead of failing.
   */
  @Override
  public Maybe<RoomNotification> getById(final Long id) {
    // The statement is bound once, outside the callable. Every call of the callable reruns it with
    // the same id, and it is released only from finalize.
    final String _sql = "SELECT * FROM notifications WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<RoomNotification>() {
      @Override
      public RoomNotification call() throws Exception {
        final RoomDatabase _db = __db;
        // The query runs on each subscription, not when getById is called. The results therefore
        // reflect the table at subscription time.
        final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
          // Column positions are resolved by name once per call, before any row is read. A missing
          // column makes getColumnIndexOrThrow throw, and the finally block still closes the
          // cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSoundCode = CursorUtil.getColumnIndexOrThrow(_cursor, "soundCode");
          final int _cursorIndexOfVibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationState");
          final int _cursorIndexOfContinuousState = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousState");
          final RoomNotification _result;
          // Only the first row is read. With no match the callable returns null.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            // The NULL check comes first, so a NULL column becomes a null Long rather than a
            // number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            // date, time and soundCode are read with no NULL check because they map to primitive
            // fields.
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpSoundCode;
            _tmpSoundCode = _cursor.getInt(_cursorIndexOfSoundCode);
            final boolean _tmpVibrationState;
            // Any nonzero stored value becomes true. For example, 1 and 2 both give true, and only
            // 0 gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVibrationState);
            _tmpVibrationState = _tmp != 0;
            final boolean _tmpContinuousState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContinuousState);
            _tmpContinuousState = _tmp_1 != 0;
            // Arguments must follow the constructor's parameter order, which here matches the
            // INSERT column order.
            _result = new RoomNotification(_tmpId,_tmpTaskId,_tmpDate,_tmpTime,_tmpSoundCode,_tmpVibrationState,_tmpContinuousState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one task's notifications in whatever order the database yields, since the query has no
   * ORDER BY.
   */
  @Override
  public Single<List<RoomNotification>> getAll(final Long taskId) {
    final String _sql = "SELECT * FROM notifications WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskId binds NULL. `taskId = NULL` never matches, so the list comes back empty.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    return Single.fromCallable(new Callable<List<RoomNotification>>() {
      @Override
      public List<RoomNotification> call() throws Exception {
        final RoomDatabase _db = __db;
        // As in getById, the bound statement is reused on every subscription and the query runs
        // only then.
        final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSoundCode = CursorUtil.getColumnIndexOrThrow(_cursor, "soundCode");
          final int _cursorIndexOfVibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationState");
          final int _cursorIndexOfContinuousState = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousState");
          // The list is presized to the row count, so it never grows while being filled.
          final List<RoomNotification> _result = new ArrayList<RoomNotification>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // ends the loop after the last.
          while (_cursor.moveToNext()) {
            final RoomNotification _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpSoundCode;
            _tmpSoundCode = _cursor.getInt(_cursorIndexOfSoundCode);
            final boolean _tmpVibrationState;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVibrationState);
            _tmpVibrationState = _tmp != 0;
            final boolean _tmpContinuousState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContinuousState);
            _tmpContinuousState = _tmp_1 != 0;
            _item = new RoomNotification(_tmpId,_tmpTaskId,_tmpDate,_tmpTime,_tmpSoundCode,_tmpVibrationState,_tmpContinuousState);
            // Rows are appended in cursor order, so the list keeps the database's row order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long insert(final RoomNotification item) {
    // Each write runs in its own transaction: begin, run the adapter, mark success, then
    // endTransaction in finally. endTransaction commits if success was marked and rolls back if
    // not.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is taken before B(). If the adapter throws, B() is skipped, but i() still runs
      // from finally.
      final long _result = __insertAdapter.insertAndReturnId(item);
      // Reached only when the adapter returned normally. An exception skips it, so endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RoomNotification item) {
    // Same transaction pattern as insert. A failing delete leaves success unmarked, so the
    // transaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count comes from the delete adapter, so it is 0 when no row has this id.
      final int _total = __deleteAdapter.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomNotification item) {
    // Same transaction pattern. An OR ABORT conflict throws out of handle, so success is never
    // marked and the change is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is 0 when no row has this id, including when the id is null.
      final int _total = __updateAdapter.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The overload with no arguments returns every notification, including rows whose taskId is
   * NULL, which the taskId overload can never return.
   */
  @Override
  public Single<List<RoomNotification>> getAll() {
    final String _sql = "SELECT * FROM notifications";
    // There are no arguments, so nothing is bound. The statement is reused on every call and
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<RoomNotification>>() {
      @Override
      public List<RoomNotification> call() throws Exception {
        final RoomDatabase _db = __db;
        // With no WHERE clause, the row count, and so the list's presize, is the whole table size
        // at subscription time.
        final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSoundCode = CursorUtil.getColumnIndexOrThrow(_cursor, "soundCode");
          final int _cursorIndexOfVibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationState");
          final int _cursorIndexOfContinuousState = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousState");
          final List<RoomNotification> _result = new ArrayList<RoomNotification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomNotification _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpSoundCode;
            _tmpSoundCode = _cursor.getInt(_cursorIndexOfSoundCode);
            final boolean _tmpVibrationState;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVibrationState);
            _tmpVibrationState = _tmp != 0;
            final boolean _tmpContinuousState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContinuousState);
            _tmpContinuousState = _tmp_1 != 0;
            _item = new RoomNotification(_tmpId,_tmpTaskId,_tmpDate,_tmpTime,_tmpSoundCode,_tmpVibrationState,_tmpContinuousState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * With a primitive long there is no null case. For example, passing 5 returns only rows whose
   * date column holds exactly 5.
   */
  @Override
  public Single<List<RoomNotification>> getAllByDate(final long time) {
    // The argument named time is compared against the `date` column, not `time`. Only rows with
    // exactly that value are returned.
    final String _sql = "SELECT * FROM notifications WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound directly with no null branch because the parameter cannot be null.
    _statement.bindLong(_argIndex, time);
    return Single.fromCallable(new Callable<List<RoomNotification>>() {
      @Override
      public List<RoomNotification> call() throws Exception {
        final RoomDatabase _db = __db;
        // Like the other reads, this runs the query only when the Single is subscribed, using the
        // value bound above.
        final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSoundCode = CursorUtil.getColumnIndexOrThrow(_cursor, "soundCode");
          final int _cursorIndexOfVibrationState = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationState");
          final int _cursorIndexOfContinuousState = CursorUtil.getColumnIndexOrThrow(_cursor, "continuousState");
          final List<RoomNotification> _result = new ArrayList<RoomNotification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomNotification _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpSoundCode;
            _tmpSoundCode = _cursor.getInt(_cursorIndexOfSoundCode);
            final boolean _tmpVibrationState;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVibrationState);
            _tmpVibrationState = _tmp != 0;
            final boolean _tmpContinuousState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContinuousState);
            _tmpContinuousState = _tmp_1 != 0;
            _item = new RoomNotification(_tmpId,_tmpTaskId,_tmpDate,_tmpTime,_tmpSoundCode,_tmpVibrationState,_tmpContinuousState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable object is garbage-collected. It
      // therefore stays reserved for as long as the returned Single holds the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
