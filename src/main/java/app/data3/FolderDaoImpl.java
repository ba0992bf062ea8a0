package app.data3;

import Z.i_2;
import Z.j_2;
import Z.r_2;
import Z.u_2;
import Z.v_2;
import Z.y_2;

import android.database.Cursor;

import b0.a_2;
import b0.b_2;

import entity.ElementRecord;

import d0.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import w5.f_2;
import w5.o_2;

/**
 * Reads and writes the `folders` table. Sibling order lives in the integer `position` column,
 * scoped by `parentId`, and the three shift statements below move a whole range of siblings by
 * one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDaoImpl implements ItemDao {
  private final r_2 database;

  private final j_2<ElementRecord> insertionAdapter;

  private final i_2<ElementRecord> updateAdapter;

  private final y_2 decrementAfterStatement;

  private final y_2 incrementInRangeStatement;

  private final y_2 decrementInRangeStatement;

  public FolderDaoImpl(r_2 __db) {
    this.database = __db;
    this.insertionAdapter = new j_2<ElementRecord>(__db) {
      @Override
      protected String e() {
        // Placeholders bind by index 1 to 7 in the column order written here, so reordering the
        // columns without reordering the binds below writes values into the wrong columns. OR
        // ABORT makes an insert whose _id already exists fail instead of overwriting the row.
        return "INSERT OR ABORT INTO `folders` (`lastModificationTime`,`name`,`position`,`color`,`autoMove`,`_id`,`parentId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(k_2 stmt, ElementRecord value) {
        stmt.q0(1, value.getLastModificationTime());
        if (value.getName() == null) {
          stmt.F0(2);
        } else {
          stmt.i0(2, value.getName());
        }
        stmt.q0(3, value.getPosition());
        stmt.q0(4, value.getColor());
        final int _tmp;
        // autoMove is stored as 1 or 0, and reads treat any nonzero value as true.
        _tmp = value.isAutoMove() ? 1 : 0;
        stmt.q0(5, _tmp);
        if (value.getId() == null) {
          stmt.F0(6);
        } else {
          stmt.q0(6, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.F0(7);
        } else {
          stmt.q0(7, value.getParentId());
        }
      }
    };
    this.updateAdapter = new i_2<ElementRecord>(__db) {
      @Override
      protected String e() {
        // The id is bound twice, as the new _id (6) and as the WHERE key (8), both from getId(),
        // so an update never changes a folder's id. A null id binds `_id` = NULL, which matches no
        // row in SQL.
        return "UPDATE OR ABORT `folders` SET `lastModificationTime` = ?,`name` = ?,`position` = ?,`color` = ?,`autoMove` = ?,`_id` = ?,`parentId` = ? WHERE `_id` = ?";
      }

      @Override
      protected void i(k_2 stmt, ElementRecord value) {
        stmt.q0(1, value.getLastModificationTime());
        if (value.getName() == null) {
          stmt.F0(2);
        } else {
          stmt.i0(2, value.getName());
        }
        stmt.q0(3, value.getPosition());
        stmt.q0(4, value.getColor());
        final int _tmp;
        _tmp = value.isAutoMove() ? 1 : 0;
        stmt.q0(5, _tmp);
        if (value.getId() == null) {
          stmt.F0(6);
        } else {
          stmt.q0(6, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.F0(7);
        } else {
          stmt.q0(7, value.getParentId());
        }
        // The WHERE clause matches on the current id
        if (value.getId() == null) {
          stmt.F0(8);
        } else {
          stmt.q0(8, value.getId());
        }
      }
    };
    this.decrementAfterStatement = new y_2(__db) {
      @Override
      public String e() {
        // Closes a gap: every sibling under the same parent positioned after the given value moves
        // down one. Example: siblings at 0,2,3 with value 1 end at 0,1,2.
        final String _query = "UPDATE folders SET position = position - 1 WHERE parentId = ? AND position > ?";
        return _query;
      }
    };
    this.incrementInRangeStatement = new y_2(__db) {
      @Override
      public String e() {
        // Shifts siblings in the half-open range [third arg, second arg) up by one. Example:
        // second 4, third 1 moves 1,2,3 to 2,3,4, so position 1 then holds no sibling from the
        // range and 4 is held twice.
        final String _query = "UPDATE folders SET position = position + 1 WHERE parentId = ? AND position < ? AND position >= ?";
        return _query;
      }
    };
    this.decrementInRangeStatement = new y_2(__db) {
      @Override
      public String e() {
        // Shifts siblings in the range (second arg, third arg] down by one. Example: second 1,
        // third 4 moves 2,3,4 to 1,2,3, so position 4 then holds no sibling from the range.
        final String _query = "UPDATE folders SET position = position - 1 WHERE parentId = ? AND position > ? AND position <= ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public f_2<ElementRecord> findById(final Long folderId) {
    final String _sql = "SELECT * FROM folders WHERE _id = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    // A null id binds `_id = NULL`, which is never true in SQL, so no row comes back and call()
    // returns null.
    if (folderId == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, folderId);
    }
    return f_2.l(new Callable<ElementRecord>() {
      @Override
      public ElementRecord call() throws Exception {
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfAutoMove = a_2.e(_cursor, "autoMove");
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final ElementRecord _result;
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
            _result = new ElementRecord(_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove,_tmpId,_tmpParentId);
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
  public o_2<List<ElementRecord>> findByParentId(final Long parentId) {
    final String _sql = "SELECT * FROM folders WHERE parentId = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    // A null parentId never matches, not even folders whose parentId is NULL, because `= NULL` is
    // never true, so the list comes back empty.
    if (parentId == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.q0(_argIndex, parentId);
    }
    return v_2.a(new Callable<List<ElementRecord>>() {
      @Override
      public List<ElementRecord> call() throws Exception {
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfAutoMove = a_2.e(_cursor, "autoMove");
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          // Presized from the row count; no rows gives an empty list, never null.
          final List<ElementRecord> _result = new ArrayList<ElementRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ElementRecord _item;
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
            _item = new ElementRecord(_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove,_tmpId,_tmpParentId);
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

  // divergencePoint is bound as the exclusive upper bound and displacement as the inclusive lower
  // bound, so rows with displacement <= position < divergencePoint gain one. Example: (p, 5, 2)
  // moves positions 2,3,4 under parent p to 3,4,5.
  @Override
  public int updateState(final Long parentId, final int divergencePoint,
      final int displacement) {
    database.d();
    final k_2 _stmt = incrementInRangeStatement.b();
    int _argIndex = 1;
    // A null parentId binds `parentId = NULL`, which matches no row, so folders without a parent
    // are never shifted.
    if (parentId == null) {
      _stmt.F0(_argIndex);
    } else {
      _stmt.q0(_argIndex, parentId);
    }
    _argIndex = 2;
    _stmt.q0(_argIndex, divergencePoint);
    _argIndex = 3;
    _stmt.q0(_argIndex, displacement);
    try {
      database.e();
      try {
        final int _result = _stmt.B();
        // Reached only when the statement returned normally; the inner finally runs on both paths.
        database.B();
        return _result;
      } finally {
        database.i();
      }
    } finally {
      incrementInRangeStatement.h(_stmt);
    }
  }

  // Argument order differs from updateState: displacement is the exclusive lower bound and
  // divergencePoint the inclusive upper bound, so rows with displacement < position <=
  // divergencePoint lose one. Example: (p, 2, 5) moves 3,4,5 to 2,3,4.
  @Override
  public int updateLevel(final Long parentId, final int displacement, final int divergencePoint) {
    database.d();
    final k_2 _stmt = decrementInRangeStatement.b();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.F0(_argIndex);
    } else {
      _stmt.q0(_argIndex, parentId);
    }
    _argIndex = 2;
    _stmt.q0(_argIndex, displacement);
    _argIndex = 3;
    _stmt.q0(_argIndex, divergencePoint);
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
      decrementInRangeStatement.h(_stmt);
    }
  }

  // Runs the down-shift: every sibling of parentId positioned after excessPosition moves down one,
  // with the same null-parent rule as the other shifts.
  @Override
  public int countState(final Long parentId, final int excessPosition) {
    database.d();
    final k_2 _stmt = decrementAfterStatement.b();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.F0(_argIndex);
    } else {
      _stmt.q0(_argIndex, parentId);
    }
    _argIndex = 2;
    _stmt.q0(_argIndex, excessPosition);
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
      decrementAfterStatement.h(_stmt);
    }
  }

  @Override
  public o_2<List<ElementRecord>> findByName(final String name) {
    // Substring match: the argument is wrapped in % on both sides, so any % or _ inside it also
    // acts as a LIKE wildcard. A null name makes the whole pattern NULL and matches no row.
    final String _sql = "SELECT * FROM folders WHERE (name LIKE '%' || ? || '%')";
    final u_2 _statement = u_2.e(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.i0(_argIndex, name);
    }
    return v_2.a(new Callable<List<ElementRecord>>() {
      @Override
      public List<ElementRecord> call() throws Exception {
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfLastModificationTime = a_2.e(_cursor, "lastModificationTime");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfPosition = a_2.e(_cursor, "position");
          final int _cursorIndexOfColor = a_2.e(_cursor, "color");
          final int _cursorIndexOfAutoMove = a_2.e(_cursor, "autoMove");
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfParentId = a_2.e(_cursor, "parentId");
          final List<ElementRecord> _result = new ArrayList<ElementRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ElementRecord _item;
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
            _item = new ElementRecord(_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove,_tmpId,_tmpParentId);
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
  public long insert(final ElementRecord folder) {
    database.d();
    database.e();
    try {
      long _result = insertionAdapter.k(folder);
      database.B();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public int update(final ElementRecord folder) {
    database.d();
    database.e();
    try {
      int _total = 0;
      _total +=updateAdapter.j(folder);
      database.B();
      return _total;
    } finally {
      database.i();
    }
  }
}
