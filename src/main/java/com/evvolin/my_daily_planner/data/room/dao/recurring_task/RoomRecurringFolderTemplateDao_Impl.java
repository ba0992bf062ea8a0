/*
 * Stores and reads recurring folder templates in the recurringFolderTemplates table of a Room
 * database. The two read methods bind their arguments at once but return RxJava Single or Maybe
 * sources, which run the SELECT only when subscribed. Insert, update and the three position writes
 * run on the caller's thread, each in its own transaction that rolls back if the statement throws.
 * All methods share one RoomDatabase, and the three position UPDATEs are compiled once as shared
 * statements that each call borrows. The position writes shift only the siblings of a moved or
 * deleted folder, so a caller keeps positions contiguous by also updating the moved row itself.
 */
package com.evvolin.my_daily_planner.data.room.dao.recurring_task;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringFolderTemplate;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomRecurringFolderTemplateDao_Impl implements RoomRecurringFolderTemplateDao {
  // Database handle shared by every method; it owns the connection, the transaction state and the
  // statement pools used below.
  private final RoomDatabase __db;

  // Inserts whole entities with INSERT OR ABORT, so a row that breaks a constraint, such as a
  // duplicate _id, throws instead of replacing the stored row.
  private final EntityInsertionAdapter<RoomRecurringFolderTemplate> __insertionAdapterOfRoomRecurringFolderTemplate;

  // Used only for updates here; it rewrites every column of the row whose _id equals the entity's
  // id.
  private final EntityDeletionOrUpdateAdapter<RoomRecurringFolderTemplate> __updateAdapterOfRoomRecurringFolderTemplate;

  // Compiled once and reused; each call acquires it, binds fresh arguments and releases it in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterMoveToTop;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionsAfterMoveToBottom;

  public RoomRecurringFolderTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomRecurringFolderTemplate = new EntityInsertionAdapter<RoomRecurringFolderTemplate>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indices 1 to 7 below, so adding or reordering a
        // column means changing both together.
        return "INSERT OR ABORT INTO `recurringFolderTemplates` (`lastModificationTime`,`name`,`position`,`color`,`autoMove`,`_id`,`parentId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomRecurringFolderTemplate value) {
        stmt.bindLong(1, value.getLastModificationTime());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getColor());
        // SQLite has no boolean type, so autoMove is stored as 1 or 0 and read back as true for
        // any non-zero value.
        final int _tmpAutoMove = value.getAutoMove() ? 1 : 0;
        stmt.bindLong(5, _tmpAutoMove);
        // A null id is bound as SQL NULL, and insertAndReturnId then returns the row id SQLite
        // gives the new row.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getParentId());
        }
      }
    };
    this.__updateAdapterOfRoomRecurringFolderTemplate = new EntityDeletionOrUpdateAdapter<RoomRecurringFolderTemplate>(__db) {
      @Override
      protected String createQuery() {
        // _id is both written and used as the key, so index 8 repeats the id from index 6 and the
        // row keeps its id. An entity with a null id matches no row, because _id = NULL is never
        // true.
        return "UPDATE OR ABORT `recurringFolderTemplates` SET `lastModificationTime` = ?,`name` = ?,`position` = ?,`color` = ?,`autoMove` = ?,`_id` = ?,`parentId` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomRecurringFolderTemplate value) {
        stmt.bindLong(1, value.getLastModificationTime());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getColor());
        final int _tmpAutoMove = value.getAutoMove() ? 1 : 0;
        stmt.bindLong(5, _tmpAutoMove);
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getParentId());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterDelete = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Closes the gap left by a deleted folder among its siblings. For example, with positions
        // 0,1,2,3 under one parent and position 1 deleted, the rows at 2 and 3 become 1 and 2.
        final String _query = "UPDATE recurringFolderTemplates SET position = position - 1 WHERE parentId = ? AND position > ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterMoveToTop = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Pushes the siblings between the target and the old slot one step later. Moving a folder
        // from 3 to 0 binds lastPosition 3 and newPosition 0, so the rows at 0,1,2 become 1,2,3.
        // The moved row at 3 fails position < 3 and needs its own update to 0.
        final String _query = "UPDATE recurringFolderTemplates SET position = position + 1 WHERE parentId = ? AND position < ? AND position >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionsAfterMoveToBottom = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        // Mirror of the move to top. Moving a folder from 1 to 3 matches the rows at 2 and 3 and
        // turns them into 1 and 2, leaving the moved row at 1 for the caller to set to 3.
        final String _query = "UPDATE recurringFolderTemplates SET position = position - 1 WHERE parentId = ? AND position > ? AND position <= ?";
        return _query;
      }
    };
  }

  @Override
  public Single<List<RoomRecurringFolderTemplate>> getAll(final Long parentId) {
    final String _sql = "SELECT * FROM recurringFolderTemplates WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    return Single.fromCallable(new Callable<List<RoomRecurringFolderTemplate>>() {
      @Override
      public List<RoomRecurringFolderTemplate> call() throws Exception {
        // The statement was bound when getAll was called, so each subscription runs the same query
        // again against the table as it is at that moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          // Presizes the list to the row count; a query with no matching rows yields an empty
          // list, not an error.
          final List<RoomRecurringFolderTemplate> _result = new ArrayList<RoomRecurringFolderTemplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final boolean _tmpAutoMove = _cursor.getInt(_cursorIndexOfAutoMove) != 0;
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
            _result.add(new RoomRecurringFolderTemplate(_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove,_tmpId,_tmpParentId));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, which keeps it
      // bound for every later subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<RoomRecurringFolderTemplate> getById(final Long id) {
    final String _sql = "SELECT * FROM recurringFolderTemplates WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<RoomRecurringFolderTemplate>() {
      @Override
      public RoomRecurringFolderTemplate call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final RoomRecurringFolderTemplate _result;
          // Only the first row is read; any further rows with the same _id are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final boolean _tmpAutoMove = _cursor.getInt(_cursorIndexOfAutoMove) != 0;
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
            _result = new RoomRecurringFolderTemplate(_tmpLastModificationTime,_tmpName,_tmpPosition,_tmpColor,_tmpAutoMove,_tmpId,_tmpParentId);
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
  public long insert(final RoomRecurringFolderTemplate elem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRoomRecurringFolderTemplate.insertAndReturnId(elem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomRecurringFolderTemplate elem) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfRoomRecurringFolderTemplate.handle(elem);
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

  // No type converters are needed because every column maps directly to a long, int, boolean or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
