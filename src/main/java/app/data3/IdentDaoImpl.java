package app.data3;

import Z.r_2;
import Z.u_2;
import Z.v_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.ElemId;
import w5.f_2;
import w5.o_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentDaoImpl implements IdentDao {
  private final r_2 database;

  private final Z.j_2<ElemId> insertionAdapter;

  private final Z.i_2<ElemId> deletionAdapter;

  private final Z.i_2<ElemId> updateAdapter;

  public IdentDaoImpl(r_2 database) {
    this.database = database;
    this.insertionAdapter = new Z.j_2<ElemId>(database) {
      @Override
      protected String e() {
        return "INSERT OR ABORT INTO `idents` (`_id`,`parentId`) VALUES (?,?)";
      }

      @Override
      protected void i(d0.k_2 statement, ElemId entity) {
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
      }
    };
    this.deletionAdapter = new Z.i_2<ElemId>(database) {
      @Override
      protected String e() {
        // Rows are matched by _id only; parentId is ignored. An ElemId with a null id deletes
        // nothing.
        return "DELETE FROM `idents` WHERE `_id` = ?";
      }

      @Override
      protected void i(d0.k_2 statement, ElemId entity) {
        if (entity.getId() == null) {
          statement.F0(1);
        } else {
          statement.q0(1, entity.getId());
        }
      }
    };
    this.updateAdapter = new Z.i_2<ElemId>(database) {
      @Override
      protected String e() {
        // Parameter 3 repeats the id for the WHERE clause, so the row's key is never changed by
        // this update.
        return "UPDATE OR ABORT `idents` SET `_id` = ?,`parentId` = ? WHERE `_id` = ?";
      }

      @Override
      protected void i(d0.k_2 statement, ElemId entity) {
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
        if (entity.getId() == null) {
          statement.F0(3);
        } else {
          statement.q0(3, entity.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public f_2<ElemId> findById(Long id) {
    final String _sql = "SELECT * FROM idents WHERE _id = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    // The argument is bound when the method is called, not when call() runs.
    if (id == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, id);
    }
    return f_2.l(new Callable<ElemId>() {
      @Override
      public ElemId call() throws Exception {
        final Cursor _cursor = b0.b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = b0.a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentid = b0.a_2.e(_cursor, "parentId");
          final ElemId _result;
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
            _result = new ElemId(_tmpId,_tmpParentid);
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
  public o_2<List<ElemId>> findByParentId(Long parentId) {
    // With a null parentId, "parentId = ?" is never true, so the list is empty.
    final String _sql = "SELECT * FROM idents WHERE parentId = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, parentId);
    }
    return v_2.a(new Callable<List<ElemId>>() {
      @Override
      public List<ElemId> call() throws Exception {
        final Cursor _cursor = b0.b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = b0.a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentid = b0.a_2.e(_cursor, "parentId");
          // The list is presized to the row count; when no rows match it is empty, not null.
          final List<ElemId> _result = new ArrayList<ElemId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ElemId _item;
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
            _item = new ElemId(_tmpId,_tmpParentid);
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
  public o_2<Integer> countByParentId(Long parentId) {
    // COUNT(*) always yields one row, so an unmatched parentId gives 0, not an empty result.
    final String _sql = "SELECT COUNT(*) FROM idents WHERE parentId = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, parentId);
    }
    return v_2.a(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = b0.b_2.b(database, _statement, false, null);
        try {
          final Integer _result;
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
            throw new Z.h_2("Query returned empty result set: " + _statement.b());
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

  @Override
  public long insert(ElemId id) {
    // B() runs only when the adapter call returns normally. i() runs in finally on every path,
    // including exceptions.
    database.d();
    database.e();
    try {
      long _result = insertionAdapter.k(id);
      database.B();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public int update(ElemId id) {
    database.d();
    database.e();
    try {
      int _result = updateAdapter.j(id);
      database.B();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public int delete(ElemId id) {
    database.d();
    database.e();
    try {
      int _result = deletionAdapter.j(id);
      database.B();
      return _result;
    } finally {
      database.i();
    }
  }
}
