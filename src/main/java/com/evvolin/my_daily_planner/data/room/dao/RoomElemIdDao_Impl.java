/*
 * Maps rows of the idents table, each an _id with an optional parentId, to RoomElemId objects and
 * back through Room's SQLite layer. Insert, update and delete run synchronously on the caller's
 * thread. Each runs in its own transaction through one of three statement adapters built once in
 * the constructor and bound per entity. Reads bind their arguments as soon as the method is called
 * but return RxJava Maybe or Single sources, so the SQL runs only when a subscriber arrives.
 * getAll and getChildrenCount both select by parentId, grouping rows under a parent id.
 */
package com.evvolin.my_daily_planner.data.room.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evvolin.my_daily_planner.data.room.entities.RoomElemId;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomElemIdDao_Impl implements RoomElemIdDao {
  // The adapters, every read callable and the transaction calls in the write methods all share
  // this one database.
  private final RoomDatabase database;

  private final EntityInsertionAdapter<RoomElemId> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<RoomElemId> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<RoomElemId> updateAdapter;

  public RoomElemIdDao_Impl(RoomDatabase database) {
    this.database = database;
    // insertAndReturnId on this adapter gives the rowid of the newly inserted row, which insert
    // passes back to its caller.
    this.insertionAdapter = new EntityInsertionAdapter<RoomElemId>(database) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate _id, throw. Because insert
        // wraps the call in a transaction, that write is then rolled back. The column order _id,
        // parentId matches bind indexes 1 and 2.
        return "INSERT OR ABORT INTO `idents` (`_id`,`parentId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RoomElemId entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getParentId());
        }
      }
    };
    // handle on this adapter returns how many rows were removed, so 0 means no row had that _id.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RoomElemId>(database) {
      @Override
      protected String createQuery() {
        // Rows are matched by _id only; parentId is ignored. An RoomElemId with a null id deletes
        // nothing.
        return "DELETE FROM `idents` WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RoomElemId entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // handle on this adapter returns the number of rows changed, which update passes through
    // unchanged.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RoomElemId>(database) {
      @Override
      protected String createQuery() {
        // Parameter 3 repeats the id for the WHERE clause, so the row's key is never changed by
        // this update.
        return "UPDATE OR ABORT `idents` SET `_id` = ?,`parentId` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RoomElemId entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getParentId());
        }
        // Index 3 feeds the WHERE clause and must carry the same id as index 1, or a different row
        // would be rewritten.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
      }
    };
  }

  // Both columns are bound and read as plain longs, so no type converters are needed and the list
  // is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Maybe<RoomElemId> getById(Long id) {
    final String _sql = "SELECT * FROM idents WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound when the method is called, not when call() runs.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return as completion without a value. A missing row
    // therefore reaches subscribers as an empty Maybe rather than as an error.
    return Maybe.fromCallable(new Callable<RoomElemId>() {
      @Override
      public RoomElemId call() throws Exception {
        // The query runs on whatever thread subscribes, so callers choose the scheduler.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final RoomElemId _result;
          // Only the first row is read; no match gives null rather than an exception.
          if (_cursor.moveToFirst()) {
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
            _result = new RoomElemId(_tmpId,_tmpParentid);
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

  // Each subscription calls the callable again and reruns the same bound statement, so later
  // subscribers see rows added since the first run.
  @Override
  public Single<List<RoomElemId>> getAll(Long parentId) {
    // With a null parentId, "parentId = ?" is never true, so the list is empty.
    final String _sql = "SELECT * FROM idents WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    // The list is never null, so Single.fromCallable always emits a value here rather than failing
    // on a null result.
    return Single.fromCallable(new Callable<List<RoomElemId>>() {
      @Override
      public List<RoomElemId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // The list is presized to the row count; when no rows match it is empty, not null.
          final List<RoomElemId> _result = new ArrayList<RoomElemId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomElemId _item;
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
            _item = new RoomElemId(_tmpId,_tmpParentid);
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

  // For example, if three rows have parentId 5, getChildrenCount(5) emits 3, and a parentId with
  // no rows emits 0.
  @Override
  public Single<Integer> getChildrenCount(Long parentId) {
    // COUNT(*) always yields one row, so an unmatched parentId gives 0, not an empty result.
    final String _sql = "SELECT COUNT(*) FROM idents WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst fails only when the cursor holds no row. That leaves _result null and
          // leads to the exception below.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A missing or null count throws instead of returning null, so callers always receive an
          // Integer.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement lives as long as this callable and is released only on garbage
        // collection.
        _statement.release();
      }
    });
  }

  // Returns the rowid of the new row. If the adapter throws, setTransactionSuccessful is skipped,
  // and endTransaction then rolls the insert back before the exception reaches the caller.
  @Override
  public long insert(RoomElemId id) {
    // B() runs only when the adapter call returns normally. i() runs in finally on every path,
    // including exceptions.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(id);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Returns the count of rows changed. An id that is null or absent from the table gives 0 rather
  // than an exception.
  @Override
  public int update(RoomElemId id) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _result = updateAdapter.handle(id);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Returns the count of rows deleted, 0 when the id matches nothing. Like the other writes, it
  // must not be called while a suspending transaction is active, which the first assertion checks.
  @Override
  public int delete(RoomElemId id) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _result = deletionAdapter.handle(id);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
