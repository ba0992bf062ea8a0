/*
 * Stores and searches recurring subtasks in the recurringSubtasks table of a Room database, where
 * each row is tied to a parent through parentId and to a template through templateId. Reads by
 * parent, by id, by template and by text bind their arguments immediately but return RxJava Single
 * or Maybe sources. These run the SELECT on each subscription and map every row into a
 * RoomRecurringSubtask, keeping nullable columns as null. Insert, update and the three position
 * writes run synchronously on the caller's thread, each in its own transaction that rolls back if
 * the statement throws. The position writes shift only the siblings under one parent, leaving the
 * moved or deleted row for the caller to handle.
 */
package com.evvolin.my_daily_planner.data.room.dao.recurring_task;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringSubtask;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomRecurringSubtaskDao_Impl implements RoomRecurringSubtaskDao {
  // Single database handle used by every query and transaction in this class.
  private final RoomDatabase __db;

  // Writes new subtasks with INSERT OR ABORT, so a constraint failure such as an existing _id
  // raises an exception rather than overwriting a row.
  private final EntityInsertionAdapter<RoomRecurringSubtask> __insertionAdapterOfRoomRecurringSubtask;

  // Used only for updates; it sets every column of the row keyed by the entity's id.
  private final EntityDeletionOrUpdateAdapter<RoomRecurringSubtask> __updateAdapterOfRoomRecurringSubtask;

  // Compiled once per DAO and shared; each position method acquires, binds and releases it around
  // a single execution.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterMoveToTop;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterMoveToBottom;

  public RoomRecurringSubtaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomRecurringSubtask = new EntityInsertionAdapter<RoomRecurringSubtask>(__db) {
      @Override
      protected String createQuery() {
        // The twelve columns listed here define bind indices 1 to 12, and the bind method must
        // follow exactly this order.
        return "INSERT OR ABORT INTO `recurringSubtasks` (`_id`,`parentId`,`templateId`,`date`,`name`,`description`,`position`,`color`,`progress`,`lastModificationTime`,`start_time`,`finish_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomRecurringSubtask value) {
        // Nullable Long fields (id, parent, template, start and finish times) are bound as SQL
        // NULL when absent. The primitive date, position, color, progress and lastModificationTime
        // go straight to bindLong.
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
        stmt.bindLong(4, value.getDate());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getPosition());
        stmt.bindLong(8, value.getColor());
        stmt.bindLong(9, value.getProgress());
        stmt.bindLong(10, value.getLastModificationTime());
        // The time columns are named start_time and finish_time, unlike their getters. Renaming
        // them means changing the SQL strings, the bind calls and the cursor lookups together.
        if (value.getStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStartTime());
        }
        if (value.getFinishTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFinishTime());
        }
      }
    };
    this.__updateAdapterOfRoomRecurringSubtask = new EntityDeletionOrUpdateAdapter<RoomRecurringSubtask>(__db) {
      @Override
      protected String createQuery() {
        // Index 13 repeats the id as the WHERE key while index 1 writes the same value back, so
        // the row's id never changes. A null id matches nothing and the update returns 0.
        return "UPDATE OR ABORT `recurringSubtasks` SET `_id` = ?,`parentId` = ?,`templateId` = ?,`date` = ?,`name` = ?,`description` = ?,`position` = ?,`color` = ?,`progress` = ?,`lastModificationTime` = ?,`start_time` = ?,`finish_time` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomRecurringSubtask value) {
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
        stmt.bindLong(4, value.getDate());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getPosition());
        stmt.bindLong(8, value.getColor());
        stmt.bindLong(9, value.getProgress());
        stmt.bindLong(10, value.getLastModificationTime());
        if (value.getStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStartTime());
        }
        if (value.getFinishTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFinishTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterDelete = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Example: subtasks at 0,1,2 under parent 7, and the one at 0 is deleted; the rows at 1
        // and 2 become 0 and 1, keeping positions contiguous.
        final String _query = "UPDATE recurringSubtasks SET position = position - 1 WHERE parentId = ? AND position > ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterMoveToTop = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Moving a subtask from position 4 to 1 binds lastPosition 4 and newPosition 1, so the
        // rows at 1,2,3 become 2,3,4. The moved row at 4 fails position < 4 and keeps its value
        // until the caller updates it to 1.
        final String _query = "UPDATE recurringSubtasks SET position = position + 1 WHERE parentId = ? AND position < ? AND position >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterMoveToBottom = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Moving a subtask from 0 to 2 matches the rows at 1 and 2 and turns them into 0 and 1.
        // The row at 0 is left for the caller to set to 2.
        final String _query = "UPDATE recurringSubtasks SET position = position - 1 WHERE parentId = ? AND position > ? AND position <= ?";
        return _query;
      }
    };
  }

  @Override
  public Single<List<RoomRecurringSubtask>> getAll(final Long parentId) {
    final String _sql = "SELECT * FROM recurringSubtasks WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    return Single.fromCallable(new Callable<List<RoomRecurringSubtask>>() {
      @Override
      public List<RoomRecurringSubtask> call() throws Exception {
        // Runs on whatever scheduler subscribes, and the same bound query executes again on each
        // subscription.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up by name once per query rather than once per row;
          // getColumnIndexOrThrow fails at once if the result lacks a column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
          // Capacity comes from the cursor's row count, and zero rows give an empty list.
          final List<RoomRecurringSubtask> _result = new ArrayList<RoomRecurringSubtask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _tmpId;
            // isNull is checked first because getLong yields a primitive that cannot express NULL,
            // so the check keeps a missing value as null instead of a number.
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
            final long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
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
            // Constructor arguments follow the same column order as the INSERT above: id, parent,
            // template, date, name, description, position, color, progress, modification time,
            // start, finish.
            _result.add(new RoomRecurringSubtask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpDate,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is collected, so it stays bound for
      // repeat subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<RoomRecurringSubtask> getById(final Long id) {
    final String _sql = "SELECT * FROM recurringSubtasks WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<RoomRecurringSubtask>() {
      @Override
      public RoomRecurringSubtask call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
          final RoomRecurringSubtask _result;
          // Only the first matching row is mapped; any extra rows are ignored.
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
            final long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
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
            _result = new RoomRecurringSubtask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpDate,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime);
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
  public Single<List<RoomRecurringSubtask>> getAllByTemplateId(final Long templateId) {
    final String _sql = "SELECT * FROM recurringSubtasks WHERE templateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, templateId);
    }
    return Single.fromCallable(new Callable<List<RoomRecurringSubtask>>() {
      @Override
      public List<RoomRecurringSubtask> call() throws Exception {
        // The mapping below matches getAll column by column, so a schema change has to be applied
        // to every read method in this class.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
          final List<RoomRecurringSubtask> _result = new ArrayList<RoomRecurringSubtask>(_cursor.getCount());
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
            final long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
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
            _result.add(new RoomRecurringSubtask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpDate,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime));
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
  public Single<List<RoomRecurringSubtask>> search(final String searchText) {
    final String _sql = "SELECT * FROM recurringSubtasks WHERE (name LIKE '%' || ? || '%') OR (description LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same text is bound twice, once per placeholder, because the name test and the
    // description test each have their own ?.
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Each subscription re-runs the search against the table's current contents.
    return Single.fromCallable(new Callable<List<RoomRecurringSubtask>>() {
      @Override
      public List<RoomRecurringSubtask> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
          final List<RoomRecurringSubtask> _result = new ArrayList<RoomRecurringSubtask>(_cursor.getCount());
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
            final long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final long _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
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
            _result.add(new RoomRecurringSubtask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpDate,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime));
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
  public long insert(final RoomRecurringSubtask elem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRoomRecurringSubtask.insertAndReturnId(elem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomRecurringSubtask elem) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfRoomRecurringSubtask.handle(elem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePositionsAfterDelete(final Long parentId, final int deletedPosition) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionsAfterDelete.acquire();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parentId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, deletedPosition);
    __db.beginTransaction();
    try {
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

  // Returns no type converters because every column is a long, int or String handled by direct
  // cursor and bind calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
