package app.data3;

import Z.r_2;
import Z.u_2;
import Z.v_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import b0.a_2;
import b0.b_2;
import model.Notification;
import w5.f_2;
import w5.o_2;

/**
 * Maps Notification rows in the `notifications` table. Column lookups are by name, so the `SELECT
 * *` column order can change without breaking the mapping.
 */
public final class NotificationDaoImpl implements ItemDao2 {
  private final r_2 __db;

  private final Z.j_2<Notification> __insertAdapter;

  private final Z.i_2<Notification> __deleteAdapter;

  private final Z.i_2<Notification> __updateAdapter;

  public NotificationDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertAdapter = new Z.j_2<Notification>(__db) {
      @Override
      protected String e() {
        // INSERT OR ABORT makes a key clash fail the statement instead of replacing the row. A
        // null id binds NULL to `_id`.
        return "INSERT OR ABORT INTO `notifications` (`_id`,`taskId`,`date`,`time`,`soundCode`,`vibrationState`,`continuousState`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final d0.k_2 statement, final Notification entity) {
        if (entity.getId() == null) {
          statement.F0(1);
        } else {
          statement.q0(1, entity.getId());
        }
        if (entity.getTaskId() == null) {
          statement.F0(2);
        } else {
          statement.q0(2, entity.getTaskId());
        }
        statement.q0(3, entity.getDate());
        statement.q0(4, entity.getTime());
        statement.q0(5, entity.getSoundCode());
        // Booleans are stored as integers, so true is stored as 1 and false as 0. Readers treat
        // any nonzero value as true.
        final int _tmp = entity.getVibrationState() ? 1 : 0;
        statement.q0(6, _tmp);
        final int _tmp_1 = entity.getContinuousState() ? 1 : 0;
        statement.q0(7, _tmp_1);
      }
    };
    this.__deleteAdapter = new Z.i_2<Notification>(__db) {
      @Override
      protected String e() {
        // A null id binds NULL, and `_id = NULL` is never true in SQL, so nothing is deleted and
        // the count is 0.
        return "DELETE FROM `notifications` WHERE `_id` = ?";
      }

      @Override
      protected void i(final d0.k_2 statement,
          final Notification entity) {
        if (entity.getId() == null) {
          statement.F0(1);
        } else {
          statement.q0(1, entity.getId());
        }
      }
    };
    this.__updateAdapter = new Z.i_2<Notification>(__db) {
      @Override
      protected String e() {
        // This statement has eight placeholders. The eighth is the WHERE key, so a row is found by
        // its current id and `_id` is rewritten to the same value.
        return "UPDATE OR ABORT `notifications` SET `_id` = ?,`taskId` = ?,`date` = ?,`time` = ?,`soundCode` = ?,`vibrationState` = ?,`continuousState` = ? WHERE `_id` = ?";
      }

      @Override
      protected void i(final d0.k_2 statement,
          final Notification entity) {
        if (entity.getId() == null) {
          statement.F0(1);
        } else {
          statement.q0(1, entity.getId());
        }
        if (entity.getTaskId() == null) {
          statement.F0(2);
        } else {
          statement.q0(2, entity.getTaskId());
        }
        statement.q0(3, entity.getDate());
        statement.q0(4, entity.getTime());
        statement.q0(5, entity.getSoundCode());
        final int _tmp = entity.getVibrationState() ? 1 : 0;
        statement.q0(6, _tmp);
        final int _tmp_1 = entity.getContinuousState() ? 1 : 0;
        statement.q0(7, _tmp_1);
        // Slot 8 must mirror slot 1. A null id matches no row, so the update count is 0.
        if (entity.getId() == null) {
          statement.F0(8);
        } else {
          statement.q0(8, entity.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed because booleans are mapped to 1/0 inline.
    return Collections.emptyList();
  }

  @Override
  public f_2<Notification> findById(final Long id) {
    // The statement is bound once, outside the callable. Every call of the callable reruns it with
    // the same id, and it is released only from finalize.
    final String _sql = "SELECT * FROM notifications WHERE _id = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, id);
    }
    return f_2.l(new Callable<Notification>() {
      @Override
      public Notification call() throws Exception {
        final r_2 _db = __db;
        final Cursor _cursor = b_2.b(_db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfTaskId = a_2.e(_cursor, "taskId");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfTime = a_2.e(_cursor, "time");
          final int _cursorIndexOfSoundCode = a_2.e(_cursor, "soundCode");
          final int _cursorIndexOfVibrationState = a_2.e(_cursor, "vibrationState");
          final int _cursorIndexOfContinuousState = a_2.e(_cursor, "continuousState");
          final Notification _result;
          // Only the first row is read. With no match the callable returns null.
          if (_cursor.moveToFirst()) {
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
            _result = new Notification(_tmpId,_tmpTaskId,_tmpDate,_tmpTime,_tmpSoundCode,_tmpVibrationState,_tmpContinuousState);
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

  @Override
  public o_2<List<Notification>> findByParentId(final Long taskId) {
    final String _sql = "SELECT * FROM notifications WHERE taskId = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    // A null taskId binds NULL. `taskId = NULL` never matches, so the list comes back empty.
    if (taskId == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, taskId);
    }
    return v_2.a(new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final r_2 _db = __db;
        final Cursor _cursor = b_2.b(_db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfTaskId = a_2.e(_cursor, "taskId");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfTime = a_2.e(_cursor, "time");
          final int _cursorIndexOfSoundCode = a_2.e(_cursor, "soundCode");
          final int _cursorIndexOfVibrationState = a_2.e(_cursor, "vibrationState");
          final int _cursorIndexOfContinuousState = a_2.e(_cursor, "continuousState");
          // The list is presized to the row count, so it never grows while being filled.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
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
            _item = new Notification(_tmpId,_tmpTaskId,_tmpDate,_tmpTime,_tmpSoundCode,_tmpVibrationState,_tmpContinuousState);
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
  public long insert(final Notification item) {
    __db.d();
    __db.e();
    try {
      // The result is taken before B(). If the adapter throws, B() is skipped, but i() still runs
      // from finally.
      final long _result = __insertAdapter.k(item);
      __db.B();
      return _result;
    } finally {
      __db.i();
    }
  }

  @Override
  public int delete(final Notification item) {
    __db.d();
    __db.e();
    try {
      // The count comes from the delete adapter, so it is 0 when no row has this id.
      final int _total = __deleteAdapter.j(item);
      __db.B();
      return _total;
    } finally {
      __db.i();
    }
  }

  @Override
  public int update(final Notification item) {
    __db.d();
    __db.e();
    try {
      // The count is 0 when no row has this id, including when the id is null.
      final int _total = __updateAdapter.j(item);
      __db.B();
      return _total;
    } finally {
      __db.i();
    }
  }

  @Override
  public o_2<List<Notification>> getAll() {
    final String _sql = "SELECT * FROM notifications";
    // There are no arguments, so nothing is bound. The statement is reused on every call and
    // released only in finalize.
    final u_2 _statement = u_2.e(_sql, 0);
    return v_2.a(new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final r_2 _db = __db;
        final Cursor _cursor = b_2.b(_db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfTaskId = a_2.e(_cursor, "taskId");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfTime = a_2.e(_cursor, "time");
          final int _cursorIndexOfSoundCode = a_2.e(_cursor, "soundCode");
          final int _cursorIndexOfVibrationState = a_2.e(_cursor, "vibrationState");
          final int _cursorIndexOfContinuousState = a_2.e(_cursor, "continuousState");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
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
            _item = new Notification(_tmpId,_tmpTaskId,_tmpDate,_tmpTime,_tmpSoundCode,_tmpVibrationState,_tmpContinuousState);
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
  public o_2<List<Notification>> findBySourceId(final long time) {
    // The argument named time is compared against the `date` column, not `time`. Only rows with
    // exactly that value are returned.
    final String _sql = "SELECT * FROM notifications WHERE date = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    _statement.q0(_argIndex, time);
    return v_2.a(new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final r_2 _db = __db;
        final Cursor _cursor = b_2.b(_db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfTaskId = a_2.e(_cursor, "taskId");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfTime = a_2.e(_cursor, "time");
          final int _cursorIndexOfSoundCode = a_2.e(_cursor, "soundCode");
          final int _cursorIndexOfVibrationState = a_2.e(_cursor, "vibrationState");
          final int _cursorIndexOfContinuousState = a_2.e(_cursor, "continuousState");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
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
            _item = new Notification(_tmpId,_tmpTaskId,_tmpDate,_tmpTime,_tmpSoundCode,_tmpVibrationState,_tmpContinuousState);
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
