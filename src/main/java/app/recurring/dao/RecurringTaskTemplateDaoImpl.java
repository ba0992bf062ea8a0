/*
 * Maps rows of the recurringTaskTemplates table to and from RoomRecurringTaskTemplate objects, all
 * through the one __db handed to the constructor. Writes go through two adapters that bind all 22
 * entity fields for INSERT and UPDATE. Three fixed UPDATE statements shift the position column of
 * rows that share a parentId. Every write method calls __db in the same order: d() and e() first,
 * B() only once the work returns, and i() in a finally block. Each read method builds a statement,
 * binds its arguments once, and wraps a Callable that turns cursor rows into objects using the
 * same 22-field order the adapters bind.
 */
package app.recurring.dao;

import Z.i_2;
import Z.j_2;
import Z.r_2;
import Z.u_2;
import Z.v_2;
import Z.y_2;

import android.database.Cursor;

import app.recurring.model.RoomRecurringTaskTemplate;

import b0.a_2;
import b0.b_2;

import d0.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import w5.f_2;
import w5.o_2;

/**
 * Implements RecurringTaskDao. The adapters and statement holders are built once in the
 * constructor and kept in final fields, while each read method builds a fresh statement every time
 * it is called.
 */
public final class RecurringTaskTemplateDaoImpl implements RecurringTaskDao {
  /**
   * The single database handle shared by every adapter, statement holder and query in this class;
   * read Callables open their cursors on it whenever call() runs.
   */
  private final r_2 __db;

  /**
   * Binds the 22 template fields into the INSERT text; insertTask uses it through its k method.
   */
  private final j_2<RoomRecurringTaskTemplate> __insertionAdapterOfRoomRecurringTaskTemplate;

  /**
   * Binds the 22 fields plus the id used by the WHERE clause; updateTask uses it through its j
   * method.
   */
  private final i_2<RoomRecurringTaskTemplate> __updateAdapterOfRoomRecurringTaskTemplate;

  /**
   * Holds the SQL for shiftPositionsDown; each call takes a statement from it with b() and gives
   * that statement back with h().
   */
  private final y_2 __preparedStmtOfDecrementPositionsAfter;

  /**
   * Holds the SQL for shiftPositionsUpInRange and is used with the same b() and h() pairing.
   */
  private final y_2 __preparedStmtOfIncrementPositionsInRange;

  /**
   * Holds the SQL for shiftPositionsDownInRange and is used with the same b() and h() pairing.
   */
  private final y_2 __preparedStmtOfDecrementPositionsInRange;

  /**
   * Stores __db and builds the five helpers, each given that same __db. Each helper's e() only
   * returns its SQL text, and nothing here calls e().
   */
  public RecurringTaskTemplateDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomRecurringTaskTemplate = new j_2<RoomRecurringTaskTemplate>(__db) {
      @Override
      protected String e() {
        // Lists 22 columns against 22 placeholders, so the i method below must bind index n to the
        // nth column named here; adding or moving a column means changing both in step. Under OR
        // ABORT, a constraint failure stops this statement and undoes whatever it had changed.
        return "INSERT OR ABORT INTO `recurringTaskTemplates` (`_id`,`parentId`,`name`,`description`,`position`,`color`,`progress`,`lastModificationTime`,`start_time`,`finish_time`,`start_date`,`finish_date`,`repetitionCount`,`periodType`,`interval`,`week_days`,`month_days`,`dayOfWeekOfMonthNumber`,`weekOfMonthNumber`,`lastDayOfMonth`,`completedCount`,`additionCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds in column order: a nullable field takes F0 when it is null, numbers go through q0
      // and text goes through i0. For example, a template with no description gets F0(4), while a
      // template named "Gym" gets i0(3, "Gym").
      @Override
      protected void i(final k_2 statement,
          final RoomRecurringTaskTemplate entity) {
        // A null id is bound as a null value rather than skipped, so the number of bound
        // parameters still matches the 22 columns.
        if (entity.getId() == null) {
          statement.F0(1);
        } else {
          statement.q0(1, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.F0(2);
        } else {
          statement.q0(2, entity.getParentId());
        }
        if (entity.getName() == null) {
          statement.F0(3);
        } else {
          statement.i0(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.F0(4);
        } else {
          statement.i0(4, entity.getDescription());
        }
        // position, color, progress and lastModificationTime are bound with no null check, unlike
        // the optional fields around them.
        statement.q0(5, entity.getPosition());
        statement.q0(6, entity.getColor());
        statement.q0(7, entity.getProgress());
        statement.q0(8, entity.getLastModificationTime());
        if (entity.getStartTime() == null) {
          statement.F0(9);
        } else {
          statement.q0(9, entity.getStartTime());
        }
        if (entity.getFinishTime() == null) {
          statement.F0(10);
        } else {
          statement.q0(10, entity.getFinishTime());
        }
        // start_date is bound without a null check, unlike finish_date at index 12, which may be
        // NULL; findByTemplateIdAndDate treats a NULL finish_date as a range with no end.
        statement.q0(11, entity.getStartDate());
        if (entity.getFinishDate() == null) {
          statement.F0(12);
        } else {
          statement.q0(12, entity.getFinishDate());
        }
        statement.q0(13, entity.getRepetitionCount());
        statement.q0(14, entity.getPeriodType());
        statement.q0(15, entity.getInterval());
        // week_days is bound as a number, while month_days at index 17 is bound as text and may be
        // NULL.
        statement.q0(16, entity.getWeekDays());
        if (entity.getMonthDays() == null) {
          statement.F0(17);
        } else {
          statement.i0(17, entity.getMonthDays());
        }
        statement.q0(18, entity.getDayOfWeekOfMonthNumber());
        statement.q0(19, entity.getWeekOfMonthNumber());
        // The boolean is stored as 1 or 0; the readers turn it back with != 0, so true round-trips
        // as 1 and false as 0.
        final int __tmp = entity.isLastDayOfMonth() ? 1 : 0;
        statement.q0(20, __tmp);
        statement.q0(21, entity.getCompletedCount());
        statement.q0(22, entity.getAdditionCount());
      }
    };
    this.__updateAdapterOfRoomRecurringTaskTemplate = new i_2<RoomRecurringTaskTemplate>(__db) {
      @Override
      protected String e() {
        // Sets the same 22 columns in the same order as the insert, plus a 23rd placeholder for
        // the WHERE clause. The row is found by _id, and _id is also rewritten, from the same
        // entity value that selects the row.
        return "UPDATE OR ABORT `recurringTaskTemplates` SET `_id` = ?,`parentId` = ?,`name` = ?,`description` = ?,`position` = ?,`color` = ?,`progress` = ?,`lastModificationTime` = ?,`start_time` = ?,`finish_time` = ?,`start_date` = ?,`finish_date` = ?,`repetitionCount` = ?,`periodType` = ?,`interval` = ?,`week_days` = ?,`month_days` = ?,`dayOfWeekOfMonthNumber` = ?,`weekOfMonthNumber` = ?,`lastDayOfMonth` = ?,`completedCount` = ?,`additionCount` = ? WHERE `_id` = ?";
      }

      @Override
      protected void i(final k_2 statement,
          final RoomRecurringTaskTemplate entity) {
        // Indices 1 to 22 are bound exactly as in the insert adapter, so a column change has to be
        // made in both blocks identically.
        if (entity.getId() == null) {
          statement.F0(1);
        } else {
          statement.q0(1, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.F0(2);
        } else {
          statement.q0(2, entity.getParentId());
        }
        if (entity.getName() == null) {
          statement.F0(3);
        } else {
          statement.i0(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.F0(4);
        } else {
          statement.i0(4, entity.getDescription());
        }
        statement.q0(5, entity.getPosition());
        statement.q0(6, entity.getColor());
        statement.q0(7, entity.getProgress());
        statement.q0(8, entity.getLastModificationTime());
        if (entity.getStartTime() == null) {
          statement.F0(9);
        } else {
          statement.q0(9, entity.getStartTime());
        }
        if (entity.getFinishTime() == null) {
          statement.F0(10);
        } else {
          statement.q0(10, entity.getFinishTime());
        }
        statement.q0(11, entity.getStartDate());
        if (entity.getFinishDate() == null) {
          statement.F0(12);
        } else {
          statement.q0(12, entity.getFinishDate());
        }
        statement.q0(13, entity.getRepetitionCount());
        statement.q0(14, entity.getPeriodType());
        statement.q0(15, entity.getInterval());
        statement.q0(16, entity.getWeekDays());
        if (entity.getMonthDays() == null) {
          statement.F0(17);
        } else {
          statement.i0(17, entity.getMonthDays());
        }
        statement.q0(18, entity.getDayOfWeekOfMonthNumber());
        statement.q0(19, entity.getWeekOfMonthNumber());
        final int __tmp = entity.isLastDayOfMonth() ? 1 : 0;
        statement.q0(20, __tmp);
        statement.q0(21, entity.getCompletedCount());
        statement.q0(22, entity.getAdditionCount());
        // The id is bound a second time, as parameter 23, for WHERE _id = ?. When the id is null,
        // that comparison is NULL for every row, so no row is changed.
        if (entity.getId() == null) {
          statement.F0(23);
        } else {
          statement.q0(23, entity.getId());
        }
      }
    };
    // Parameter 1 is the parentId and parameter 2 the threshold. Only rows positioned strictly
    // above the threshold change, and the row at the threshold keeps its value.
    this.__preparedStmtOfDecrementPositionsAfter = new y_2(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE recurringTaskTemplates SET position = position - 1 WHERE parentId = ? AND position > ?";
        return _query;
      }
    };
    // Parameter 2 is an exclusive upper bound and parameter 3 an inclusive lower bound. Every
    // sibling row in that half-open range moves up by one.
    this.__preparedStmtOfIncrementPositionsInRange = new y_2(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE recurringTaskTemplates SET position = position + 1 WHERE parentId = ? AND position < ? AND position >= ?";
        return _query;
      }
    };
    // Parameter 2 is an exclusive lower bound and parameter 3 an inclusive upper bound. Every
    // sibling row in that range moves down by one.
    this.__preparedStmtOfDecrementPositionsInRange = new y_2(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE recurringTaskTemplates SET position = position - 1 WHERE parentId = ? AND position > ? AND position <= ?";
        return _query;
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getDependencies() {
    // Collections.emptyList() returns a shared immutable list, so a caller that tries to add to it
    // gets an UnsupportedOperationException.
    return Collections.emptyList();
  }

  /**
   * Binds the id now but defers the query to the Callable, so the database is read only when
   * call() runs, not when this method returns.
   */
  @Override
  public f_2<RoomRecurringTaskTemplate> observeById(final Long id) {
    final String _sql = "SELECT * FROM recurringTaskTemplates WHERE _id = ?";
    // The second argument is the number of placeholders: 1 here, 2 in search and
    // findByTemplateIdAndDate, and 0 in findAll.
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Because _id = NULL is never true in SQL, the Callable then finds
    // no row and returns null.
    if (id == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, id);
    }
    // The Callable captures _statement with its binding already made, so any run of call() repeats
    // exactly this query for this id.
    return f_2.l(new Callable<RoomRecurringTaskTemplate>() {
      @Override
      public RoomRecurringTaskTemplate call() throws Exception {
        // Each run of call() opens a new cursor on __db for the captured statement.
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before any row is read, then reused for
          // every field.
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfProgress = a_2.e(_cursor, "progress");
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfStartTime = a_2.e(_cursor, "start_time");
          final int _cursorIndexOfFinishTime = a_2.e(_cursor, "finish_time");
          final int _cursorIndexOfStartDate = a_2.e(_cursor, "start_date");
          final int _cursorIndexOfFinishDate = a_2.e(_cursor, "finish_date");
          final int _cursorIndexOfRepetitionCount = a_2.e(_cursor, "repetitionCount");
          final int _cursorIndexOfPeriodType = a_2.e(_cursor, "periodType");
          final int _cursorIndexOfInterval = a_2.e(_cursor, "interval");
          final int _cursorIndexOfWeekDays = a_2.e(_cursor, "week_days");
          final int _cursorIndexOfMonthDays = a_2.e(_cursor, "month_days");
          final int _cursorIndexOfDayOfWeekOfMonthNumber = a_2.e(_cursor, "dayOfWeekOfMonthNumber");
          final int _cursorIndexOfWeekOfMonthNumber = a_2.e(_cursor, "weekOfMonthNumber");
          final int _cursorIndexOfLastDayOfMonth = a_2.e(_cursor, "lastDayOfMonth");
          final int _cursorIndexOfCompletedCount = a_2.e(_cursor, "completedCount");
          final int _cursorIndexOfAdditionCount = a_2.e(_cursor, "additionCount");
          final RoomRecurringTaskTemplate _result;
          // Only the first row is read; any further rows matching the id are ignored.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            // Nullable columns are checked with isNull first, because reading a NULL through
            // getLong could yield a number instead of null.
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
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // These columns are read straight into primitives with no isNull check, so a NULL
            // stored in one of them would not come back as null.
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
            // start_date is read as a plain long, matching the insert side, where it is always
            // bound as a number.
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
            // month_days comes back as text or null, mirroring how index 17 is bound on insert and
            // update.
            final String _tmpMonthDays;
            if (_cursor.isNull(_cursorIndexOfMonthDays)) {
              _tmpMonthDays = null;
            } else {
              _tmpMonthDays = _cursor.getString(_cursorIndexOfMonthDays);
            }
            final int _tmpDayOfWeekOfMonthNumber;
            _tmpDayOfWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfDayOfWeekOfMonthNumber);
            final int _tmpWeekOfMonthNumber;
            _tmpWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfWeekOfMonthNumber);
            // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
            final boolean _tmpLastDayOfMonth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLastDayOfMonth);
            _tmpLastDayOfMonth = _tmp != 0;
            final int _tmpCompletedCount;
            _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
            final int _tmpAdditionCount;
            _tmpAdditionCount = _cursor.getInt(_cursorIndexOfAdditionCount);
            // Values go to the constructor in the same order as the insert's column list. Swapping
            // two same-typed values, such as color and progress, would still compile but put each
            // value in the wrong field.
            _result = new RoomRecurringTaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpStartDate,_tmpFinishDate,_tmpRepetitionCount,_tmpPeriodType,_tmpInterval,_tmpWeekDays,_tmpMonthDays,_tmpDayOfWeekOfMonthNumber,_tmpWeekOfMonthNumber,_tmpLastDayOfMonth,_tmpCompletedCount,_tmpAdditionCount);
          } else {
            // No matching row, including the null-id case, yields null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on every path: row found, row missing, or a column
          // read that threw.
          _cursor.close();
        }
      }

      // Releases the captured statement only when the garbage collector finalizes this Callable,
      // so the statement stays held while the Callable is reachable and the release time cannot be
      // predicted.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists every template whose parentId equals the argument; as in observeById, the query runs
   * only inside call().
   */
  @Override
  public o_2<List<RoomRecurringTaskTemplate>> observeByParentId(final Long parentId) {
    final String _sql = "SELECT * FROM recurringTaskTemplates WHERE parentId = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    // A null parentId is bound as NULL, and parentId = NULL is never true, so rows whose parentId
    // is NULL are not returned and the list comes back empty.
    if (parentId == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, parentId);
    }
    // Unlike observeById, which wraps its Callable with f_2.l, each list query here wraps its
    // Callable with v_2.a.
    return v_2.a(new Callable<List<RoomRecurringTaskTemplate>>() {
      @Override
      public List<RoomRecurringTaskTemplate> call() throws Exception {
        // The cursor is opened fresh inside call(), so each run sees the rows as they are at that
        // moment.
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfProgress = a_2.e(_cursor, "progress");
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfStartTime = a_2.e(_cursor, "start_time");
          final int _cursorIndexOfFinishTime = a_2.e(_cursor, "finish_time");
          final int _cursorIndexOfStartDate = a_2.e(_cursor, "start_date");
          final int _cursorIndexOfFinishDate = a_2.e(_cursor, "finish_date");
          final int _cursorIndexOfRepetitionCount = a_2.e(_cursor, "repetitionCount");
          final int _cursorIndexOfPeriodType = a_2.e(_cursor, "periodType");
          final int _cursorIndexOfInterval = a_2.e(_cursor, "interval");
          final int _cursorIndexOfWeekDays = a_2.e(_cursor, "week_days");
          final int _cursorIndexOfMonthDays = a_2.e(_cursor, "month_days");
          final int _cursorIndexOfDayOfWeekOfMonthNumber = a_2.e(_cursor, "dayOfWeekOfMonthNumber");
          final int _cursorIndexOfWeekOfMonthNumber = a_2.e(_cursor, "weekOfMonthNumber");
          final int _cursorIndexOfLastDayOfMonth = a_2.e(_cursor, "lastDayOfMonth");
          final int _cursorIndexOfCompletedCount = a_2.e(_cursor, "completedCount");
          final int _cursorIndexOfAdditionCount = a_2.e(_cursor, "additionCount");
          // The list is created with capacity equal to the row count, so adding the rows never
          // makes it grow; with no rows the result is an empty list, never null.
          final List<RoomRecurringTaskTemplate> _result = new ArrayList<RoomRecurringTaskTemplate>(_cursor.getCount());
          // moveToNext starts from before the first row, so each row is visited once, in whatever
          // order the database returns them, since the query has no ORDER BY.
          while (_cursor.moveToNext()) {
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
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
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
            if (_cursor.isNull(_cursorIndexOfMonthDays)) {
              _tmpMonthDays = null;
            } else {
              _tmpMonthDays = _cursor.getString(_cursorIndexOfMonthDays);
            }
            final int _tmpDayOfWeekOfMonthNumber;
            _tmpDayOfWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfDayOfWeekOfMonthNumber);
            final int _tmpWeekOfMonthNumber;
            _tmpWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfWeekOfMonthNumber);
            final boolean _tmpLastDayOfMonth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLastDayOfMonth);
            _tmpLastDayOfMonth = _tmp != 0;
            final int _tmpCompletedCount;
            _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
            final int _tmpAdditionCount;
            _tmpAdditionCount = _cursor.getInt(_cursorIndexOfAdditionCount);
            // Each row becomes a new object built in the same constructor order as observeById.
            _item = new RoomRecurringTaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpStartDate,_tmpFinishDate,_tmpRepetitionCount,_tmpPeriodType,_tmpInterval,_tmpWeekDays,_tmpMonthDays,_tmpDayOfWeekOfMonthNumber,_tmpWeekOfMonthNumber,_tmpLastDayOfMonth,_tmpCompletedCount,_tmpAdditionCount);
            _result.add(_item);
          }
          // The list holds exactly one object per matching row.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeById, the statement bound to this parentId is released only when the garbage
      // collector finalizes the Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes one new row through the insertion adapter and returns the long that the adapter's k
   * method gives back.
   */
  @Override
  public long insertTask(final RoomRecurringTaskTemplate task) {
    // d() is called before e(), then the adapter does its work, then B() runs on success and i()
    // always runs; every write method here keeps this same order.
    __db.d();
    __db.e();
    try {
      // If k throws, the exception skips B() and leaves through the finally, which still calls
      // i().
      long _result = __insertionAdapterOfRoomRecurringTaskTemplate.k(task);
      // B() is reached only after k returns normally.
      __db.B();
      return _result;
    } finally {
      // i() runs on success and failure alike, closing the sequence that e() opened.
      __db.i();
    }
  }

  /**
   * Rewrites the row whose _id equals the task's id and returns the int from the adapter's j
   * method; a task with a null id matches no row.
   */
  @Override
  public int updateTask(final RoomRecurringTaskTemplate task) {
    __db.d();
    __db.e();
    try {
      // Same sequence as insertTask: B() only when j returns, and i() in every case.
      int _result = __updateAdapterOfRoomRecurringTaskTemplate.j(task);
      __db.B();
      return _result;
    } finally {
      __db.i();
    }
  }

  /**
   * Example: siblings at positions 0,1,2,3 with currentPosition 1 end up as 0,1,1,2, because the
   * row at currentPosition is not moved while every row above it drops by one.
   */
  @Override
  public int shiftPositionsDown(final Long parentId, final int currentPosition) {
    __db.d();
    // Takes a statement from the holder. Binding happens before either try block, and the
    // statement goes back through h() in the outer finally.
    final k_2 _stmt = __preparedStmtOfDecrementPositionsAfter.b();
    int _argIndex = 1;
    // A null parentId is bound as NULL and matches no row, so nothing moves.
    if (parentId == null) {
      _stmt.F0(_argIndex);
    } else {
      _stmt.q0(_argIndex, parentId);
    }
    _argIndex = 2;
    // currentPosition fills the second placeholder, the strict lower bound in position > ?.
    _stmt.q0(_argIndex, currentPosition);
    // The inner try wraps the update in e(), B() and i(); the outer try returns the statement to
    // its holder after i() has run.
    try {
      __db.e();
      try {
        // The int that B() returns on the statement is what this method returns.
        final int _result = _stmt.B();
        __db.B();
        return _result;
      } finally {
        __db.i();
      }
    } finally {
      // h(_stmt) runs last on every path, after i(), so the statement goes back to its holder
      // whether the update succeeded or threw.
      __preparedStmtOfDecrementPositionsAfter.h(_stmt);
    }
  }

  /**
   * Raises by one every sibling position p with originalPosition <= p < insertPosition. Example:
   * insertPosition 4 and originalPosition 1 turn 0,1,2,3,4 into 0,2,3,4,4. When insertPosition <=
   * originalPosition the range is empty and nothing changes.
   */
  @Override
  public int shiftPositionsUpInRange(final Long parentId, final int insertPosition,
      final int originalPosition) {
    __db.d();
    final k_2 _stmt = __preparedStmtOfIncrementPositionsInRange.b();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.F0(_argIndex);
    } else {
      _stmt.q0(_argIndex, parentId);
    }
    _argIndex = 2;
    // insertPosition fills parameter 2, the position < ? slot, so it acts as the exclusive upper
    // bound.
    _stmt.q0(_argIndex, insertPosition);
    _argIndex = 3;
    // originalPosition fills parameter 3, the position >= ? slot, so it acts as the inclusive
    // lower bound. These binds follow the order of the placeholders in the SQL, not the order of
    // the method's arguments.
    _stmt.q0(_argIndex, originalPosition);
    try {
      __db.e();
      try {
        final int _result = _stmt.B();
        __db.B();
        return _result;
      } finally {
        __db.i();
      }
    } finally {
      // Gives the statement back after i() has run, as in shiftPositionsDown.
      __preparedStmtOfIncrementPositionsInRange.h(_stmt);
    }
  }

  /**
   * Lowers by one every sibling position p with originalPosition < p <= newPosition. Example:
   * originalPosition 1 and newPosition 3 turn 0,1,2,3,4 into 0,1,1,2,4, and the row at
   * originalPosition keeps its value. When newPosition <= originalPosition nothing changes.
   */
  @Override
  public int shiftPositionsDownInRange(final Long parentId, final int originalPosition,
      final int newPosition) {
    __db.d();
    final k_2 _stmt = __preparedStmtOfDecrementPositionsInRange.b();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.F0(_argIndex);
    } else {
      _stmt.q0(_argIndex, parentId);
    }
    _argIndex = 2;
    // originalPosition fills position > ?, the exclusive lower bound.
    _stmt.q0(_argIndex, originalPosition);
    _argIndex = 3;
    // newPosition fills position <= ?, the inclusive upper bound.
    _stmt.q0(_argIndex, newPosition);
    try {
      __db.e();
      try {
        // The int that B() returns on the statement goes back to the caller unchanged.
        final int _result = _stmt.B();
        __db.B();
        return _result;
      } finally {
        __db.i();
      }
    } finally {
      // Returns the statement to its holder on both success and failure.
      __preparedStmtOfDecrementPositionsInRange.h(_stmt);
    }
  }

  /**
   * Lists templates whose name or description contains the query text anywhere; the query runs
   * only inside call().
   */
  @Override
  public o_2<List<RoomRecurringTaskTemplate>> search(final String query) {
    // '%' || ? || '%' wraps the argument in wildcards, so "gym" matches a name such as "Morning
    // gym run". SQLite's LIKE ignores ASCII case by default, and any % or _ inside the query also
    // acts as a wildcard. A row whose name and description are both NULL never matches.
    final String _sql = "SELECT * FROM recurringTaskTemplates WHERE (name LIKE '%' || ? || '%') OR (description LIKE '%' || ? || '%')";
    final u_2 _statement = u_2.e(_sql, 2);
    int _argIndex = 1;
    // A null query makes '%' || NULL || '%' evaluate to NULL, so LIKE is never true and the list
    // comes back empty.
    if (query == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.i0(_argIndex, query);
    }
    // The same text is bound again for the second placeholder, which the description test uses;
    // the two binds have to stay in step.
    _argIndex = 2;
    if (query == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.i0(_argIndex, query);
    }
    // As in the other readers, the bound text is fixed when the Callable is built, so each run
    // searches for the same string.
    return v_2.a(new Callable<List<RoomRecurringTaskTemplate>>() {
      @Override
      public List<RoomRecurringTaskTemplate> call() throws Exception {
        // A new cursor per run means the search reflects rows inserted or updated since the last
        // run.
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfProgress = a_2.e(_cursor, "progress");
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfStartTime = a_2.e(_cursor, "start_time");
          final int _cursorIndexOfFinishTime = a_2.e(_cursor, "finish_time");
          final int _cursorIndexOfStartDate = a_2.e(_cursor, "start_date");
          final int _cursorIndexOfFinishDate = a_2.e(_cursor, "finish_date");
          final int _cursorIndexOfRepetitionCount = a_2.e(_cursor, "repetitionCount");
          final int _cursorIndexOfPeriodType = a_2.e(_cursor, "periodType");
          final int _cursorIndexOfInterval = a_2.e(_cursor, "interval");
          final int _cursorIndexOfWeekDays = a_2.e(_cursor, "week_days");
          final int _cursorIndexOfMonthDays = a_2.e(_cursor, "month_days");
          final int _cursorIndexOfDayOfWeekOfMonthNumber = a_2.e(_cursor, "dayOfWeekOfMonthNumber");
          final int _cursorIndexOfWeekOfMonthNumber = a_2.e(_cursor, "weekOfMonthNumber");
          final int _cursorIndexOfLastDayOfMonth = a_2.e(_cursor, "lastDayOfMonth");
          final int _cursorIndexOfCompletedCount = a_2.e(_cursor, "completedCount");
          final int _cursorIndexOfAdditionCount = a_2.e(_cursor, "additionCount");
          // An empty list, never null, comes back when nothing matches.
          final List<RoomRecurringTaskTemplate> _result = new ArrayList<RoomRecurringTaskTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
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
            if (_cursor.isNull(_cursorIndexOfMonthDays)) {
              _tmpMonthDays = null;
            } else {
              _tmpMonthDays = _cursor.getString(_cursorIndexOfMonthDays);
            }
            final int _tmpDayOfWeekOfMonthNumber;
            _tmpDayOfWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfDayOfWeekOfMonthNumber);
            final int _tmpWeekOfMonthNumber;
            _tmpWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfWeekOfMonthNumber);
            final boolean _tmpLastDayOfMonth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLastDayOfMonth);
            _tmpLastDayOfMonth = _tmp != 0;
            final int _tmpCompletedCount;
            _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
            final int _tmpAdditionCount;
            _tmpAdditionCount = _cursor.getInt(_cursorIndexOfAdditionCount);
            _item = new RoomRecurringTaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpStartDate,_tmpFinishDate,_tmpRepetitionCount,_tmpPeriodType,_tmpInterval,_tmpWeekDays,_tmpMonthDays,_tmpDayOfWeekOfMonthNumber,_tmpWeekOfMonthNumber,_tmpLastDayOfMonth,_tmpCompletedCount,_tmpAdditionCount);
            _result.add(_item);
          }
          // The results keep the order in which the cursor returned the rows; no ordering is
          // applied here.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement holding both bound copies of the query is released only when the Callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every template row, with no filter and no ORDER BY, through the same Callable pattern
   * as the other readers.
   */
  @Override
  public o_2<List<RoomRecurringTaskTemplate>> findAll() {
    final String _sql = "SELECT * FROM recurringTaskTemplates";
    // There are zero placeholders, so nothing is bound before the Callable is built.
    final u_2 _statement = u_2.e(_sql, 0);
    return v_2.a(new Callable<List<RoomRecurringTaskTemplate>>() {
      @Override
      public List<RoomRecurringTaskTemplate> call() throws Exception {
        // Each run reads the whole table again, so the cost grows with the number of templates.
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfProgress = a_2.e(_cursor, "progress");
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfStartTime = a_2.e(_cursor, "start_time");
          final int _cursorIndexOfFinishTime = a_2.e(_cursor, "finish_time");
          final int _cursorIndexOfStartDate = a_2.e(_cursor, "start_date");
          final int _cursorIndexOfFinishDate = a_2.e(_cursor, "finish_date");
          final int _cursorIndexOfRepetitionCount = a_2.e(_cursor, "repetitionCount");
          final int _cursorIndexOfPeriodType = a_2.e(_cursor, "periodType");
          final int _cursorIndexOfInterval = a_2.e(_cursor, "interval");
          final int _cursorIndexOfWeekDays = a_2.e(_cursor, "week_days");
          final int _cursorIndexOfMonthDays = a_2.e(_cursor, "month_days");
          final int _cursorIndexOfDayOfWeekOfMonthNumber = a_2.e(_cursor, "dayOfWeekOfMonthNumber");
          final int _cursorIndexOfWeekOfMonthNumber = a_2.e(_cursor, "weekOfMonthNumber");
          final int _cursorIndexOfLastDayOfMonth = a_2.e(_cursor, "lastDayOfMonth");
          final int _cursorIndexOfCompletedCount = a_2.e(_cursor, "completedCount");
          final int _cursorIndexOfAdditionCount = a_2.e(_cursor, "additionCount");
          // Capacity equals the row count, so an empty table gives an empty list.
          final List<RoomRecurringTaskTemplate> _result = new ArrayList<RoomRecurringTaskTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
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
            if (_cursor.isNull(_cursorIndexOfMonthDays)) {
              _tmpMonthDays = null;
            } else {
              _tmpMonthDays = _cursor.getString(_cursorIndexOfMonthDays);
            }
            final int _tmpDayOfWeekOfMonthNumber;
            _tmpDayOfWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfDayOfWeekOfMonthNumber);
            final int _tmpWeekOfMonthNumber;
            _tmpWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfWeekOfMonthNumber);
            final boolean _tmpLastDayOfMonth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLastDayOfMonth);
            _tmpLastDayOfMonth = _tmp != 0;
            final int _tmpCompletedCount;
            _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
            final int _tmpAdditionCount;
            _tmpAdditionCount = _cursor.getInt(_cursorIndexOfAdditionCount);
            _item = new RoomRecurringTaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpStartDate,_tmpFinishDate,_tmpRepetitionCount,_tmpPeriodType,_tmpInterval,_tmpWeekDays,_tmpMonthDays,_tmpDayOfWeekOfMonthNumber,_tmpWeekOfMonthNumber,_tmpLastDayOfMonth,_tmpCompletedCount,_tmpAdditionCount);
            _result.add(_item);
          }
          // One object is returned for every row in the table.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as the other readers: the statement is freed when the Callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists templates whose date range covers the given date, with both ends inclusive and a NULL
   * finish_date treated as open-ended. Example: start_date 100 and finish_date 200 match dates 100
   * through 200 but not 99 or 201; with finish_date NULL, any date from 100 up matches.
   */
  @Override
  public o_2<List<RoomRecurringTaskTemplate>> findByTemplateIdAndDate(final long date) {
    // finish_date >= ? is NULL when finish_date is NULL, so the IS NULL test is what lets rows
    // with no end date through.
    final String _sql = "SELECT * FROM recurringTaskTemplates WHERE start_date <= ? AND (finish_date >= ? OR finish_date IS NULL)";
    final u_2 _statement = u_2.e(_sql, 2);
    int _argIndex = 1;
    // The same date fills both placeholders: first the start_date bound, then the finish_date
    // bound.
    _statement.q0(_argIndex, date);
    _argIndex = 2;
    _statement.q0(_argIndex, date);
    // The date is a primitive, so neither placeholder is ever bound as NULL here.
    return v_2.a(new Callable<List<RoomRecurringTaskTemplate>>() {
      @Override
      public List<RoomRecurringTaskTemplate> call() throws Exception {
        // The captured statement keeps the date bound when this method ran, so any later run of
        // call() still filters on that date.
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfProgress = a_2.e(_cursor, "progress");
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfStartTime = a_2.e(_cursor, "start_time");
          final int _cursorIndexOfFinishTime = a_2.e(_cursor, "finish_time");
          final int _cursorIndexOfStartDate = a_2.e(_cursor, "start_date");
          final int _cursorIndexOfFinishDate = a_2.e(_cursor, "finish_date");
          final int _cursorIndexOfRepetitionCount = a_2.e(_cursor, "repetitionCount");
          final int _cursorIndexOfPeriodType = a_2.e(_cursor, "periodType");
          final int _cursorIndexOfInterval = a_2.e(_cursor, "interval");
          final int _cursorIndexOfWeekDays = a_2.e(_cursor, "week_days");
          final int _cursorIndexOfMonthDays = a_2.e(_cursor, "month_days");
          final int _cursorIndexOfDayOfWeekOfMonthNumber = a_2.e(_cursor, "dayOfWeekOfMonthNumber");
          final int _cursorIndexOfWeekOfMonthNumber = a_2.e(_cursor, "weekOfMonthNumber");
          final int _cursorIndexOfLastDayOfMonth = a_2.e(_cursor, "lastDayOfMonth");
          final int _cursorIndexOfCompletedCount = a_2.e(_cursor, "completedCount");
          final int _cursorIndexOfAdditionCount = a_2.e(_cursor, "additionCount");
          // The list is sized to the matching rows only, not the whole table.
          final List<RoomRecurringTaskTemplate> _result = new ArrayList<RoomRecurringTaskTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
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
            if (_cursor.isNull(_cursorIndexOfMonthDays)) {
              _tmpMonthDays = null;
            } else {
              _tmpMonthDays = _cursor.getString(_cursorIndexOfMonthDays);
            }
            final int _tmpDayOfWeekOfMonthNumber;
            _tmpDayOfWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfDayOfWeekOfMonthNumber);
            final int _tmpWeekOfMonthNumber;
            _tmpWeekOfMonthNumber = _cursor.getInt(_cursorIndexOfWeekOfMonthNumber);
            final boolean _tmpLastDayOfMonth;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLastDayOfMonth);
            _tmpLastDayOfMonth = _tmp != 0;
            final int _tmpCompletedCount;
            _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
            final int _tmpAdditionCount;
            _tmpAdditionCount = _cursor.getInt(_cursorIndexOfAdditionCount);
            // Rows become objects in the same constructor order as in every other reader here, so
            // a column change has to be repeated in all five readers.
            _item = new RoomRecurringTaskTemplate(_tmpId,_tmpParentId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpStartDate,_tmpFinishDate,_tmpRepetitionCount,_tmpPeriodType,_tmpInterval,_tmpWeekDays,_tmpMonthDays,_tmpDayOfWeekOfMonthNumber,_tmpWeekOfMonthNumber,_tmpLastDayOfMonth,_tmpCompletedCount,_tmpAdditionCount);
            _result.add(_item);
          }
          // Returns an empty list when no template covers the date.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement with its bound date once the garbage collector finalizes the
      // Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
