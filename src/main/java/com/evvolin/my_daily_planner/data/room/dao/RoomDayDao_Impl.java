/*
 * Reads and writes RoomDay rows in the `days` table, whose columns are date, _id and parentId.
 * Insert and update run at once on the caller's thread, each in its own transaction, through two
 * adapters built once in the constructor. The lookups by id, by date and of all rows instead
 * return RxJava sources that run their query only when subscribed. Each query maps cursor columns
 * by name into a new RoomDay. All methods share the one database handle.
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
import com.evvolin.my_daily_planner.data.room.entities.RoomDay;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDayDao_Impl implements RoomDayDao {
  // Used by both adapters and by every query; a query reaches it only when its Callable runs.
  private final RoomDatabase database;

  // Uses INSERT OR ABORT, so a constraint conflict such as a duplicate _id raises an error instead
  // of replacing the existing row.
  private final EntityInsertionAdapter<RoomDay> insertionAdapter;

  // Binds the entity's own id twice: as the new _id value and as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<RoomDay> updateAdapter;

  public RoomDayDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<RoomDay>(database) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes: 1 is date, 2 is _id, 3 is parentId.
        return "INSERT OR ABORT INTO `days` (`date`,`_id`,`parentId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RoomDay entity) {
        statement.bindLong(1, entity.getDate());
        // Null boxed values are bound as SQL NULL rather than unboxed, which would throw
        // NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getParentId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RoomDay>(database) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `days` SET `date` = ?,`_id` = ?,`parentId` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RoomDay entity) {
        statement.bindLong(1, entity.getDate());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getParentId());
        }
        // When the id is null the clause becomes `_id = NULL`, which is never true in SQL, so the
        // update changes no row and returns 0.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
  }

  // No type converters are needed, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Maybe<RoomDay> getById(Long id) {
    final String _sql = "SELECT * FROM days WHERE _id = ?";
    // Takes a statement from Room's pool with one argument slot. It goes back to the pool only in
    // finalize, so it stays held until the Callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `_id = NULL` never matches, so the Maybe completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The query is not run here; it runs on each subscription, on whatever thread subscribes.
    return Maybe.fromCallable(new Callable<RoomDay>() {
      @Override
      public RoomDay call() throws Exception {
        // Queries without copying the cursor into memory and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name rather than by position in SELECT *. A missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final RoomDay _result;
          if (_cursor.moveToFirst()) {
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpParentid;
            if (_cursor.isNull(_cursorIndexOfParentid)) {
              _tmpParentid = null;
            } else {
              _tmpParentid = _cursor.getLong(_cursorIndexOfParentid);
            }
            _result = new RoomDay(_tmpDate,_tmpId,_tmpParentid);
          } else {
            // A null result makes Maybe.fromCallable complete without a value instead of
            // signalling an error.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor even when the mapping throws.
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
  public Maybe<RoomDay> getByDate(long date) {
    final String _sql = "SELECT * FROM days WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is a primitive long, so unlike getById there is no null branch.
    _statement.bindLong(_argIndex, date);
    return Maybe.fromCallable(new Callable<RoomDay>() {
      @Override
      public RoomDay call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final RoomDay _result;
          // If several rows share this date, only the first row the cursor returns is mapped. The
          // SQL sets no order, so which row that is is not fixed.
          if (_cursor.moveToFirst()) {
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpParentid;
            if (_cursor.isNull(_cursorIndexOfParentid)) {
              _tmpParentid = null;
            } else {
              _tmpParentid = _cursor.getLong(_cursorIndexOfParentid);
            }
            _result = new RoomDay(_tmpDate,_tmpId,_tmpParentid);
          } else {
            _result = null;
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
  public int update(RoomDay day) {
    // Room check that throws if a suspending transaction is active on this thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when a row with the id exists, 0 when none does.
      int _result = updateAdapter.handle(day);
      // This is reached only if handle returns normally. If it throws, the transaction is not
      // marked successful and endTransaction rolls it back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insert(RoomDay employee) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row's id. An aborted insert throws here, so the commit below is skipped.
      long _result = insertionAdapter.insertAndReturnId(employee);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<RoomDay>> getAll() {
    final String _sql = "SELECT * FROM days";
    // The statement has no arguments, so it needs zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<RoomDay>>() {
      @Override
      public List<RoomDay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // Sized to the row count so the list does not grow while filling.
          final List<RoomDay> _result = new ArrayList<RoomDay>(_cursor.getCount());
          // The cursor starts before the first row. An empty table gives an empty list, and the
          // Single succeeds with it rather than failing.
          while (_cursor.moveToNext()) {
            final RoomDay _item;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpParentid;
            if (_cursor.isNull(_cursorIndexOfParentid)) {
              _tmpParentid = null;
            } else {
              _tmpParentid = _cursor.getLong(_cursorIndexOfParentid);
            }
            _item = new RoomDay(_tmpDate,_tmpId,_tmpParentid);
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
}
