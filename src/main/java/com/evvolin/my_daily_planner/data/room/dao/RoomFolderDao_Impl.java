/*
 * Persists folders in the folders table through Room. An insertion adapter and an update adapter
 * bind every column of a RoomFolder, and three shared UPDATE statements shift the position values
 * of the folders under one parent. Reads are RxJava Maybe or Single sources whose query is bound
 * when the method is called but runs on each subscription, mapping cursor columns by name back
 * into RoomFolder objects. Writes run synchronously on the calling thread, each in its own
 * transaction that is marked successful only after its statement returns, so an exception rolls it
 * back. A null parent id matches no rows in any parentId comparison, because SQL equality with
 * NULL is never true.
 */
package com.evvolin.my_daily_planner.data.room.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evvolin.my_daily_planner.data.room.entities.RoomFolder;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomFolderDao_Impl implements RoomFolderDao {
  private final RoomDatabase database;

  // Compiles its INSERT once and binds all seven columns for each folder passed to insert.
  private final EntityInsertionAdapter<RoomFolder> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<RoomFolder> updateAdapter;

  // Lowers by one every sibling after a removed position; used only by updatePositionsAfterDelete.
  private final SharedSQLiteStatement decrementAfterStatement;

  // Raises by one the siblings in a range closed below and open above; used only by
  // updatePositionsAfterMoveToTop.
  private final SharedSQLiteStatement incrementInRangeStatement;

  // Lowers by one the siblings in a range open below and closed above; used only by
  // updatePositionsAfterMoveToBottom.
  private final SharedSQLiteStatement decrementInRangeStatement;

  public RoomFolderDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RoomFolder>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a conflicting row fail the statement with an exception instead of
        // replacing it; the columns bind in the order listed here, with _id sixth rather than
        // first.
        return "INSERT OR ABORT INTO `folders` (`lastModificationTime`,`name`,`position`,`color`,`autoMove`,`_id`,`parentId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomFolder value) {
        stmt.bindLong(1, value.getLastModificationTime());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getColor());
        final int _tmp;
        // autoMove is stored as 1 for true and 0 for false; the readers below turn any nonzero
        // value back into true.
        _tmp = value.getAutoMove() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getParentId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RoomFolder>(__db) {
      @Override
      protected String createQuery() {
        // Every column, _id included, is rewritten, and _id is matched against the same value, so
        // the row keeps its key.
        return "UPDATE OR ABORT `folders` SET `lastModificationTime` = ?,`name` = ?,`position` = ?,`color` = ?,`autoMove` = ?,`_id` = ?,`parentId` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomFolder value) {
        stmt.bindLong(1, value.getLastModificationTime());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getColor());
        final int _tmp;
        _tmp = value.getAutoMove() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getParentId());
        }
        // The WHERE clause matches on the current id
        if (value.getId() == null) {
          // WHERE _id = NULL is never true, so a folder with no id updates no row and handle
          // returns 0.
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.decrementAfterStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: parentId 7 and position 3 turn sibling positions 4 and 5 into 3 and 4; position
        // 3 and anything lower stay as they are.
        final String _query = "UPDATE folders SET position = position - 1 WHERE parentId = ? AND position > ?";
        return _query;
      }
    };
    this.incrementInRangeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound as (parentId, upper, lower): the upper bound is exclusive and the lower bound
        // inclusive, the reverse of the decrement-in-range query.
        final String _query = "UPDATE folders SET position = position + 1 WHERE parentId = ? AND position < ? AND position >= ?";
        return _query;
      }
    };
    this.decrementInRangeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE folders SET position = position - 1 WHERE parentId = ? AND position > ? AND position <= ?";
        return _query;
      }
    };
  }

  // Empty because every column is a long, an int, a boolean stored as an int, or a string, none of
  // which needs a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Maybe<RoomFolder> getById(final Long folderId) {
    final String _sql = "SELECT * FROM folders WHERE _id = ?";
    // The query comes from Room's shared pool with one argument slot; the id is bound now, but the
    // SELECT runs only when the Maybe is subscribed, and again on each new subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (folderId == null) {
      // WHERE _id = NULL matches nothing, so a null id always ends in an empty Maybe.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, folderId);
    }
    // Maybe.fromCallable completes without a value when call returns null, which is how a missing
    // folder reaches the subscriber.
    return Maybe.fromCallable(new Callable<RoomFolder>() {
      @Override
      public RoomFolder call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter;
          // a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfAutoMove = CursorUtil.getColumnIndexOrThrow(_cursor, "autoMove");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final RoomFolder _result;
          // Only the first row is read; no row yields null
          if(_cursor.moveToFirst()) {
            final long _tmpLastModificationTime;
            _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final boolean _tmpAutoMove;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoMove);
            // Any nonzero stored value reads as true, matching the 1 or 0 written by the adapters.
            _tmpAutoMove = _tmp != 0;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _result = new RoomFolder(_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove,_tmpId,_tmpParentId);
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
        // The query goes back to Room's pool only when the Callable is garbage-collected, which
        // keeps its bound argument in place for repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<RoomFolder>> getAll(final Long parentId) {
    // Returns only the direct children of one parent, and in no set order, since the query has no
    // ORDER BY and position is not used to sort.
    final String _sql = "SELECT * FROM folders WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      // parentId = NULL is never true, so passing null yields an empty list, even when some rows
      // have a NULL parentId.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    return Single.fromCallable(new Callable<List<RoomFolder>>() {
      @Override
      public List<RoomFolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfAutoMove = CursorUtil.getColumnIndexOrThrow(_cursor, "autoMove");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // Presized to the row count; it is empty, never null, when nothing matches, so the
          // Single always emits a list.
          final List<RoomFolder> _result = new ArrayList<RoomFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomFolder _item;
            final long _tmpLastModificationTime;
            _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final boolean _tmpAutoMove;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoMove);
            _tmpAutoMove = _tmp != 0;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _item = new RoomFolder(_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove,_tmpId,_tmpParentId);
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
  public int updatePositionsAfterMoveToTop(final Long parentId, final int divergencePoint,
      final int displacement) {
    // Fails if a suspending transaction is open on this database, because this method starts its
    // own blocking transaction.
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the outer finally whether or
    // not the update succeeds, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = incrementInRangeStatement.acquire();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parentId);
    }
    // Index 2 is the exclusive upper bound and index 3 the inclusive lower bound, so rows with
    // displacement <= position < divergencePoint gain one. Example: (p, 5, 2) turns positions 2, 3
    // and 4 into 3, 4 and 5, leaving 2 free.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, divergencePoint);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, displacement);
    try {
      database.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows changed; setTransactionSuccessful is
        // reached only if it does not throw, so on failure endTransaction rolls the shift back.
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      incrementInRangeStatement.release(_stmt);
    }
  }

  // Argument order differs from updatePositionsAfterMoveToTop: displacement is the exclusive lower bound and
  // divergencePoint the inclusive upper bound, so rows with displacement < position <=
  // divergencePoint lose one. Example: (p, 2, 5) moves 3,4,5 to 2,3,4.
  @Override
  public int updatePositionsAfterMoveToBottom(final Long parentId, final int displacement, final int divergencePoint) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = decrementInRangeStatement.acquire();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parentId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, displacement);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, divergencePoint);
    try {
      database.beginTransaction();
      try {
        // The returned count covers only the rows inside the bound range under that parent.
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      decrementInRangeStatement.release(_stmt);
    }
  }

  @Override
  public int updatePositionsAfterDelete(final Long parentId, final int excessPosition) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = decrementAfterStatement.acquire();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parentId);
    }
    _argIndex = 2;
    // Example: excessPosition 3 turns positions 4 and 5 under that parent into 3 and 4; a null
    // parentId changes nothing and returns 0.
    _stmt.bindLong(_argIndex, excessPosition);
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      decrementAfterStatement.release(_stmt);
    }
  }

  @Override
  public Single<List<RoomFolder>> search(final String name) {
    // The name is wrapped in % on both sides, so it matches anywhere in a folder name and across
    // every parent. A % or _ inside name acts as a wildcard, and SQLite's LIKE ignores case for
    // ASCII letters by default. Example: "work" matches "Homework".
    final String _sql = "SELECT * FROM folders WHERE (name LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      // A null name makes the whole pattern NULL, so LIKE matches no row and the list is empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return Single.fromCallable(new Callable<List<RoomFolder>>() {
      @Override
      public List<RoomFolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfAutoMove = CursorUtil.getColumnIndexOrThrow(_cursor, "autoMove");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final List<RoomFolder> _result = new ArrayList<RoomFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomFolder _item;
            final long _tmpLastModificationTime;
            _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final boolean _tmpAutoMove;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoMove);
            _tmpAutoMove = _tmp != 0;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _item = new RoomFolder(_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove,_tmpId,_tmpParentId);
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
  public long insert(final RoomFolder folder) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the new row; on a conflict OR ABORT throws, the
      // transaction is never marked successful, and nothing is written.
      long _result = insertionAdapter.insertAndReturnId(folder);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final RoomFolder folder) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the UPDATE changed, which is 0 when no row has the folder's
      // id.
      _total +=updateAdapter.handle(folder);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }
}
