/*
 * Maps rows of the recurringTasks table to RoomRecurringTask objects and back, using hand-bound
 * SQL over fifteen columns in a fixed order. Read methods build and bind their query at once, then
 * hand a Callable to f_2.l or v_2.a. Each run of that Callable opens a cursor on the shared
 * database, converts the rows and closes the cursor. Write methods (the three position shifts,
 * insert and update) run inside the call itself between database.d(), database.e() and
 * database.i(), and reach database.B() only on success. The constructor builds every statement and
 * adapter once, and the methods reuse them.
 */
package app.recurring.dao;

import Z.i_2;
import Z.j_2;
import Z.r_2;
import Z.u_2;
import Z.v_2;
import Z.y_2;

import android.database.Cursor;

import app.recurring.model.RoomRecurringTask;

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
 * Implements RecurringSubtaskTemplateDao over one r_2 handle. The fifteen-column order in the
 * insert and update SQL must match the slot order in both i(...) binders and the argument order of
 * every RoomRecurringTask constructor call in the readers, so adding a column means changing all
 * of these together.
 */
public final class RecurringTaskDaoImpl implements RecurringSubtaskTemplateDao {
  /**
   * One handle is shared by every query and write. The anonymous Callables reach it through
   * getDatabase.
   */
  private final r_2 database;

  /**
   * Built once in the constructor, and insert() is its only user.
   */
  private final j_2<RoomRecurringTask> insertAdapter;

  /**
   * Used only by update(). Its binder fills sixteen slots, the last of which is the WHERE key.
   */
  private final i_2<RoomRecurringTask> updateAdapter;

  /**
   * Moves every row of one parent that sits above a given position down by one. It is used only by
   * shiftPositionsDown.
   */
  private final y_2 decrementStatement;

  /**
   * Raises positions inside a range that is closed at the bottom and open at the top. It is used
   * only by shiftPositionsUpInRange.
   */
  private final y_2 incrementStatement;

  /**
   * Lowers positions inside a range that is open at the bottom and closed at the top. It is used
   * only by shiftPositionsDownInRange.
   */
  private final y_2 decrementRangeStatement;

  /**
   * Only attaches SQL text and binders to the database. The methods below decide when each one
   * runs.
   */
  public RecurringTaskDaoImpl(r_2 database) {
    this.database = database;
    this.insertAdapter = new j_2<RoomRecurringTask>(database) {
      @Override
      protected String e() {
        // With INSERT OR ABORT, a constraint conflict such as a duplicate _id makes the statement
        // fail with an error instead of replacing the existing row. Placeholders 1 to 15 follow
        // the column list from left to right.
        return "INSERT OR ABORT INTO `recurringTasks` (`_id`,`parentId`,`templateId`,`canceled`,`date`,`startTaskId`,`name`,`description`,`position`,`color`,`progress`,`lastModificationTime`,`start_time`,`finish_time`,`autoMove`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(k_2 statement, RoomRecurringTask model) {
        if (model.getId() == null) {
          statement.F0(1);
        } else {
          statement.q0(1, model.getId());
        }
        if (model.getParentId() == null) {
          statement.F0(2);
        } else {
          statement.q0(2, model.getParentId());
        }
        if (model.getTemplateId() == null) {
          statement.F0(3);
        } else {
          statement.q0(3, model.getTemplateId());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0, which matches the != 0 test
        // used when rows are read back.
        _tmp = model.isCanceled() ? 1 : 0;
        statement.q0(4, _tmp);
        statement.q0(5, model.getDate());
        if (model.getStartTaskId() == null) {
          statement.F0(6);
        } else {
          statement.q0(6, model.getStartTaskId());
        }
        // name and description go through i0, and every other non-null value goes through q0.
        if (model.getName() == null) {
          statement.F0(7);
        } else {
          statement.i0(7, model.getName());
        }
        if (model.getDescription() == null) {
          statement.F0(8);
        } else {
          statement.i0(8, model.getDescription());
        }
        statement.q0(9, model.getPosition());
        statement.q0(10, model.getColor());
        statement.q0(11, model.getProgress());
        statement.q0(12, model.getLastModificationTime());
        // start_time and finish_time are nullable, so an unset time takes the F0 branch instead of
        // being written as a number.
        if (model.getStartTime() == null) {
          statement.F0(13);
        } else {
          statement.q0(13, model.getStartTime());
        }
        if (model.getFinishTime() == null) {
          statement.F0(14);
        } else {
          statement.q0(14, model.getFinishTime());
        }
        final int _tmp_1;
        _tmp_1 = model.isAutoMove() ? 1 : 0;
        statement.q0(15, _tmp_1);
      }
    };
    this.updateAdapter = new i_2<RoomRecurringTask>(database) {
      @Override
      protected String e() {
        // Rewrites every column, _id included, from the model. It finds the row by the model's own
        // id in slot 16, so the row keeps its key. OR ABORT makes a constraint conflict fail the
        // statement instead of being resolved silently.
        return "UPDATE OR ABORT `recurringTasks` SET `_id` = ?,`parentId` = ?,`templateId` = ?,`canceled` = ?,`date` = ?,`startTaskId` = ?,`name` = ?,`description` = ?,`position` = ?,`color` = ?,`progress` = ?,`lastModificationTime` = ?,`start_time` = ?,`finish_time` = ?,`autoMove` = ? WHERE `_id` = ?";
      }

      @Override
      protected void i(k_2 statement, RoomRecurringTask model) {
        if (model.getId() == null) {
          statement.F0(1);
        } else {
          statement.q0(1, model.getId());
        }
        if (model.getParentId() == null) {
          statement.F0(2);
        } else {
          statement.q0(2, model.getParentId());
        }
        if (model.getTemplateId() == null) {
          statement.F0(3);
        } else {
          statement.q0(3, model.getTemplateId());
        }
        final int _tmp;
        _tmp = model.isCanceled() ? 1 : 0;
        statement.q0(4, _tmp);
        statement.q0(5, model.getDate());
        if (model.getStartTaskId() == null) {
          statement.F0(6);
        } else {
          statement.q0(6, model.getStartTaskId());
        }
        if (model.getName() == null) {
          statement.F0(7);
        } else {
          statement.i0(7, model.getName());
        }
        if (model.getDescription() == null) {
          statement.F0(8);
        } else {
          statement.i0(8, model.getDescription());
        }
        statement.q0(9, model.getPosition());
        statement.q0(10, model.getColor());
        statement.q0(11, model.getProgress());
        statement.q0(12, model.getLastModificationTime());
        if (model.getStartTime() == null) {
          statement.F0(13);
        } else {
          statement.q0(13, model.getStartTime());
        }
        if (model.getFinishTime() == null) {
          statement.F0(14);
        } else {
          statement.q0(14, model.getFinishTime());
        }
        final int _tmp_1;
        _tmp_1 = model.isAutoMove() ? 1 : 0;
        statement.q0(15, _tmp_1);
        // Slot 16 repeats the id so the WHERE clause targets the row whose id the model carries. A
        // null id takes the F0 branch here as well.
        if (model.getId() == null) {
          statement.F0(16);
        } else {
          statement.q0(16, model.getId());
        }
      }
    };
    this.decrementStatement = new y_2(database) {
      @Override
      public String e() {
        // Example: for a parent with rows at positions 1 to 6 and position 3 given, rows 4, 5 and
        // 6 become 3, 4 and 5, while rows 1 to 3 stay where they are.
        return "UPDATE recurringTasks SET position = position - 1 WHERE parentId = ? AND position > ?";
      }
    };
    this.incrementStatement = new y_2(database) {
      @Override
      public String e() {
        // Slot 2 is the exclusive upper bound and slot 3 is the inclusive lower bound. Example:
        // with bounds 5 and 2, positions 2, 3 and 4 become 3, 4 and 5, and the row at 5 is
        // untouched. When the lower bound is not below the upper bound, no row matches.
        return "UPDATE recurringTasks SET position = position + 1 WHERE parentId = ? AND position < ? AND position >= ?";
      }
    };
    this.decrementRangeStatement = new y_2(database) {
      @Override
      public String e() {
        // Slot 2 is the exclusive lower bound and slot 3 is the inclusive upper bound. Example:
        // with 2 and 5, positions 3, 4 and 5 become 2, 3 and 4, and the row at 2 is untouched.
        return "UPDATE recurringTasks SET position = position - 1 WHERE parentId = ? AND position > ? AND position <= ?";
      }
    };
  }

  /**
   * A static accessor that the anonymous Callables below use to reach the private database field.
   */
  static r_2 getDatabase(RecurringTaskDaoImpl dao) {
    return dao.database;
  }

  /**
   * Returns the shared immutable empty list from Collections, so any attempt to add to it throws.
   */
  public static List<Class<?>> getNoClasses() {
    return Collections.emptyList();
  }

  @Override
  public f_2<RoomRecurringTask> observeById(final Long id) {
    final String _sql = "SELECT * FROM recurringTasks WHERE _id = ?";
    // The query has one argument slot. It is filled once, when this method runs, not on each run
    // of call().
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, id);
    }
    return f_2.l(new Callable<RoomRecurringTask>() {
      @Override
      public RoomRecurringTask call() throws Exception {
        // Every run opens a new cursor, and the finally block closes it even if converting a row
        // throws.
        final Cursor _cursor = b_2.b(getDatabase(RecurringTaskDaoImpl.this), _statement, false, null);
        try {
          // All fifteen indices are computed once, before any row is read, and reused for every
          // field read below.
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final int _cursorIndexOfTemplateId = a_2.e(_cursor, "templateId");
          final int _cursorIndexOfCanceled = a_2.e(_cursor, "canceled");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfStartTaskId = a_2.e(_cursor, "startTaskId");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfProgress = a_2.e(_cursor, "progress");
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfStartTime = a_2.e(_cursor, "start_time");
          final int _cursorIndexOfFinishTime = a_2.e(_cursor, "finish_time");
          final int _cursorIndexOfAutoMove = a_2.e(_cursor, "autoMove");
          final RoomRecurringTask _result;
          // Only the first row is converted. If the query finds no row, call() returns null.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            // isNull is checked first so that a NULL column becomes a null Long instead of a
            // number.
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
            // Any nonzero integer reads as true: 1 and 2 both give true, and only 0 gives false.
            final boolean _tmpCanceled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanceled);
            _tmpCanceled = _tmp != 0;
            final long _tmpDate;
            // date, position, color, progress and lastModificationTime are read with no isNull
            // check, so a NULL stored in one of them comes back as the cursor's value for NULL,
            // not as null.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Long _tmpStartTaskId;
            if (_cursor.isNull(_cursorIndexOfStartTaskId)) {
              _tmpStartTaskId = null;
            } else {
              _tmpStartTaskId = _cursor.getLong(_cursorIndexOfStartTaskId);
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
            final boolean _tmpAutoMove;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoMove);
            _tmpAutoMove = _tmp_1 != 0;
            // Arguments follow the same fifteen-column order as the SQL column list.
            _result = new RoomRecurringTask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpCanceled,_tmpDate,_tmpStartTaskId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpAutoMove);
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
  public o_2<List<RoomRecurringTask>> observeByParentId(final Long id) {
    final String _sql = "SELECT * FROM recurringTasks WHERE parentId = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, id);
    }
    return v_2.a(new Callable<List<RoomRecurringTask>>() {
      @Override
      public List<RoomRecurringTask> call() throws Exception {
        final Cursor _cursor = b_2.b(getDatabase(RecurringTaskDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final int _cursorIndexOfTemplateId = a_2.e(_cursor, "templateId");
          final int _cursorIndexOfCanceled = a_2.e(_cursor, "canceled");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfStartTaskId = a_2.e(_cursor, "startTaskId");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfProgress = a_2.e(_cursor, "progress");
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfStartTime = a_2.e(_cursor, "start_time");
          final int _cursorIndexOfFinishTime = a_2.e(_cursor, "finish_time");
          final int _cursorIndexOfAutoMove = a_2.e(_cursor, "autoMove");
          // The list is presized to the cursor's row count. An empty result gives an empty list,
          // not null.
          final List<RoomRecurringTask> _result = new ArrayList<RoomRecurringTask>(_cursor.getCount());
          // moveToNext starts from before the first row, so the loop visits each row exactly once
          // and stops after the last one.
          while (_cursor.moveToNext()) {
            final RoomRecurringTask _item;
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
            final boolean _tmpCanceled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanceled);
            _tmpCanceled = _tmp != 0;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Long _tmpStartTaskId;
            if (_cursor.isNull(_cursorIndexOfStartTaskId)) {
              _tmpStartTaskId = null;
            } else {
              _tmpStartTaskId = _cursor.getLong(_cursorIndexOfStartTaskId);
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
            final boolean _tmpAutoMove;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoMove);
            _tmpAutoMove = _tmp_1 != 0;
            _item = new RoomRecurringTask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpCanceled,_tmpDate,_tmpStartTaskId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpAutoMove);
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
  public int shiftPositionsUpInRange(final Long parentId, final int to, final int from) {
    // Runs before the statement is taken from incrementStatement.b() and bound.
    database.d();
    final k_2 _stmt = this.incrementStatement.b();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.F0(_argIndex);
    } else {
      _stmt.q0(_argIndex, parentId);
    }
    _argIndex = 2;
    _stmt.q0(_argIndex, to);
    _argIndex = 3;
    _stmt.q0(_argIndex, from);
    // The outer finally passes the statement back through h(_stmt), paired with b() above, whether
    // or not execution succeeds.
    try {
      database.e();
      try {
        // database.B() is reached only if execution returns normally. An exception skips it, and
        // database.i() in the inner finally still runs.
        final int _result = _stmt.B();
        database.B();
        return _result;
      } finally {
        database.i();
      }
    } finally {
      this.incrementStatement.h(_stmt);
    }
  }

  @Override
  public int shiftPositionsDownInRange(final Long parentId, final int from, final int to) {
    database.d();
    final k_2 _stmt = this.decrementRangeStatement.b();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.F0(_argIndex);
    } else {
      _stmt.q0(_argIndex, parentId);
    }
    _argIndex = 2;
    _stmt.q0(_argIndex, from);
    _argIndex = 3;
    _stmt.q0(_argIndex, to);
    try {
      database.e();
      try {
        final int _result = _stmt.B();
        database.B();
        return _result;
      } finally {
        database.i();
      }
    } finally {
      this.decrementRangeStatement.h(_stmt);
    }
  }

  @Override
  public int shiftPositionsDown(final Long parentId, final int position) {
    database.d();
    final k_2 _stmt = this.decrementStatement.b();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.F0(_argIndex);
    } else {
      _stmt.q0(_argIndex, parentId);
    }
    _argIndex = 2;
    _stmt.q0(_argIndex, position);
    try {
      database.e();
      try {
        final int _result = _stmt.B();
        database.B();
        return _result;
      } finally {
        database.i();
      }
    } finally {
      this.decrementStatement.h(_stmt);
    }
  }

  @Override
  public o_2<List<RoomRecurringTask>> search(final String query) {
    // Matches the query anywhere inside name or description. SQLite's LIKE ignores ASCII case by
    // default, so gym finds Morning Gym. A % or _ inside the query acts as a wildcard, and a NULL
    // column never matches.
    final String _sql = "SELECT * FROM recurringTasks WHERE (name LIKE '%' || ? || '%') OR (description LIKE '%' || ? || '%')";
    // Two argument slots, one for each LIKE.
    final u_2 _statement = u_2.e(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.i0(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.i0(_argIndex, query);
    }
    return v_2.a(new Callable<List<RoomRecurringTask>>() {
      @Override
      public List<RoomRecurringTask> call() throws Exception {
        final Cursor _cursor = b_2.b(getDatabase(RecurringTaskDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final int _cursorIndexOfTemplateId = a_2.e(_cursor, "templateId");
          final int _cursorIndexOfCanceled = a_2.e(_cursor, "canceled");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfStartTaskId = a_2.e(_cursor, "startTaskId");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfProgress = a_2.e(_cursor, "progress");
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfStartTime = a_2.e(_cursor, "start_time");
          final int _cursorIndexOfFinishTime = a_2.e(_cursor, "finish_time");
          final int _cursorIndexOfAutoMove = a_2.e(_cursor, "autoMove");
          final List<RoomRecurringTask> _result = new ArrayList<RoomRecurringTask>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomRecurringTask _item;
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
            final boolean _tmpCanceled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanceled);
            _tmpCanceled = _tmp != 0;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Long _tmpStartTaskId;
            if (_cursor.isNull(_cursorIndexOfStartTaskId)) {
              _tmpStartTaskId = null;
            } else {
              _tmpStartTaskId = _cursor.getLong(_cursorIndexOfStartTaskId);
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
            final boolean _tmpAutoMove;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoMove);
            _tmpAutoMove = _tmp_1 != 0;
            _item = new RoomRecurringTask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpCanceled,_tmpDate,_tmpStartTaskId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpAutoMove);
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
  public o_2<List<RoomRecurringTask>> observeChildren(final Long id) {
    final String _sql = "SELECT * FROM recurringTasks WHERE templateId = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, id);
    }
    return v_2.a(new Callable<List<RoomRecurringTask>>() {
      @Override
      public List<RoomRecurringTask> call() throws Exception {
        final Cursor _cursor = b_2.b(getDatabase(RecurringTaskDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final int _cursorIndexOfTemplateId = a_2.e(_cursor, "templateId");
          final int _cursorIndexOfCanceled = a_2.e(_cursor, "canceled");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfStartTaskId = a_2.e(_cursor, "startTaskId");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfProgress = a_2.e(_cursor, "progress");
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfStartTime = a_2.e(_cursor, "start_time");
          final int _cursorIndexOfFinishTime = a_2.e(_cursor, "finish_time");
          final int _cursorIndexOfAutoMove = a_2.e(_cursor, "autoMove");
          final List<RoomRecurringTask> _result = new ArrayList<RoomRecurringTask>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomRecurringTask _item;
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
            final boolean _tmpCanceled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanceled);
            _tmpCanceled = _tmp != 0;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Long _tmpStartTaskId;
            if (_cursor.isNull(_cursorIndexOfStartTaskId)) {
              _tmpStartTaskId = null;
            } else {
              _tmpStartTaskId = _cursor.getLong(_cursorIndexOfStartTaskId);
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
            final boolean _tmpAutoMove;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoMove);
            _tmpAutoMove = _tmp_1 != 0;
            _item = new RoomRecurringTask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpCanceled,_tmpDate,_tmpStartTaskId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpAutoMove);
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
  public f_2<RoomRecurringTask> observeByIdAndParentId(final long day, final Long id) {
    final String _sql = "SELECT * FROM recurringTasks WHERE templateId = ? AND date = ?";
    // Two slots: templateId first, then date.
    final u_2 _statement = u_2.e(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, id);
    }
    _argIndex = 2;
    _statement.q0(_argIndex, day);
    return f_2.l(new Callable<RoomRecurringTask>() {
      @Override
      public RoomRecurringTask call() throws Exception {
        final Cursor _cursor = b_2.b(getDatabase(RecurringTaskDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final int _cursorIndexOfTemplateId = a_2.e(_cursor, "templateId");
          final int _cursorIndexOfCanceled = a_2.e(_cursor, "canceled");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfStartTaskId = a_2.e(_cursor, "startTaskId");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfProgress = a_2.e(_cursor, "progress");
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfStartTime = a_2.e(_cursor, "start_time");
          final int _cursorIndexOfFinishTime = a_2.e(_cursor, "finish_time");
          final int _cursorIndexOfAutoMove = a_2.e(_cursor, "autoMove");
          final RoomRecurringTask _result;
          if (_cursor.moveToFirst()) {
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
            final boolean _tmpCanceled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCanceled);
            _tmpCanceled = _tmp != 0;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final Long _tmpStartTaskId;
            if (_cursor.isNull(_cursorIndexOfStartTaskId)) {
              _tmpStartTaskId = null;
            } else {
              _tmpStartTaskId = _cursor.getLong(_cursorIndexOfStartTaskId);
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
            final boolean _tmpAutoMove;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoMove);
            _tmpAutoMove = _tmp_1 != 0;
            _result = new RoomRecurringTask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpCanceled,_tmpDate,_tmpStartTaskId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpAutoMove);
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
  public long insert(final RoomRecurringTask task) {
    database.d();
    database.e();
    try {
      long _result = insertAdapter.k(task);
      // Skipped if the insert throws, for example on an OR ABORT conflict, while database.i() in
      // the finally still runs.
      database.B();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public int update(final RoomRecurringTask task) {
    database.d();
    database.e();
    try {
      int _total = 0;
      final int _tmp;
      _tmp = updateAdapter.j(task);
      _total +=_tmp;
      // Reached only when the update returns normally. A conflict under OR ABORT throws past it
      // into the finally.
      database.B();
      return _total;
    } finally {
      database.i();
    }
  }
}
