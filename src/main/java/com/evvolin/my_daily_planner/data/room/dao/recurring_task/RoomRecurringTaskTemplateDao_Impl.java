/*
 * Maps recurring task template objects to rows of the recurringTaskTemplates table and back, using
 * SQLite through Room. Writes run synchronously, each inside its own transaction. They cover
 * insert, full-row update and three sibling-position shifts, and return a row id or a changed-row
 * count. Reads bind their arguments when called but return Single or Maybe sources that run the
 * query only on subscription. Every read turns cursor rows into objects with the same
 * column-by-column mapping, and both write adapters bind the twenty columns in that same order.
 * The position shifts keep siblings under one parentId in a gap-free order after a row is removed
 * or moved, and they leave that row itself untouched.
 */
package com.evvolin.my_daily_planner.data.room.dao.recurring_task;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringTaskTemplate;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DAO interface with one insertion adapter, one update adapter and three shared
 * prepared statements, all built once in the constructor against the same database. Instances hold
 * no per-call state, so one instance can serve every caller. Transactions and query execution are
 * delegated to that database.
 */
@SuppressWarnings("unchecked")
public final class RoomRecurringTaskTemplateDao_Impl implements RoomRecurringTaskTemplateDao {
  /**
   * Database that every method uses to open transactions and run cursors. The adapters and shared
   * statements are bound to the same instance, so their writes join the transactions opened here.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and reuses it, binding a template's fields into the twenty
   * placeholders on each insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRoomRecurringTaskTemplate;

  /**
   * Compiles the full-row UPDATE keyed by _id. Its handle call reports how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRoomRecurringTaskTemplate;

  /**
   * Shared statement for closing the gap left by a deleted sibling. Callers acquire it and release
   * it after use, so one compiled statement is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterDelete;

  /**
   * Shared statement that pushes siblings down one slot when a row moves to a smaller position.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterMoveToTop;

  /**
   * Shared statement that pulls siblings up one slot when a row moves to a larger position.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterMoveToBottom;

  /**
   * Only builds the adapters and statement wrappers here. None of them touches the database until
   * a method runs.
   */
  public RoomRecurringTaskTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomRecurringTaskTemplate = new EntityInsertionAdapter<RoomRecurringTaskTemplate>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as an _id that already exists, abort
        // the statement with an exception instead of replacing the row or skipping it silently.
        return "INSERT OR ABORT INTO `recurringTaskTemplates`(`_id`,`parentId`,`name`,`description`,`position`,`color`,`progress`,`lastModificationTime`,`start_time`,`finish_time`,`start_date`,`finish_date`,`repetitionCount`,`periodType`,`interval`,`week_days`,`month_days`,`dayOfWeekOfMonthNumber`,`weekOfMonthNumber`,`lastDayOfMonth`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The placeholder indexes 1 to 20 follow the column list in the INSERT text. Reordering
      // either one without the other would write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomRecurringTaskTemplate value) {
        // A null id is bound as SQL NULL, which leaves the key value to the table definition.
        // Every other nullable wrapper field below follows the same null-or-value pattern.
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
        // Position, color, progress and modification time are primitives, so they are bound
        // directly with no null check.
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
        // Unlike finish_date, start_date is a primitive and is always bound with a value. This
        // matters for getAllByDate, whose lower bound compares against it.
        stmt.bindLong(11, value.getStartDate());
        if (value.getFinishDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFinishDate());
        }
        stmt.bindLong(13, value.getRepetitionCount());
        stmt.bindLong(14, value.getPeriodType());
        stmt.bindLong(15, value.getInterval());
        stmt.bindLong(16, value.getWeekDays());
        if (value.getMonthDays() == null) {
          stmt.bindNull(17);
        } else {
          // Month days are stored as text, not as a number, and null is kept as SQL NULL.
          stmt.bindString(17, value.getMonthDays());
        }
        stmt.bindLong(18, value.getDayOfWeekOfMonthNumber());
        stmt.bindLong(19, value.getWeekOfMonthNumber());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        _tmp = value.getLastDayOfMonth() ? 1 : 0;
        stmt.bindLong(20, _tmp);
      }
    };
    // The update adapter binds the same twenty values as the insert adapter, plus the id a second
    // time for the WHERE clause.
    this.__updateAdapterOfRoomRecurringTaskTemplate = new EntityDeletionOrUpdateAdapter<RoomRecurringTaskTemplate>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites _id, using the same value that the WHERE clause matches on,
        // so the key of the row does not change.
        return "UPDATE OR ABORT `recurringTaskTemplates` SET `_id` = ?,`parentId` = ?,`name` = ?,`description` = ?,`position` = ?,`color` = ?,`progress` = ?,`lastModificationTime` = ?,`start_time` = ?,`finish_time` = ?,`start_date` = ?,`finish_date` = ?,`repetitionCount` = ?,`periodType` = ?,`interval` = ?,`week_days` = ?,`month_days` = ?,`dayOfWeekOfMonthNumber` = ?,`weekOfMonthNumber` = ?,`lastDayOfMonth` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomRecurringTaskTemplate value) {
        // Indexes 1 to 20 must stay in step with the SET list and with the insertion adapter
        // above. A new column has to be added in all three places.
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
        stmt.bindLong(11, value.getStartDate());
        if (value.getFinishDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFinishDate());
        }
        stmt.bindLong(13, value.getRepetitionCount());
        stmt.bindLong(14, value.getPeriodType());
        stmt.bindLong(15, value.getInterval());
        stmt.bindLong(16, value.getWeekDays());
        if (value.getMonthDays() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMonthDays());
        }
        stmt.bindLong(18, value.getDayOfWeekOfMonthNumber());
        stmt.bindLong(19, value.getWeekOfMonthNumber());
        final int _tmp;
        _tmp = value.getLastDayOfMonth() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        // Index 21 feeds WHERE `_id` = ?. When the id is null, the comparison with NULL matches no
        // row, so the update changes nothing and reports 0.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Closes the gap left by a removed row. For example, with siblings at positions 0 to 5 and
        // position 3 deleted, rows 4 and 5 become 3 and 4. Rows under other parents are not
        // touched.
        String _query = "UPDATE recurringTaskTemplates SET position = position - 1 WHERE parentId = ? AND position > ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterMoveToTop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Makes room when a row moves from oldPosition up to a smaller newPosition. Moving from 5
        // to 2 shifts siblings 2, 3 and 4 to 3, 4 and 5. Row 5 is excluded by the strict
        // less-than, which frees slot 2 for the moved row.
        String _query = "UPDATE recurringTaskTemplates SET position = position + 1 WHERE parentId = ? AND position < ? AND position >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterMoveToBottom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The mirror case for a move from oldPosition down to a larger newPosition. Moving from 2
        // to 5 shifts siblings 3, 4 and 5 to 2, 3 and 4. Row 2 is excluded by the strict
        // greater-than, which frees slot 5.
        String _query = "UPDATE recurringTaskTemplates SET position = position - 1 WHERE parentId = ? AND position > ? AND position <= ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(RoomRecurringTaskTemplate recurringTask) {
    // The transaction makes the insert atomic and lets it join any transaction the caller already
    // has open on this database.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row. If the insert aborts, the exception propagates
      // and setTransactionSuccessful is skipped.
      long _result = __insertionAdapterOfRoomRecurringTaskTemplate.insertAndReturnId(recurringTask);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even on failure. Without the successful mark, ending the transaction rolls back
      // whatever this call wrote.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with the template's id exists, and 0 when
   * none exists or the id is null.
   */
  @Override
  public int update(RoomRecurringTaskTemplate recurringTask) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE, returning its changed-row count. The total
      // starts at 0 and is added to only once here.
      _total +=__updateAdapterOfRoomRecurringTaskTemplate.handle(recurringTask);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many siblings moved up one slot. Zero means no sibling sat after the deleted
   * position.
   */
  @Override
  public int updatePositionsAfterDelete(Long parentId, int position) {
    // Acquires the shared compiled statement before the transaction opens. The finally block hands
    // it back so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionsAfterDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null parentId turns the WHERE clause into parentId = NULL, which SQL never treats as
      // true. So no rows shift, including rows whose parentId is itself NULL.
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parentId);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, position);
      // executeUpdateDelete runs the UPDATE and returns the count of affected rows, which is the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement stays in use until its work is
      // committed or rolled back.
      __preparedStmtOfUpdatePositionsAfterDelete.release(_stmt);
    }
  }

  /**
   * Expects newPosition to be below oldPosition. When newPosition is not smaller, the range
   * position < old AND position >= new is empty, and nothing shifts.
   */
  @Override
  public int updatePositionsAfterMoveToTop(Long parentId, int oldPosition, int newPosition) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionsAfterMoveToTop.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parentId);
      }
      _argIndex = 2;
      // The bind order must match the SQL: index 2 is the upper bound, which is exclusive, and
      // index 3 is the lower bound, which is inclusive.
      _stmt.bindLong(_argIndex, oldPosition);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, newPosition);
      // The count returned equals oldPosition minus newPosition when the siblings occupy every
      // slot in between. For example, a move from 5 to 2 over a full list returns 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePositionsAfterMoveToTop.release(_stmt);
    }
  }

  /**
   * Expects newPosition to be above oldPosition. Otherwise the range position > old AND position
   * <= new is empty, and the call returns 0.
   */
  @Override
  public int updatePositionsAfterMoveToBottom(Long parentId, int oldPosition, int newPosition) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionsAfterMoveToBottom.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (parentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, parentId);
      }
      _argIndex = 2;
      // Index 2 is the exclusive lower bound and index 3 the inclusive upper bound, the reverse of
      // the move-to-top statement.
      _stmt.bindLong(_argIndex, oldPosition);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, newPosition);
      // Over contiguous positions, a move from 2 to 5 affects and returns 3 rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePositionsAfterMoveToBottom.release(_stmt);
    }
  }

  /**
   * Lists the direct children of one parent, in no guaranteed order, because the query has no
   * ORDER BY. Callers needing position order must sort the result.
   */
  @Override
  public Single<List<RoomRecurringTaskTemplate>> getAll(Long parentId) {
    final String _sql = "SELECT * FROM recurringTaskTemplates WHERE parentId = ?";
    // Takes a pooled query object sized for one argument. It is bound now, so later subscriptions
    // reuse the value passed here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // When parentId is null, the comparison parentId = NULL matches nothing, so the Single emits
    // an empty list, not the rows that have no parent.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    // Nothing runs until subscription. Each subscription repeats the query, on whatever thread
    // subscribes, with the arguments bound above.
    return Single.fromCallable(new Callable<List<RoomRecurringTaskTemplate>>() {
      @Override
      public List<RoomRecurringTaskTemplate> call() throws Exception {
        // Opens a cursor over the bound query. The try block guarantees the cursor is closed even
        // if mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once, before the loop. This makes the mapping
          // independent of the column order that SELECT * returns, and a missing column fails fast
          // with an exception.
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
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
          final int _cursorIndexOfFinishDate = _cursor.getColumnIndexOrThrow("finish_date");
          final int _cursorIndexOfRepetitionCount = _cursor.getColumnIndexOrThrow("repetitionCount");
          final int _cursorIndexOfPeriodType = _cursor.getColumnIndexOrThrow("periodType");
          final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
          final int _cursorIndexOfWeekDays = _cursor.getColumnIndexOrThrow("week_days");
          final int _cursorIndexOfMonthDays = _cursor.getColumnIndexOrThrow("month_days");
          final int _cursorIndexOfDayOfWeekOfMonthNumber = _cursor.getColumnIndexOrThrow("dayOfWeekOfMonthNumber");
          final int _cursorIndexOfWeekOfMonthNumber = _cursor.getColumnIndexOrThrow("weekOfMonthNumber");
          final int _cursorIndexOfLastDayOfMonth = _cursor.getColumnIndexOrThrow("lastDayOfMonth");
          // The list is presized to the row count. An empty result still gives an empty list,
          // never null, which Single requires.
          final List<RoomRecurringTaskTemplate> _result = new ArrayList<RoomRecurringTaskTemplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomRecurringTaskTemplate _item;
            final Long _tmpId;
            // Nullable columns are checked with isNull first. The getLong and getInt calls on the
            // cursor return 0 for NULL, which would hide a missing value.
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
            // getString returns null for a NULL column, so name and description need no isNull
            // check.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpPosition;
            // Reads into primitive ints. A NULL stored here would surface as 0.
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
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            final int _tmpRepetitionCount;
            _tmpRepetitionCount = _cursor.getInt(_cursorIndexOfRepetitionCount);
            final int _tmpPeriodType;
            _tmpPeriodType = _cursor.getInt(_cursorIndexOfPeriodType);
            final int _tmpInterval;
            _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            final int _tmpWeekDays;
            _tmpWeekDays = _cursor.getInt(_cursorIndexOfWeekDays);
            final String _tmpMonthDays;
            _tmpMonthDays = _cursor.getString(_cursorIndexOfMonthDays);
            final int _tmpDayOfWeekOfMonthNumber;
            _tmpDayOfWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfDayOfWeekOfMonthNumber);
            final int _tmpWeekOfMonthNumber;
            _tmpWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfWeekOfMonthNumber);
            final boolean _tmpLastDayOfMonth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLastDayOfMonth);
            // Any non-zero stored value counts as true, mirroring the 1 and 0 written by the
            // adapters.
            _tmpLastDayOfMonth = _tmp != 0;
            // The constructor arguments are in the same column order as the insert's placeholder
            // list.
            _item = new RoomRecurringTaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpStartDate,_tmpFinishDate,_tmpRepetitionCount,_tmpPeriodType,_tmpInterval,_tmpWeekDays,_tmpMonthDays,_tmpDayOfWeekOfMonthNumber,_tmpWeekOfMonthNumber,_tmpLastDayOfMonth);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor here frees its resources on both success and error paths.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized. This keeps it bound for
      // repeated subscriptions to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<RoomRecurringTaskTemplate>> getAllByDate(long date) {
    // Selects templates whose date range covers the given date, inclusive at both ends, with a
    // NULL finish_date meaning open-ended. With start 100 and finish 200: date 150 and date 200
    // match, and date 201 does not. With no finish, any date from 100 on matches.
    final String _sql = "SELECT * FROM recurringTaskTemplates WHERE start_date <= ? AND (finish_date >= ? OR finish_date IS NULL)";
    // The same date is bound twice because the SQL uses two separate placeholders: one for the
    // start bound and one for the finish bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    // Unlike getAll, the filter ignores parentId, so templates under any parent can match.
    return Single.fromCallable(new Callable<List<RoomRecurringTaskTemplate>>() {
      @Override
      public List<RoomRecurringTaskTemplate> call() throws Exception {
        // The query runs per subscription, so a template saved after this method was called still
        // appears in results from a later subscription.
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
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
          final int _cursorIndexOfFinishDate = _cursor.getColumnIndexOrThrow("finish_date");
          final int _cursorIndexOfRepetitionCount = _cursor.getColumnIndexOrThrow("repetitionCount");
          final int _cursorIndexOfPeriodType = _cursor.getColumnIndexOrThrow("periodType");
          final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
          final int _cursorIndexOfWeekDays = _cursor.getColumnIndexOrThrow("week_days");
          final int _cursorIndexOfMonthDays = _cursor.getColumnIndexOrThrow("month_days");
          final int _cursorIndexOfDayOfWeekOfMonthNumber = _cursor.getColumnIndexOrThrow("dayOfWeekOfMonthNumber");
          final int _cursorIndexOfWeekOfMonthNumber = _cursor.getColumnIndexOrThrow("weekOfMonthNumber");
          final int _cursorIndexOfLastDayOfMonth = _cursor.getColumnIndexOrThrow("lastDayOfMonth");
          // With no matching template, the Single still succeeds, with an empty list.
          final List<RoomRecurringTaskTemplate> _result = new ArrayList<RoomRecurringTaskTemplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomRecurringTaskTemplate _item;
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
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final Long _tmpFinishDate;
            // A NULL finish_date comes back as a null Long. This is the open-ended case that the
            // WHERE clause accepts.
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            final int _tmpRepetitionCount;
            _tmpRepetitionCount = _cursor.getInt(_cursorIndexOfRepetitionCount);
            final int _tmpPeriodType;
            _tmpPeriodType = _cursor.getInt(_cursorIndexOfPeriodType);
            final int _tmpInterval;
            _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            final int _tmpWeekDays;
            _tmpWeekDays = _cursor.getInt(_cursorIndexOfWeekDays);
            final String _tmpMonthDays;
            _tmpMonthDays = _cursor.getString(_cursorIndexOfMonthDays);
            final int _tmpDayOfWeekOfMonthNumber;
            _tmpDayOfWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfDayOfWeekOfMonthNumber);
            final int _tmpWeekOfMonthNumber;
            _tmpWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfWeekOfMonthNumber);
            final boolean _tmpLastDayOfMonth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLastDayOfMonth);
            // A stored 0 gives false, and any other value, not just 1, gives true.
            _tmpLastDayOfMonth = _tmp != 0;
            _item = new RoomRecurringTaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpStartDate,_tmpFinishDate,_tmpRepetitionCount,_tmpPeriodType,_tmpInterval,_tmpWeekDays,_tmpMonthDays,_tmpDayOfWeekOfMonthNumber,_tmpWeekOfMonthNumber,_tmpLastDayOfMonth);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so an exception in the loop does not leak it.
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
   * Maybe fits this lookup because the id may match no row. When that happens the source completes
   * without a value, not with an error.
   */
  @Override
  public Maybe<RoomRecurringTaskTemplate> getById(Long id) {
    final String _sql = "SELECT * FROM recurringTaskTemplates WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and _id = NULL never matches, so the result is an empty Maybe.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // A callable that returns null makes Maybe.fromCallable complete empty. The else branch below
    // depends on this.
    return Maybe.fromCallable(new Callable<RoomRecurringTaskTemplate>() {
      @Override
      public RoomRecurringTaskTemplate call() throws Exception {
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
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
          final int _cursorIndexOfFinishDate = _cursor.getColumnIndexOrThrow("finish_date");
          final int _cursorIndexOfRepetitionCount = _cursor.getColumnIndexOrThrow("repetitionCount");
          final int _cursorIndexOfPeriodType = _cursor.getColumnIndexOrThrow("periodType");
          final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
          final int _cursorIndexOfWeekDays = _cursor.getColumnIndexOrThrow("week_days");
          final int _cursorIndexOfMonthDays = _cursor.getColumnIndexOrThrow("month_days");
          final int _cursorIndexOfDayOfWeekOfMonthNumber = _cursor.getColumnIndexOrThrow("dayOfWeekOfMonthNumber");
          final int _cursorIndexOfWeekOfMonthNumber = _cursor.getColumnIndexOrThrow("weekOfMonthNumber");
          final int _cursorIndexOfLastDayOfMonth = _cursor.getColumnIndexOrThrow("lastDayOfMonth");
          final RoomRecurringTaskTemplate _result;
          // Only the first row is read. A lookup by _id is expected to yield at most one row.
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
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            final int _tmpRepetitionCount;
            _tmpRepetitionCount = _cursor.getInt(_cursorIndexOfRepetitionCount);
            final int _tmpPeriodType;
            _tmpPeriodType = _cursor.getInt(_cursorIndexOfPeriodType);
            final int _tmpInterval;
            _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            final int _tmpWeekDays;
            _tmpWeekDays = _cursor.getInt(_cursorIndexOfWeekDays);
            final String _tmpMonthDays;
            _tmpMonthDays = _cursor.getString(_cursorIndexOfMonthDays);
            final int _tmpDayOfWeekOfMonthNumber;
            _tmpDayOfWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfDayOfWeekOfMonthNumber);
            final int _tmpWeekOfMonthNumber;
            _tmpWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfWeekOfMonthNumber);
            final boolean _tmpLastDayOfMonth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLastDayOfMonth);
            _tmpLastDayOfMonth = _tmp != 0;
            _result = new RoomRecurringTaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpStartDate,_tmpFinishDate,_tmpRepetitionCount,_tmpPeriodType,_tmpInterval,_tmpWeekDays,_tmpMonthDays,_tmpDayOfWeekOfMonthNumber,_tmpWeekOfMonthNumber,_tmpLastDayOfMonth);
          } else {
            // Null here signals no match and turns into an empty completion, not an emitted value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the list queries, the statement is returned to its pool only at finalization, so
        // resubscribing reuses the bound id.
        _statement.release();
      }
    });
  }

  /**
   * Returns templates whose name or description contains the query text anywhere. The result is
   * not limited to one parent and has no fixed order.
   */
  @Override
  public Single<List<RoomRecurringTaskTemplate>> search(String query) {
    // The pattern wraps the argument in % on both sides, so a % or _ inside the query also works
    // as a wildcard. SQLite's LIKE ignores case only for ASCII letters by default.
    final String _sql = "SELECT * FROM recurringTaskTemplates WHERE (name LIKE '%' || ? || '%') OR (description LIKE '%' || ? || '%')";
    // Two slots are reserved because the same text is bound once for the name test and once for
    // the description test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null query concatenates to NULL, and LIKE NULL is never true, so null yields an empty
    // list. An empty string yields the pattern %%, which matches every non-NULL name or
    // description.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    // The second binding must match the first. The two slots are independent, and leaving one
    // unbound would compare that column against NULL.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Like the other reads, the search is deferred until subscription and repeats on each
    // subscription with the bound text.
    return Single.fromCallable(new Callable<List<RoomRecurringTaskTemplate>>() {
      @Override
      public List<RoomRecurringTaskTemplate> call() throws Exception {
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
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
          final int _cursorIndexOfFinishDate = _cursor.getColumnIndexOrThrow("finish_date");
          final int _cursorIndexOfRepetitionCount = _cursor.getColumnIndexOrThrow("repetitionCount");
          final int _cursorIndexOfPeriodType = _cursor.getColumnIndexOrThrow("periodType");
          final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
          final int _cursorIndexOfWeekDays = _cursor.getColumnIndexOrThrow("week_days");
          final int _cursorIndexOfMonthDays = _cursor.getColumnIndexOrThrow("month_days");
          final int _cursorIndexOfDayOfWeekOfMonthNumber = _cursor.getColumnIndexOrThrow("dayOfWeekOfMonthNumber");
          final int _cursorIndexOfWeekOfMonthNumber = _cursor.getColumnIndexOrThrow("weekOfMonthNumber");
          final int _cursorIndexOfLastDayOfMonth = _cursor.getColumnIndexOrThrow("lastDayOfMonth");
          // The list is presized from the cursor count and comes back empty, not null, when
          // nothing matches.
          final List<RoomRecurringTaskTemplate> _result = new ArrayList<RoomRecurringTaskTemplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomRecurringTaskTemplate _item;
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
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final Long _tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmpFinishDate = null;
            } else {
              _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            final int _tmpRepetitionCount;
            _tmpRepetitionCount = _cursor.getInt(_cursorIndexOfRepetitionCount);
            final int _tmpPeriodType;
            _tmpPeriodType = _cursor.getInt(_cursorIndexOfPeriodType);
            final int _tmpInterval;
            _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            final int _tmpWeekDays;
            _tmpWeekDays = _cursor.getInt(_cursorIndexOfWeekDays);
            final String _tmpMonthDays;
            _tmpMonthDays = _cursor.getString(_cursorIndexOfMonthDays);
            final int _tmpDayOfWeekOfMonthNumber;
            _tmpDayOfWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfDayOfWeekOfMonthNumber);
            final int _tmpWeekOfMonthNumber;
            _tmpWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfWeekOfMonthNumber);
            final boolean _tmpLastDayOfMonth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLastDayOfMonth);
            _tmpLastDayOfMonth = _tmp != 0;
            // Each matching row becomes a new template object. A row matching on both name and
            // description still appears once, because the two conditions are joined by OR in a
            // single query.
            _item = new RoomRecurringTaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpStartDate,_tmpFinishDate,_tmpRepetitionCount,_tmpPeriodType,_tmpInterval,_tmpWeekDays,_tmpMonthDays,_tmpDayOfWeekOfMonthNumber,_tmpWeekOfMonthNumber,_tmpLastDayOfMonth);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the loop finishes or throws.
          _cursor.close();
        }
      }

      // The query statement is released at finalization rather than after the first run, so it
      // stays bound for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
