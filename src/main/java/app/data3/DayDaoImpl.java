package app.data3;

import Z.r_2;
import Z.u_2;
import Z.v_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.Item;
import w5.f_2;
import w5.o_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DayDaoImpl implements DayDao {
  private final r_2 database;

  private final Z.j_2<Item> insertionAdapter;

  private final Z.i_2<Item> updateAdapter;

  public DayDaoImpl(r_2 database) {
    this.database = database;
    this.insertionAdapter = new Z.j_2<Item>(database) {
      @Override
      protected String e() {
        // OR ABORT stops the statement on a constraint conflict. The column order date, _id,
        // parentId must match bind indexes 1 to 3 below.
        return "INSERT OR ABORT INTO `days` (`date`,`_id`,`parentId`) VALUES (?,?,?)";
      }

      @Override
      protected void i(d0.k_2 statement, Item entity) {
        statement.q0(1, entity.getDate());
        // id and parentId are nullable and take a separate branch for null. date is a primitive
        // and is always bound directly.
        if (entity.getId() == null) {
          statement.F0(2);
        } else {
          statement.q0(2, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.F0(3);
        } else {
          statement.q0(3, entity.getParentId());
        }
      }
    };
    this.updateAdapter = new Z.i_2<Item>(database) {
      @Override
      protected String e() {
        // The WHERE _id uses parameter 4, and it is also set from the same id. So a row is updated
        // in place and its key never changes. A null id matches no row, because SQL NULL never
        // equals anything.
        return "UPDATE OR ABORT `days` SET `date` = ?,`_id` = ?,`parentId` = ? WHERE `_id` = ?";
      }

      @Override
      protected void i(d0.k_2 statement, Item entity) {
        statement.q0(1, entity.getDate());
        if (entity.getId() == null) {
          statement.F0(2);
        } else {
          statement.q0(2, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.F0(3);
        } else {
          statement.q0(3, entity.getParentId());
        }
        // This must repeat the id bound at index 2, or the update would target a different row.
        if (entity.getId() == null) {
          statement.F0(4);
        } else {
          statement.q0(4, entity.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public f_2<Item> findById(Long id) {
    final String _sql = "SELECT * FROM days WHERE _id = ?";
    // The argument is bound here, when findById is called, not when call() runs.
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, id);
    }
    return f_2.l(new Callable<Item>() {
      @Override
      public Item call() throws Exception {
        final Cursor _cursor = b0.b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfDate = b0.a_2.e(_cursor, "date");
          final int _cursorIndexOfId = b0.a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentid = b0.a_2.e(_cursor, "parentId");
          final Item _result;
          // Only the first row is read; when no row matches, the result is null.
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
            _result = new Item(_tmpDate,_tmpId,_tmpParentid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public f_2<Item> findByDate(long date) {
    final String _sql = "SELECT * FROM days WHERE date = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    _statement.q0(_argIndex, date);
    return f_2.l(new Callable<Item>() {
      @Override
      public Item call() throws Exception {
        final Cursor _cursor = b0.b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfDate = b0.a_2.e(_cursor, "date");
          final int _cursorIndexOfId = b0.a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentid = b0.a_2.e(_cursor, "parentId");
          final Item _result;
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
            _result = new Item(_tmpDate,_tmpId,_tmpParentid);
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
  public int update(Item day) {
    // B() is reached only when the adapter returns without throwing. i() in finally runs in every
    // case.
    database.d();
    database.e();
    try {
      int _result = updateAdapter.j(day);
      database.B();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public long insert(Item employee) {
    database.d();
    database.e();
    try {
      long _result = insertionAdapter.k(employee);
      database.B();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public o_2<List<Item>> getAll() {
    final String _sql = "SELECT * FROM days";
    final u_2 _statement = u_2.e(_sql, 0);
    return v_2.a(new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        final Cursor _cursor = b0.b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfDate = b0.a_2.e(_cursor, "date");
          final int _cursorIndexOfId = b0.a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentid = b0.a_2.e(_cursor, "parentId");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Item _item;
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
            _item = new Item(_tmpDate,_tmpId,_tmpParentid);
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
