/*
 * Stores RoomTask objects as rows of the `tasks` table through SQLite. Writes run at once, and
 * reads come back as RxJava sources. Inserts and full-row updates go through two adapters that
 * bind the twelve entity fields in the same column order. The three position statements shift the
 * `position` of sibling rows by one, which lets a caller keep a parent's positions in sequence
 * after it moves or removes a task. Each write runs in its own transaction that commits only after
 * the statement succeeds, while reads bind their arguments at call time but query the database
 * only when the returned Maybe or Single is subscribed.
 */
package com.evvolin.my_daily_planner.data.room.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evvolin.my_daily_planner.data.room.entities.RoomTask;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the `tasks` table. Each row maps to one RoomTask. The position-shifting
 * statements only touch rows that share the given parentId.
 */
public final class RoomTaskDao_Impl implements RoomTaskDao {

    /**
     * The database every adapter, shared statement, query and transaction in this class runs
     * against.
     */
    private final RoomDatabase database;
    /**
     * Binds a RoomTask into the INSERT and runs it; built once and reused for every insert call.
     */
    private final EntityInsertionAdapter<RoomTask> insertionAdapter;
    /**
     * Binds a RoomTask into the UPDATE keyed on `_id`; used only by update.
     */
    private final EntityDeletionOrUpdateAdapter<RoomTask> updateAdapter;
    /**
     * Reusable compiled statement behind updatePositionsAfterDelete.
     */
    private final SharedSQLiteStatement decrementAfterPosition;
    /**
     * Reusable compiled statement behind updatePositionsAfterMoveToTop.
     */
    private final SharedSQLiteStatement incrementRange;
    /**
     * Reusable compiled statement behind updatePositionsAfterMoveToBottom.
     */
    private final SharedSQLiteStatement decrementRange;

    /**
     * Builds the two entity adapters and the three shared statements against the same database, so
     * all of them take part in the transactions opened by the methods below.
     */
    public RoomTaskDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RoomTask>(database) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement with an exception
                // instead of replacing the existing row; insert then ends its transaction without
                // marking it successful, so nothing is kept.
                return "INSERT OR ABORT INTO `tasks` (`lastModificationTime`,`name`,`description`,`position`,`color`,`progress`,`start_time`,`finish_time`,`autoMove`,`startTaskId`,`_id`,`parentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RoomTask value) {
                // Placeholder indexes 1 to 12 follow the column list in createQuery one for one,
                // so adding or reordering a column means changing both the SQL and these bindings.
                statement.bindLong(1, value.getLastModificationTime());
                // Nullable fields are bound with bindNull explicitly, because the typed bind calls
                // take a value and a null would not reach SQLite as NULL.
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDescription());
                }
                // Position, color and progress are ints widened to long and are never bound as
                // NULL.
                statement.bindLong(4, value.getPosition());
                statement.bindLong(5, value.getColor());
                statement.bindLong(6, value.getProgress());
                // The Long getters are checked first, because passing a null Long straight to
                // bindLong would unbox it and throw a NullPointerException.
                if (value.getStartTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getStartTime());
                }
                if (value.getFinishTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getFinishTime());
                }
                // SQLite has no boolean type, so autoMove is stored as 1 or 0; the readers below
                // turn any non-zero value back into true.
                statement.bindLong(9, value.getAutoMove() ? 1 : 0);
                if (value.getStartTaskId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getStartTaskId());
                }
                // A null id binds NULL into `_id`, and the value the row ends up with is left to
                // the table definition; insert returns whatever row id SQLite reports.
                if (value.getId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getId());
                }
                if (value.getParentId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getParentId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RoomTask>(database) {
            @Override
            protected String createQuery() {
                // Every column, `_id` included, is set from the item and the row is found by the
                // same id in the 13th placeholder, so the key stays unchanged. OR ABORT again
                // turns a constraint conflict into an exception.
                return "UPDATE OR ABORT `tasks` SET `lastModificationTime` = ?,`name` = ?,`description` = ?,`position` = ?,`color` = ?,`progress` = ?,`start_time` = ?,`finish_time` = ?,`autoMove` = ?,`startTaskId` = ?,`_id` = ?,`parentId` = ? WHERE `_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RoomTask value) {
                // Bindings 1 to 12 mirror the insert binder and must stay in step with the SET
                // list.
                statement.bindLong(1, value.getLastModificationTime());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDescription());
                }
                statement.bindLong(4, value.getPosition());
                statement.bindLong(5, value.getColor());
                statement.bindLong(6, value.getProgress());
                if (value.getStartTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getStartTime());
                }
                if (value.getFinishTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getFinishTime());
                }
                statement.bindLong(9, value.getAutoMove() ? 1 : 0);
                if (value.getStartTaskId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getStartTaskId());
                }
                if (value.getId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getId());
                }
                if (value.getParentId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getParentId());
                }
                // the id again, for the WHERE clause
                if (value.getId() == null) {
                    // A null id makes the condition `_id = NULL`, which SQL never treats as true,
                    // so no row changes and update returns 0.
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getId());
                }
            }
        };
        this.decrementAfterPosition = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Closes a gap among one parent's tasks. With positions 0 to 5 and the bound
                // position 3, rows 4 and 5 become 3 and 4, and the row at 3 is not touched.
                return "UPDATE tasks SET position = position - 1 WHERE parentId = ? AND position > ?";
            }
        };
        this.incrementRange = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholders are bound in the order parentId, then the exclusive upper bound,
                // then the inclusive lower bound, matching the parameters of
                // updatePositionsAfterMoveToTop.
                return "UPDATE tasks SET position = position + 1 WHERE parentId = ? AND position < ? AND position >= ?";
            }
        };
        this.decrementRange = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Lower bound exclusive, upper bound inclusive. With start = 2 and end = 5,
                // positions 3, 4 and 5 become 2, 3 and 4, which frees position 5 and leaves the
                // row at 2 alone. When start is at least end, no row matches.
                return "UPDATE tasks SET position = position - 1 WHERE parentId = ? AND position > ? AND position <= ?";
            }
        };
    }

    /**
     * Returns an empty list because every field maps straight onto a SQLite integer or text
     * column, so no type converters are involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(RoomTask item) {
        // Room's check that this blocking call is not running inside a suspending transaction; it
        // throws if it is.
        database.assertNotSuspendingTransaction();
        // The transaction opens before the insert so that a failing insert exits through the
        // finally block without setTransactionSuccessful and is rolled back.
        database.beginTransaction();
        try {
            // The returned value is the row id SQLite reports for the new row, which the caller
            // can use as the task's id.
            long value = insertionAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return value;
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached; otherwise it
            // rolls back, and the exception still propagates to the caller.
            database.endTransaction();
        }
    }

    @Override
    public int update(RoomTask item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The UPDATE statement above, keyed on the item's `_id`.
            int _tmp = updateAdapter.handle(item);
            database.setTransactionSuccessful();
            // The count of rows whose `_id` matched the item, 0 when none did.
            return _tmp;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Maybe<RoomTask> getById(Long id) {
        // The query is taken from Room's pool and bound now, at call time, but the database is
        // read only when the returned Maybe is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tasks WHERE _id = ?", 1);
        int _argIndex = 1;
        // A null id gives `_id = NULL`, which matches no row, so the Maybe completes with no
        // value.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        return Maybe.fromCallable(new Callable<RoomTask>() {
            @Override
            public RoomTask call() throws Exception {
                // Runs on whatever thread subscribes, so the caller's scheduler decides where the
                // query runs.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name once, so the order in which SELECT * returns
                    // them does not matter; a missing or renamed column makes the lookup throw.
                    final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
                    final int _cursorIndexOfAutoMove = CursorUtil.getColumnIndexOrThrow(_cursor, "autoMove");
                    final int _cursorIndexOfStartTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "startTaskId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final RoomTask _result;
                    // Only the first row is read. With no row the callable returns null, which
                    // Maybe.fromCallable turns into an empty completion rather than an error.
                    if (_cursor.moveToFirst()) {
                        final long _tmpLastModificationTime;
                        _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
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
                        // Read with getInt because the entity keeps position, color and progress
                        // as ints.
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final int _tmpColor;
                        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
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
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAutoMove);
                        // Any non-zero stored value reads as true, matching the 1 or 0 written by
                        // the binders.
                        _tmpAutoMove = _tmp != 0;
                        final Long _tmpStartTaskId;
                        if (_cursor.isNull(_cursorIndexOfStartTaskId)) {
                            _tmpStartTaskId = null;
                        } else {
                            _tmpStartTaskId = _cursor.getLong(_cursorIndexOfStartTaskId);
                        }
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
                        // Arguments follow the RoomTask constructor's parameter order, which must
                        // match the field order read above.
                        _result = new RoomTask(_tmpLastModificationTime, _tmpName, _tmpDescription, _tmpPosition, _tmpColor, _tmpProgress, _tmpStartTime, _tmpFinishTime, _tmpAutoMove, _tmpStartTaskId, _tmpId, _tmpParentId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed in the finally block, so the cursor is released even when a column
                    // lookup or a conversion throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back to the pool only when this callable is finalized, so
                // repeated subscriptions to the same Maybe rerun the same bound query.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<RoomTask>> getAll(Long parentId) {
        // A null parentId makes the condition `parentId = NULL`, which is never true, so tasks
        // stored with a NULL parent are never returned here and the list is empty.
        final String _sql = "SELECT * FROM tasks WHERE parentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, parentId);
        }
        // An empty result gives an empty list rather than an error, so the Single always emits a
        // list.
        return Single.fromCallable(new Callable<List<RoomTask>>() {
            @Override
            public List<RoomTask> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
                    final int _cursorIndexOfAutoMove = CursorUtil.getColumnIndexOrThrow(_cursor, "autoMove");
                    final int _cursorIndexOfStartTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "startTaskId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    // Capacity comes from the row count so the list need not grow while filling.
                    // With no ORDER BY the row order is left to SQLite, so callers that need
                    // position order must sort the list themselves.
                    final List<RoomTask> _result = new ArrayList<RoomTask>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RoomTask _item;
                        final long _tmpLastModificationTime;
                        _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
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
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAutoMove);
                        _tmpAutoMove = _tmp != 0;
                        final Long _tmpStartTaskId;
                        if (_cursor.isNull(_cursorIndexOfStartTaskId)) {
                            _tmpStartTaskId = null;
                        } else {
                            _tmpStartTaskId = _cursor.getLong(_cursorIndexOfStartTaskId);
                        }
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
                        // Built with the same argument order as in getById; keep both in step with
                        // the RoomTask constructor.
                        _item = new RoomTask(_tmpLastModificationTime, _tmpName, _tmpDescription, _tmpPosition, _tmpColor, _tmpProgress, _tmpStartTime, _tmpFinishTime, _tmpAutoMove, _tmpStartTaskId, _tmpId, _tmpParentId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // As in getById, the bound query stays in use until this callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * Runs the range-raising statement and returns the result of that execution. The second argument is the exclusive upper bound and the third is the inclusive
     * lower bound. Example: start = 5, end = 2 shifts positions 2..4 of that parent up by one.
     */
    @Override
    public int updatePositionsAfterMoveToTop(Long parentId, int start, int end) {
        // Same guard as in insert: this blocking write must not run inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; the outer finally gives it back even when binding
        // or execution throws.
        final SupportSQLiteStatement _stmt = incrementRange.acquire();
        int _argIndex = 1;
        // A null parentId matches no row, so nothing shifts and the method returns 0.
        if (parentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, parentId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, start);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, end);
        try {
            // One transaction covers the multi-row shift, so either every matching row moves or
            // none does.
            database.beginTransaction();
            try {
                // The result is the number of rows whose position was raised.
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            incrementRange.release(_stmt);
        }
    }

    /**
     * Moves the given parent's tasks with positions in (start, end] down by one and returns how
     * many rows moved. The row at start is excluded, so the moved task itself keeps its old
     * position until the caller sets its new one.
     */
    @Override
    public int updatePositionsAfterMoveToBottom(Long parentId, int start, int end) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = decrementRange.acquire();
        int _argIndex = 1;
        if (parentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, parentId);
        }
        _argIndex = 2;
        // start fills the exclusive lower bound and end fills the inclusive upper bound.
        _stmt.bindLong(_argIndex, start);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, end);
        try {
            database.beginTransaction();
            try {
                // The count of shifted rows; it is 0 when start is at least end or when no sibling
                // falls in the range.
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            // Gives the shared statement back even if the transaction failed, so a later call can
            // acquire it again.
            decrementRange.release(_stmt);
        }
    }

    /**
     * Moves every sibling with a position above start down by one and returns how many rows moved.
     * The row at start itself is not moved. If a task still sits at start when this runs, it and
     * the task formerly at start + 1 both end up at start.
     */
    @Override
    public int updatePositionsAfterDelete(Long parentId, int start) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = decrementAfterPosition.acquire();
        int _argIndex = 1;
        if (parentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, parentId);
        }
        _argIndex = 2;
        // Only one bound is needed here because the range is open above.
        _stmt.bindLong(_argIndex, start);
        try {
            database.beginTransaction();
            try {
                // The count of rows whose position dropped; 0 when start is at or above the
                // highest position of that parent.
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            // Released in finally, as with the other shared statements.
            decrementAfterPosition.release(_stmt);
        }
    }

    /**
     * Searches tasks under every parent, since the query has no parentId condition.
     */
    @Override
    public Single<List<RoomTask>> search(String code) {
        // This is a substring match on name or description. A '%' or '_' inside `code` acts as a wildcard. SQLite's default LIKE ignores case only for ASCII
        // letters. A null code makes the whole pattern NULL, so no row matches and the list is
        // empty.
        final String _sql = "SELECT * FROM tasks WHERE (name LIKE '%' || ? || '%') OR (description LIKE '%' || ? || '%')";
        // Two placeholders, one for the name test and one for the description test, each bound to
        // the same code value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        _argIndex = 2;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        return Single.fromCallable(new Callable<List<RoomTask>>() {
            @Override
            public List<RoomTask> call() throws Exception {
                // Like the other reads, it runs only when subscribed, on the subscribing thread.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfLastModificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationTime");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
                    final int _cursorIndexOfAutoMove = CursorUtil.getColumnIndexOrThrow(_cursor, "autoMove");
                    final int _cursorIndexOfStartTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "startTaskId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    // Sized from the cursor count. With no ORDER BY, the matches come back in
                    // whatever order SQLite returns them.
                    final List<RoomTask> _result = new ArrayList<RoomTask>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RoomTask _item;
                        final long _tmpLastModificationTime;
                        _tmpLastModificationTime = _cursor.getLong(_cursorIndexOfLastModificationTime);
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
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAutoMove);
                        _tmpAutoMove = _tmp != 0;
                        final Long _tmpStartTaskId;
                        if (_cursor.isNull(_cursorIndexOfStartTaskId)) {
                            _tmpStartTaskId = null;
                        } else {
                            _tmpStartTaskId = _cursor.getLong(_cursorIndexOfStartTaskId);
                        }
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
                        // The same row-to-RoomTask mapping as getAll, which must follow the same
                        // constructor order.
                        _item = new RoomTask(_tmpLastModificationTime, _tmpName, _tmpDescription, _tmpPosition, _tmpColor, _tmpProgress, _tmpStartTime, _tmpFinishTime, _tmpAutoMove, _tmpStartTaskId, _tmpId, _tmpParentId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // As in the other reads, the pooled query goes back only when this callable is
                // finalized.
                _statement.release();
            }
        });
    }
}
