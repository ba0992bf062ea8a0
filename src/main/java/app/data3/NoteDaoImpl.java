/*
 * Reads and writes Note rows in the notes table. The constructor builds three adapters, each
 * pairing a fixed SQL string from e() with an i() that binds a Note's fields by position, and each
 * write method hands its Note to one of them. The read methods bind their arguments as soon as
 * they are called, then wrap a Callable that runs the SELECT, maps columns by name into new Note
 * objects and closes the cursor. Every write method calls d and e on the database before its
 * adapter, calls B only after the adapter returns, and calls i in a finally block.
 */
package app.data3;

import Z.i_2;
import Z.j_2;
import Z.r_2;
import Z.u_2;
import Z.v_2;

import android.database.Cursor;

import b0.a_2;
import b0.b_2;

import entity.Note;

import d0.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import w5.f_2;
import w5.o_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDaoImpl implements NoteDao {
  // Shared by the three adapters and by every query Callable below.
  private final r_2 database;

  private final j_2<Note> insertionAdapter;

  private final i_2<Note> deletionAdapter;

  private final i_2<Note> updateAdapter;

  public NoteDaoImpl(r_2 __db) {
    this.database = __db;
    this.insertionAdapter = new j_2<Note>(__db) {
      @Override
      protected String e() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Note whose id is 0 is never written under
        // key 0; with OR REPLACE, a Note whose id already exists replaces that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `notes` (`_id`,`date`,`content`,`title`,`path`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void i(k_2 stmt, Note value) {
        // The id is a primitive long and has no null branch; the four other columns each take the
        // F0 branch when null and are otherwise bound at the same index.
        stmt.q0(1, value.getId());
        if (value.getDate() == null) {
          stmt.F0(2);
        } else {
          stmt.q0(2, value.getDate());
        }
        if (value.getContent() == null) {
          stmt.F0(3);
        } else {
          stmt.i0(3, value.getContent());
        }
        if (value.getTitle() == null) {
          stmt.F0(4);
        } else {
          stmt.i0(4, value.getTitle());
        }
        if (value.getPath() == null) {
          stmt.F0(5);
        } else {
          stmt.i0(5, value.getPath());
        }
      }
    };
    this.deletionAdapter = new i_2<Note>(__db) {
      @Override
      protected String e() {
        // Only the id is bound, so the other fields of the Note passed to delete have no effect on
        // which row goes.
        return "DELETE FROM `notes` WHERE `_id` = ?";
      }

      @Override
      protected void i(k_2 stmt, Note value) {
        stmt.q0(1, value.getId());
      }
    };
    this.updateAdapter = new i_2<Note>(__db) {
      @Override
      protected String e() {
        // OR ABORT makes a constraint violation fail the statement rather than replace a row; _id
        // is set to the same value it is matched on, so the key of the row does not change.
        return "UPDATE OR ABORT `notes` SET `_id` = ?,`date` = ?,`content` = ?,`title` = ?,`path` = ? WHERE `_id` = ?";
      }

      @Override
      protected void i(k_2 stmt, Note value) {
        stmt.q0(1, value.getId());
        if (value.getDate() == null) {
          stmt.F0(2);
        } else {
          stmt.q0(2, value.getDate());
        }
        if (value.getContent() == null) {
          stmt.F0(3);
        } else {
          stmt.i0(3, value.getContent());
        }
        if (value.getTitle() == null) {
          stmt.F0(4);
        } else {
          stmt.i0(4, value.getTitle());
        }
        if (value.getPath() == null) {
          stmt.F0(5);
        } else {
          stmt.i0(5, value.getPath());
        }
        // The WHERE clause matches on the current id
        stmt.q0(6, value.getId());
      }
    };
  }

  // Empty because every column maps to a long, Long or String with no conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public o_2<List<Note>> getAll() {
    final String _sql = "SELECT * FROM notes";
    // Zero argument slots, since this SELECT has no placeholders.
    final u_2 _statement = u_2.e(_sql, 0);
    return v_2.a(new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfContent = a_2.e(_cursor, "content");
          final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
          final int _cursorIndexOfPath = a_2.e(_cursor, "path");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Note _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpDate;
            // Each nullable column is tested with isNull before it is read, so a stored NULL stays
            // null in the Note instead of being read as a number or text.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item = new Note(_tmpId,_tmpDate,_tmpContent,_tmpTitle,_tmpPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so an exception while mapping a row still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is finalized, so it stays bound and
        // usable each time call runs.
        _statement.release();
      }
    });
  }

  @Override
  public f_2<Note> findById(final long id) {
    final String _sql = "SELECT * FROM notes WHERE _id = ?";
    final u_2 _statement = u_2.e(_sql, 1);
    // The id is bound here, when findById is called, not later when the Callable runs.
    int _argIndex = 1;
    _statement.q0(_argIndex, id);
    return f_2.l(new Callable<Note>() {
      @Override
      public Note call() throws Exception {
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfContent = a_2.e(_cursor, "content");
          final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
          final int _cursorIndexOfPath = a_2.e(_cursor, "path");
          final Note _result;
          // Only the first row is read; no row yields null
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result = new Note(_tmpId,_tmpDate,_tmpContent,_tmpTitle,_tmpPath);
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
  public void insert(final Note notes) {
    // d and e run before the try, so if either throws, i is never reached.
    database.d();
    database.e();
    try {
      insertionAdapter.j(notes);
      // B runs only when the adapter returns normally; an exception skips it and goes straight to
      // i in the finally block.
      database.B();
    } finally {
      database.i();
    }
  }

  @Override
  public int delete(final Note notes) {
    database.d();
    database.e();
    try {
      int _total = 0;
      // The value j returns for this one Note is handed back, but only after B has run.
      _total +=deletionAdapter.j(notes);
      database.B();
      return _total;
    } finally {
      database.i();
    }
  }

  @Override
  public int update(final Note notes) {
    database.d();
    database.e();
    try {
      int _total = 0;
      // WHERE _id = ? matches no row when the Note's id is not in the table.
      _total +=updateAdapter.j(notes);
      database.B();
      return _total;
    } finally {
      database.i();
    }
  }
}
