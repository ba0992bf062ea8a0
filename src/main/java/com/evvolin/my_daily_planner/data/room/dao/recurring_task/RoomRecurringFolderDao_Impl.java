/*
 * Stores and reads recurring-task folders in the recurringFolders table through Room, turning each
 * row into a RoomRecurringFolder and back. Each read binds its query when called and returns an
 * RxJava Single or Maybe that runs the query only when subscribed, mapping cursor columns by name
 * into folder objects. Writes run on the caller's thread inside their own transaction on the
 * shared database, through insert and update adapters and reusable statements that the constructor
 * creates. The three position updates shift the position values of sibling folders under one
 * parentId, which closes the gap left by a deleted folder or opens a slot for a moved one.
 */
package com.evvolin.my_daily_planner.data.room.dao.recurring_task;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolder;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomRecurringFolderDao_Impl implements RoomRecurringFolderDao {
  // Database used by every method: reads query it when a returned source is subscribed, and writes
  // open and end transactions on it.
  private final RoomDatabase __db;

  // Insert adapter created once; on each insert it binds the folder's eight fields into its INSERT
  // statement.
  private final EntityInsertionAdapter<RoomRecurringFolder> __insertionAdapterOfRoomRecurringFolder;

  // Update adapter whose statement rewrites all eight columns of the row whose _id equals the
  // folder's id.
  private final EntityDeletionOrUpdateAdapter<RoomRecurringFolder> __updateAdapterOfRoomRecurringFolder;

  // Reusable statements for the position shifts; each call acquires one, binds it and must release
  // it afterwards so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterMoveToTop;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterMoveToBottom;

  // Creates every write helper once against the given database so that each write reuses it
  // instead of building new SQL.
  public RoomRecurringFolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomRecurringFolder = new EntityInsertionAdapter<RoomRecurringFolder>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as an existing _id, fail this statement
        // rather than replace or ignore the row. The column order here fixes bind indexes 1 to 8
        // below.
        return "INSERT OR ABORT INTO `recurringFolders` (`_id`,`parentId`,`templateId`,`lastModificationTime`,`name`,`position`,`color`,`autoMove`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomRecurringFolder value) {
        // Nullable Long fields bind SQL NULL explicitly, because unboxing a null Long would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentId());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTemplateId());
        }
        // lastModificationTime, position and color are primitives, so a number is always bound for
        // them.
        stmt.bindLong(4, value.getLastModificationTime());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getPosition());
        stmt.bindLong(7, value.getColor());
        // SQLite has no boolean type, so autoMove is stored as 1 or 0; the reads below treat any
        // nonzero value as true.
        final int _tmpAutoMove = value.getAutoMove() ? 1 : 0;
        stmt.bindLong(8, _tmpAutoMove);
      }
    };
    this.__updateAdapterOfRoomRecurringFolder = new EntityDeletionOrUpdateAdapter<RoomRecurringFolder>(__db) {
      @Override
      protected String createQuery() {
        // The first eight placeholders set every column, including _id, which is set to its own
        // value. The ninth placeholder, in the WHERE clause, picks the row.
        return "UPDATE OR ABORT `recurringFolders` SET `_id` = ?,`parentId` = ?,`templateId` = ?,`lastModificationTime` = ?,`name` = ?,`position` = ?,`color` = ?,`autoMove` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomRecurringFolder value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentId());
        }
        if (value.getTemplateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTemplateId());
        }
        stmt.bindLong(4, value.getLastModificationTime());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getPosition());
        stmt.bindLong(7, value.getColor());
        final int _tmpAutoMove = value.getAutoMove() ? 1 : 0;
        stmt.bindLong(8, _tmpAutoMove);
        // Index 9 repeats the id for the WHERE clause. A null id binds NULL, and because _id =
        // NULL is never true in SQL, no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterDelete = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Closes the gap left by a deleted folder. With deletedPosition 2 and siblings at 0, 1, 3
        // and 4, rows 3 and 4 become 2 and 3.
        final String _query = "UPDATE recurringFolders SET position = position - 1 WHERE parentId = ? AND position > ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterMoveToTop = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Opens a slot when a folder moves up. With lastPosition 4 and newPosition 1, siblings at
        // 1, 2 and 3 become 2, 3 and 4, the folder at 4 is excluded by position < 4, and slot 1 is
        // left free.
        final String _query = "UPDATE recurringFolders SET position = position + 1 WHERE parentId = ? AND position < ? AND position >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterMoveToBottom = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Mirror of the upward shift. With lastPosition 1 and newPosition 4, siblings at 2, 3 and
        // 4 become 1, 2 and 3, the folder at 1 is excluded by position > 1, and slot 4 is left
        // free.
        final String _query = "UPDATE recurringFolders SET position = position - 1 WHERE parentId = ? AND position > ? AND position <= ?";
        return _query;
      }
    };
  }

  @Override
  public Single<List<RoomRecurringFolder>> getAll(final Long parentId) {
    // Binding null yields an empty list, because parentId = NULL is never true in SQL, so this
    // query can't list folders whose parentId is NULL.
    final String _sql = "SELECT * FROM recurringFolders WHERE parentId = ?";
    // The statement is acquired and bound once per call, so every subscription to the returned
    // Single reruns the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    // The database is not touched until subscription; the Single then emits the list, or the error
    // thrown by the query.
    return Single.fromCallable(new Callable<List<RoomRecurringFolder>>() {
      @Override
      public List<RoomRecurringFolder> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so the column order of SELECT * doesn't matter; a missing
          // column throws IllegalArgumentException, which fails the Single.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
          // getCount presizes the list. With no matching rows the Single emits an empty list,
          // never null.
          final List<RoomRecurringFolder> _result = new ArrayList<RoomRecurringFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            final long _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            // getString gives null for a NULL name, and that null is passed on to the folder
            // unchanged.
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final boolean _tmpAutoMove = _cursor.getInt(_cursorIndexOfAutoMove) != 0;
            _result.add(new RoomRecurringFolder(_tmpId,_tmpParentId,_tmpTemplateId,_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The bound statement is released only when this Callable is finalized, because the Single
      // may be subscribed again and would then need the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<RoomRecurringFolder> getById(final Long id) {
    // Only the first returned row is read; a null id binds NULL and matches nothing.
    final String _sql = "SELECT * FROM recurringFolders WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Maybe.fromCallable completes empty, without emitting, when the callable returns null, which
    // happens here when no row matches.
    return Maybe.fromCallable(new Callable<RoomRecurringFolder>() {
      @Override
      public RoomRecurringFolder call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
          final RoomRecurringFolder _result;
          // moveToFirst is false on an empty cursor, which sends control to the null branch below.
          if(_cursor.moveToFirst()) {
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
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            final long _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final boolean _tmpAutoMove = _cursor.getInt(_cursorIndexOfAutoMove) != 0;
            _result = new RoomRecurringFolder(_tmpId,_tmpParentId,_tmpTemplateId,_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove);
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
  public Maybe<RoomRecurringFolder> getByTemplateIdAndParentId(final Long templateId, final Long parentId) {
    // LIMIT 1 without ORDER BY means that if several folders share this templateId and parentId,
    // the one returned is not fixed. A null for either argument matches no row.
    final String _sql = "SELECT * FROM recurringFolders WHERE templateId = ? AND parentId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, templateId);
    }
    _argIndex = 2;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    return Maybe.fromCallable(new Callable<RoomRecurringFolder>() {
      @Override
      public RoomRecurringFolder call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
          final RoomRecurringFolder _result;
          if(_cursor.moveToFirst()) {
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
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            final long _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final boolean _tmpAutoMove = _cursor.getInt(_cursorIndexOfAutoMove) != 0;
            _result = new RoomRecurringFolder(_tmpId,_tmpParentId,_tmpTemplateId,_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove);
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
  public Single<List<RoomRecurringFolder>> getAllByTemplateId(final Long templateId) {
    // Returns this template's folders under every parent; a null templateId binds NULL and yields
    // an empty list.
    final String _sql = "SELECT * FROM recurringFolders WHERE templateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, templateId);
    }
    return Single.fromCallable(new Callable<List<RoomRecurringFolder>>() {
      @Override
      public List<RoomRecurringFolder> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
          final List<RoomRecurringFolder> _result = new ArrayList<RoomRecurringFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            final long _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final boolean _tmpAutoMove = _cursor.getInt(_cursorIndexOfAutoMove) != 0;
            _result.add(new RoomRecurringFolder(_tmpId,_tmpParentId,_tmpTemplateId,_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove));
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
  public Single<List<RoomRecurringFolder>> search(final String searchText) {
    // || concatenates strings, so the bound text is wrapped in % and matched as a substring: "gym"
    // matches "Morning gym". SQLite's LIKE ignores case for ASCII letters by default, and a % or _
    // inside searchText acts as a wildcard. A null searchText makes the whole pattern NULL, so no
    // rows match.
    final String _sql = "SELECT * FROM recurringFolders WHERE (name LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    return Single.fromCallable(new Callable<List<RoomRecurringFolder>>() {
      @Override
      public List<RoomRecurringFolder> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
          final List<RoomRecurringFolder> _result = new ArrayList<RoomRecurringFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            final long _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final boolean _tmpAutoMove = _cursor.getInt(_cursorIndexOfAutoMove) != 0;
            _result.add(new RoomRecurringFolder(_tmpId,_tmpParentId,_tmpTemplateId,_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove));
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

  // The insert runs synchronously in its own transaction; if it throws, setTransactionSuccessful
  // is skipped, and endTransaction rolls back.
  @Override
  public long insert(final RoomRecurringFolder elem) {
    // Throws at once if the calling thread is inside a suspending Room transaction, before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row. An abort caused by a conflict throws here and
      // propagates to the caller.
      long _result = __insertionAdapterOfRoomRecurringFolder.insertAndReturnId(elem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The update also runs in its own transaction and returns the number of rows changed: 1 when a
  // row with the folder's id exists, otherwise 0.
  @Override
  public int update(final RoomRecurringFolder elem) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfRoomRecurringFolder.handle(elem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern for all three shifts: bind the arguments, run the statement in a transaction,
  // then release the statement in finally so it can be reused even after a failure.
  @Override
  public int updatePositionsAfterDelete(final Long parentId, final int deletedPosition) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionsAfterDelete.acquire();
    int _argIndex = 1;
    // A null parentId binds NULL, which matches no sibling, so nothing shifts and 0 is returned.
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parentId);
    }
    _argIndex = 2;
    // The deleted slot itself is excluded by position > ?, so only folders after it move down.
    _stmt.bindLong(_argIndex, deletedPosition);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which is the number of folders
      // shifted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePositionsAfterDelete.release(_stmt);
    }
  }

  @Override
  public int updatePositionsAfterMoveToTop(final Long parentId, final int lastPosition, final int newPosition) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionsAfterMoveToTop.acquire();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parentId);
    }
    _argIndex = 2;
    // Index 2 is the exclusive upper bound and index 3 the inclusive lower bound. If lastPosition
    // is not greater than newPosition, the range is empty and 0 is returned.
    _stmt.bindLong(_argIndex, lastPosition);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, newPosition);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePositionsAfterMoveToTop.release(_stmt);
    }
  }

  @Override
  public int updatePositionsAfterMoveToBottom(final Long parentId, final int lastPosition, final int newPosition) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionsAfterMoveToBottom.acquire();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parentId);
    }
    _argIndex = 2;
    // Index 2 is the exclusive lower bound and index 3 the inclusive upper bound. If newPosition
    // is not greater than lastPosition, nothing shifts.
    _stmt.bindLong(_argIndex, lastPosition);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, newPosition);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePositionsAfterMoveToBottom.release(_stmt);
    }
  }

  // Every column binds directly as a long, an int or a String, so no type converters are needed
  // and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
