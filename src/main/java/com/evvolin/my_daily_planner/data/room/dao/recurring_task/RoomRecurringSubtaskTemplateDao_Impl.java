/*
 * Stores recurring subtask templates in the recurringSubtaskTemplates table through Room,
 * converting between its ten columns and RoomRecurringSubtaskTemplate objects. The read methods
 * bind their arguments at once but wait to run the query until an RxJava subscriber calls the
 * Callable. The Callable then opens a cursor, copies every row into a new entity and closes the
 * cursor. The write methods run at once on the caller's thread, each inside its own transaction on
 * the shared RoomDatabase. Three reusable UPDATE statements move the position of rows that share a
 * parentId up or down by one, inside a range the caller passes in.
 */
package com.evvolin.my_daily_planner.data.room.dao.recurring_task;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringSubtaskTemplate;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields below use raw types, so calling them with RoomRecurringSubtaskTemplate
 * arguments would raise unchecked warnings without this.
 */
@SuppressWarnings("unchecked")
public final class RoomRecurringSubtaskTemplateDao_Impl implements RoomRecurringSubtaskTemplateDao {
  /**
   * Every query, statement and transaction in this class goes through this one database object.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRoomRecurringSubtaskTemplate;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRoomRecurringSubtaskTemplate;

  /**
   * Each SharedSQLiteStatement keeps one compiled statement for reuse. Every acquire must be
   * followed by a release, which the update methods do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterMoveToTop;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterMoveToBottom;

  public RoomRecurringSubtaskTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Turns an entity into one INSERT. insert() uses it through insertAndReturnId, which returns
    // the rowid of the new row.
    this.__insertionAdapterOfRoomRecurringSubtaskTemplate = new EntityInsertionAdapter<RoomRecurringSubtaskTemplate>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation, such as a duplicate _id, undoes this statement
        // and throws instead of replacing the existing row.
        return "INSERT OR ABORT INTO `recurringSubtaskTemplates`(`_id`,`parentId`,`name`,`description`,`position`,`color`,`progress`,`lastModificationTime`,`start_time`,`finish_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomRecurringSubtaskTemplate value) {
        // Placeholders 1 to 10 follow the column order of the INSERT. Boxed fields bind NULL when
        // they are null.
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // position, color, progress and lastModificationTime are primitives, so they always bind a
        // number and never NULL.
        stmt.bindLong(5, value.getPosition());
        stmt.bindLong(6, value.getColor());
        stmt.bindLong(7, value.getProgress());
        stmt.bindLong(8, value.getLastModificationTime());
        if (value.getStartTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStartTime());
        }
        if (value.getFinishTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFinishTime());
        }
      }
    };
    // Binds the same ten values as the insert adapter, plus an eleventh placeholder holding the id
    // for the WHERE clause.
    this.__updateAdapterOfRoomRecurringSubtaskTemplate = new EntityDeletionOrUpdateAdapter<RoomRecurringSubtaskTemplate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `recurringSubtaskTemplates` SET `_id` = ?,`parentId` = ?,`name` = ?,`description` = ?,`position` = ?,`color` = ?,`progress` = ?,`lastModificationTime` = ?,`start_time` = ?,`finish_time` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomRecurringSubtaskTemplate value) {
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getPosition());
        stmt.bindLong(6, value.getColor());
        stmt.bindLong(7, value.getProgress());
        stmt.bindLong(8, value.getLastModificationTime());
        if (value.getStartTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStartTime());
        }
        if (value.getFinishTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFinishTime());
        }
        // If the id is null, the WHERE becomes `_id = NULL`, which in SQL matches no row, so
        // handle() changes nothing and returns 0.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    // Moves every sibling after the removed position up one place so the numbering has no gap.
    // Example: siblings at 0,1,2,3 with position 1 deleted leave 0,2,3, and this turns them into
    // 0,1,2.
    this.__preparedStmtOfUpdatePositionsAfterDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recurringSubtaskTemplates SET position = position - 1 WHERE parentId = ? AND position > ?";
        return _query;
      }
    };
    // Placeholder 2 is the old position and placeholder 3 the new one, so rows in [new, old) move
    // down one. Example: old 3, new 1 turns rows at 1 and 2 into 2 and 3. The row at 3 is outside
    // the range, so this statement leaves it unchanged.
    this.__preparedStmtOfUpdatePositionsAfterMoveToTop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recurringSubtaskTemplates SET position = position + 1 WHERE parentId = ? AND position < ? AND position >= ?";
        return _query;
      }
    };
    // Placeholder 2 is the old position and placeholder 3 the new one, so rows in (old, new] move
    // up one. Example: old 1, new 3 turns rows at 2 and 3 into 1 and 2. The row at 1 is outside
    // the range and is not touched.
    this.__preparedStmtOfUpdatePositionsAfterMoveToBottom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE recurringSubtaskTemplates SET position = position - 1 WHERE parentId = ? AND position > ? AND position <= ?";
        return _query;
      }
    };
  }

  /**
   * Returns every template whose parentId matches. There is no ORDER BY, so the list is not sorted
   * by position. A null parentId binds NULL, and `parentId = NULL` matches nothing, so the result
   * is an empty list.
   */
  @Override
  public Single<List<RoomRecurringSubtaskTemplate>> getAll(final Long parentId) {
    final String _sql = "SELECT * FROM recurringSubtaskTemplates WHERE parentId = ?";
    // Takes a pooled query with one argument slot. It goes back to the pool only in the Callable's
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    // fromCallable runs call() again on every subscription. Each run reuses the same bound
    // statement, so subscribing more than once repeats the same query.
    return Single.fromCallable(new Callable<List<RoomRecurringSubtaskTemplate>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RoomRecurringSubtaskTemplate> call() throws Exception {
        // The cursor is closed in finally, so it is released even if looking up a column or
        // building an entity throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException if a column is missing from the result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
          // The list is sized from getCount, so adding rows does not make it grow.
          final List<RoomRecurringSubtaskTemplate> _result = new ArrayList<RoomRecurringSubtaskTemplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomRecurringSubtaskTemplate _item;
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
            // name, description and the primitive columns are read without an isNull check. Only
            // the boxed Long columns get one.
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpLastModificationTime;
            _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpFinishTime;
            if (_cursor.isNull(_cursorIndexOfFinishTime)) {
              _tmpFinishTime = null;
            } else {
              _tmpFinishTime = _cursor.getLong(_cursorIndexOfFinishTime);
            }
            // The constructor arguments follow the table's column order, from _id to finish_time.
            _item = new RoomRecurringSubtaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Looks up one template by _id. If no row matches, call() returns null and Maybe.fromCallable
   * finishes empty instead of signalling an error.
   */
  @Override
  public Maybe<RoomRecurringSubtaskTemplate> getById(final Long id) {
    final String _sql = "SELECT * FROM recurringSubtaskTemplates WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<RoomRecurringSubtaskTemplate>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public RoomRecurringSubtaskTemplate call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
          final RoomRecurringSubtaskTemplate _result;
          // Only the first row is used. Any later rows with the same _id would be ignored.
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
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpLastModificationTime;
            _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpFinishTime;
            if (_cursor.isNull(_cursorIndexOfFinishTime)) {
              _tmpFinishTime = null;
            } else {
              _tmpFinishTime = _cursor.getLong(_cursorIndexOfFinishTime);
            }
            _result = new RoomRecurringSubtaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs the insert in a transaction and returns the new rowid. If the insert throws,
   * setTransactionSuccessful is skipped, so endTransaction rolls back and the exception reaches
   * the caller.
   */
  @Override
  public long insert(final RoomRecurringSubtaskTemplate subtask) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRoomRecurringSubtaskTemplate.insertAndReturnId(subtask);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds templates in all parents whose name or description contains searchStr anywhere. The same
   * string is bound to both placeholders.
   */
  @Override
  public Single<List<RoomRecurringSubtaskTemplate>> search(final String searchStr) {
    // The '%' || ? || '%' concatenation builds the substring pattern inside SQL, so the argument
    // stays a bound value. Any '%' or '_' in searchStr still act as LIKE wildcards. A null
    // searchStr makes both LIKE tests NULL, so no rows match.
    final String _sql = "SELECT * FROM recurringSubtaskTemplates WHERE (name LIKE '%' || ? || '%') OR (description LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    // The second placeholder needs its own binding even though the value is the same, because
    // SQLite numbers the two ? marks separately.
    _argIndex = 2;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    return Single.fromCallable(new Callable<List<RoomRecurringSubtaskTemplate>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RoomRecurringSubtaskTemplate> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
          final List<RoomRecurringSubtaskTemplate> _result = new ArrayList<RoomRecurringSubtaskTemplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomRecurringSubtaskTemplate _item;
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
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpLastModificationTime;
            _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpFinishTime;
            if (_cursor.isNull(_cursorIndexOfFinishTime)) {
              _tmpFinishTime = null;
            } else {
              _tmpFinishTime = _cursor.getLong(_cursorIndexOfFinishTime);
            }
            _item = new RoomRecurringSubtaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the number of rows changed: 1 when a row with the entity's _id exists, and 0 when none
   * does or the id is null. It runs in a transaction that rolls back if handle throws.
   */
  @Override
  public int update(final RoomRecurringSubtaskTemplate subtask) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRoomRecurringSubtaskTemplate.handle(subtask);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Moves later siblings up after one row is removed and returns how many rows moved. Example:
   * parentId 7 with deletedTaskPos 2 moves every row of parent 7 at position 3 or higher.
   */
  @Override
  public int updatePositionsAfterDelete(final Long parentId, final int deletedTaskPos) {
    // The shared statement is taken before the transaction starts. It is released after
    // endTransaction, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionsAfterDelete.acquire();
    int _result;
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null parentId binds NULL, which matches no row, so the method returns 0.
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parentId);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, deletedTaskPos);
      final int _total = _stmt.executeUpdateDelete();
      _result = _total;
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePositionsAfterDelete.release(_stmt);
    }
    return _result;
  }

  /**
   * Moves each sibling between the old and new positions up one and returns how many rows changed.
   * It only matches rows when oldTaskPos < newTaskPos. When old >= new, the range (old, new] is
   * empty and nothing changes.
   */
  @Override
  public int updatePositionsAfterMoveToBottom(final Long parentId, final int oldTaskPos,
      final int newTaskPos) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionsAfterMoveToBottom.acquire();
    int _result;
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parentId);
      }
      _argIndex = 2;
      // The bind order must match the statement: old fills `position > ?` and new fills `position
      // <= ?`. Swapping them would change which rows move.
      _stmt.bindLong(_argIndex, oldTaskPos);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, newTaskPos);
      final int _total = _stmt.executeUpdateDelete();
      _result = _total;
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePositionsAfterMoveToBottom.release(_stmt);
    }
    return _result;
  }

  /**
   * Moves each sibling between the new and old positions down one and returns how many rows
   * changed. It only matches rows when newTaskPos < oldTaskPos. Otherwise [new, old) is empty and
   * the result is 0.
   */
  @Override
  public int updatePositionsAfterMoveToTop(final Long parentId, final int oldTaskPos,
      final int newTaskPos) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionsAfterMoveToTop.acquire();
    int _result;
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parentId);
      }
      _argIndex = 2;
      // old fills `position < ?` and new fills `position >= ?`. Example: old 4, new 0 moves the
      // rows at 0 to 3 down to 1 to 4.
      _stmt.bindLong(_argIndex, oldTaskPos);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, newTaskPos);
      final int _total = _stmt.executeUpdateDelete();
      _result = _total;
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. After that, the
      // statement goes back to the shared slot for the next call.
      __db.endTransaction();
      __preparedStmtOfUpdatePositionsAfterMoveToTop.release(_stmt);
    }
    return _result;
  }
}
