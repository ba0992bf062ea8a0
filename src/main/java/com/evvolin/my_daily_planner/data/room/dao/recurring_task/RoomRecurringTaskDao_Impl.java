/*
 * Stores RoomRecurringTask objects in the recurringTasks table and reads them back, converting
 * each of the fifteen columns to and from the entity's fields. Each read binds its arguments right
 * away but runs the query only when the returned RxJava Single or Maybe is subscribed, and then
 * turns the cursor rows into entities. Each write runs at once on the calling thread inside its
 * own transaction. Three shared update statements renumber the position column among rows that
 * share a parentId, so deleting or moving one task leaves its siblings' positions without gaps.
 * For a move, the shift must run while the moved row still holds its old position, because the
 * ranges exclude that position.
 */
package com.evvolin.my_daily_planner.data.room.dao.recurring_task;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvolin.my_daily_planner.data.room.entities.recurring_task.RoomRecurringTask;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance serves one RoomDatabase. The constructor builds the adapters and shared statements
 * once, and every later call reuses them.
 */
public final class RoomRecurringTaskDao_Impl implements RoomRecurringTaskDao {
    /**
     * Opens the transactions used by the writes and runs the cursor queries used by the reads.
     */
    private final RoomDatabase db;
    /**
     * Binds one entity into the fifteen-placeholder INSERT; only insert uses it.
     */
    private final EntityInsertionAdapter<RoomRecurringTask> insertionAdapter;
    /**
     * Binds one entity into the UPDATE, whose sixteenth placeholder repeats the id for the WHERE
     * clause; only update uses it.
     */
    private final EntityDeletionOrUpdateAdapter<RoomRecurringTask> updateAdapter;
    /**
     * Closes the gap left by a removed row by moving every sibling above the given position down
     * by one.
     */
    private final SharedSQLiteStatement updatePositionsAfterDeleteStatement;
    /**
     * Opens a slot at a lower position by moving siblings in the half-open range [toPosition,
     * fromPosition) up by one.
     */
    private final SharedSQLiteStatement updatePositionsAfterMoveToTopStatement;
    /**
     * Closes the slot left at a lower position by moving siblings in the range (fromPosition,
     * toPosition] down by one.
     */
    private final SharedSQLiteStatement updatePositionsAfterMoveToBottomStatement;

    /**
     * Only creates the helper objects; each one supplies its SQL through its createQuery override
     * below.
     */
    public RoomRecurringTaskDao_Impl(RoomDatabase _db) {
        this.db = _db;
        this.insertionAdapter = new EntityInsertionAdapter<RoomRecurringTask>(_db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict aborts this statement and throws, so insert
                // skips setTransactionSuccessful and the transaction rolls back. The column list
                // must stay in step with bind indexes 1 to 15 below; adding a column means
                // changing both the list and the binds.
                return "INSERT OR ABORT INTO `recurringTasks`(`_id`,`parentId`,`templateId`,`canceled`,`date`,`startTaskId`,`name`,`description`,`position`,`color`,`progress`,`lastModificationTime`,`start_time`,`finish_time`,`autoMove`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomRecurringTask value) {
                // Nullable Long fields are bound as SQL NULL when null, because unboxing a null
                // into bindLong would throw a NullPointerException.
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
                if (value.getTemplateId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getTemplateId());
                }
                // The boolean is stored as an integer, 1 for true and 0 for false, which matches
                // the != 0 test used when rows are read back.
                final int _tmp;
                _tmp = value.getCanceled() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // date, position, color, progress and lastModificationTime are bound directly
                // without a null check, and the read side also treats them as primitives.
                stmt.bindLong(5, value.getDate());
                if (value.getStartTaskId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getStartTaskId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    // name and description are the only text columns. They get the same
                    // null-to-NULL treatment as the nullable Longs.
                    stmt.bindString(7, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                stmt.bindLong(9, value.getPosition());
                stmt.bindLong(10, value.getColor());
                stmt.bindLong(11, value.getProgress());
                stmt.bindLong(12, value.getLastModificationTime());
                if (value.getStartTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getStartTime());
                }
                if (value.getFinishTime() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getFinishTime());
                }
                // autoMove uses the same 1/0 encoding as canceled.
                final int _tmp_1;
                _tmp_1 = value.getAutoMove() ? 1 : 0;
                stmt.bindLong(15, _tmp_1);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RoomRecurringTask>(_db) {
            @Override
            public String createQuery() {
                // Every column, _id included, is rewritten from the entity, and the row is found
                // by its _id. If the id is null the clause becomes _id = NULL, which never
                // matches, so no row changes and the count is 0.
                return "UPDATE OR ABORT `recurringTasks` SET `_id` = ?,`parentId` = ?,`templateId` = ?,`canceled` = ?,`date` = ?,`startTaskId` = ?,`name` = ?,`description` = ?,`position` = ?,`color` = ?,`progress` = ?,`lastModificationTime` = ?,`start_time` = ?,`finish_time` = ?,`autoMove` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomRecurringTask value) {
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
                if (value.getTemplateId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getTemplateId());
                }
                final int _tmp;
                _tmp = value.getCanceled() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.getDate());
                if (value.getStartTaskId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getStartTaskId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                stmt.bindLong(9, value.getPosition());
                stmt.bindLong(10, value.getColor());
                stmt.bindLong(11, value.getProgress());
                stmt.bindLong(12, value.getLastModificationTime());
                if (value.getStartTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getStartTime());
                }
                if (value.getFinishTime() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getFinishTime());
                }
                final int _tmp_1;
                _tmp_1 = value.getAutoMove() ? 1 : 0;
                stmt.bindLong(15, _tmp_1);
                // Index 16 feeds the WHERE clause. It receives the same id bound at index 1, so
                // the row's key is written back unchanged.
                if (value.getId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getId());
                }
            }
        };
        this.updatePositionsAfterDeleteStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Example: siblings sit at positions 0 to 4 and the task at 2 is deleted. Calling
                // with position 2 turns 3 and 4 into 2 and 3, so 0 to 3 stay contiguous. A row
                // still stored at 2 is untouched because the test is strictly greater. A null
                // parentId compares with NULL and matches nothing.
                final String _query = "UPDATE recurringTasks SET position = position - 1 WHERE parentId = ? AND position > ?";
                return _query;
            }
        };
        this.updatePositionsAfterMoveToTopStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Arguments bind as parentId, fromPosition, toPosition, so the range is toPosition
                // <= position < fromPosition. Example: moving the task at 4 to 1 turns 1, 2 and 3
                // into 2, 3 and 4, which frees slot 1. The moved row, still at 4, is skipped
                // because 4 < 4 is false. If fromPosition <= toPosition the range is empty.
                final String _query = "UPDATE recurringTasks SET position = position + 1 WHERE parentId = ? AND position < ? AND position >= ?";
                return _query;
            }
        };
        this.updatePositionsAfterMoveToBottomStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // The range is fromPosition < position <= toPosition. Example: moving the task at
                // 1 to 4 turns 2, 3 and 4 into 1, 2 and 3, which frees slot 4. The moved row at 1
                // lies outside the range. If toPosition <= fromPosition nothing matches.
                final String _query = "UPDATE recurringTasks SET position = position - 1 WHERE parentId = ? AND position > ? AND position <= ?";
                return _query;
            }
        };
    }

    /**
     * Returns every row whose parentId equals the argument. The order is not guaranteed because
     * the query has no ORDER BY. A null parentId gives an empty list, since = NULL never matches.
     */
    @Override
    public Single<List<RoomRecurringTask>> getAll(final Long parentId) {
        final String _sql = "SELECT * FROM recurringTasks WHERE parentId = ?";
        // acquire takes a query object sized for one argument from Room's pool. It is bound here,
        // when getAll is called, so the parentId value is fixed before any subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, parentId);
        }
        // The database is not touched until subscription. Each subscriber reruns the same bound
        // query on whatever thread subscribes.
        return Single.fromCallable(new Callable<List<RoomRecurringTask>>() {
            @Override
            public List<RoomRecurringTask> call() throws Exception {
                // The cursor is closed in finally, so it is released even when a column lookup or
                // a row conversion throws.
                final Cursor _cursor = db.query(_statement);
                try {
                    // Column indexes are looked up by name once per query, not once per row.
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent, and the Single then fails with that error.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
                    final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
                    final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                    final int _cursorIndexOfStartTaskId = _cursor.getColumnIndexOrThrow("startTaskId");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
                    final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
                    final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
                    final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
                    final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
                    final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
                    // The list is presized to the row count so it does not need to grow. With zero
                    // rows the loop never runs and an empty list is emitted, never null.
                    final List<RoomRecurringTask> _result = new ArrayList<RoomRecurringTask>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop stops after the last row.
                    while(_cursor.moveToNext()) {
                        final RoomRecurringTask _item;
                        final Long _tmpId;
                        // getLong returns a primitive and cannot express NULL. isNull therefore
                        // decides between a null field and a boxed value.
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
                        // Any nonzero stored value reads as true, so 1, 2 and -1 all give true and
                        // only 0 gives false.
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
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final int _tmpPosition;
                        // position, color and progress are read as int, while date and
                        // lastModificationTime are read as long.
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
                        // The constructor arguments follow the column order of the INSERT, from
                        // _id through autoMove.
                        _item = new RoomRecurringTask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpCanceled,_tmpDate,_tmpStartTaskId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpAutoMove);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query object goes back to the pool only when the garbage collector
            // reclaims this callable. Until then the binding stays valid, so resubscribing reruns
            // the same query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Uses the same row mapping as getAll but filters on templateId. A null templateId matches
     * nothing and gives an empty list.
     */
    @Override
    public Single<List<RoomRecurringTask>> getAllByTemplateId(final Long templateId) {
        final String _sql = "SELECT * FROM recurringTasks WHERE templateId = ?";
        // The binding happens immediately, as in getAll, so later changes to the caller's variable
        // do not affect the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (templateId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, templateId);
        }
        return Single.fromCallable(new Callable<List<RoomRecurringTask>>() {
            @Override
            public List<RoomRecurringTask> call() throws Exception {
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
                    final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
                    final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                    final int _cursorIndexOfStartTaskId = _cursor.getColumnIndexOrThrow("startTaskId");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
                    final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
                    final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
                    final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
                    final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
                    final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
                    // An empty result gives an empty list here too, so the Single always succeeds
                    // when the query itself succeeds.
                    final List<RoomRecurringTask> _result = new ArrayList<RoomRecurringTask>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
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

            // The query object is released on collection, as in getAll.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looks up the row for one template on one date. The query has no ORDER BY or LIMIT, so when
     * several rows share both values only the first row the cursor yields is returned.
     */
    @Override
    public Maybe<RoomRecurringTask> getByDateAndTemplateId(final long date, final Long templateId) {
        final String _sql = "SELECT * FROM recurringTasks WHERE templateId = ? AND date = ?";
        // Two arguments are bound in placeholder order: index 1 is templateId and index 2 is date.
        // A null templateId never matches.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (templateId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, templateId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, date);
        // Maybe.fromCallable treats a null return as no value, so a missing row completes the
        // Maybe empty instead of signalling an error.
        return Maybe.fromCallable(new Callable<RoomRecurringTask>() {
            @Override
            public RoomRecurringTask call() throws Exception {
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
                    final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
                    final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                    final int _cursorIndexOfStartTaskId = _cursor.getColumnIndexOrThrow("startTaskId");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
                    final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
                    final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
                    final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
                    final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
                    final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
                    final RoomRecurringTask _result;
                    // moveToFirst returns false on an empty cursor, which sends control to the
                    // null branch below.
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
                        final boolean _tmpAutoMove;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoMove);
                        _tmpAutoMove = _tmp_1 != 0;
                        _result = new RoomRecurringTask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpCanceled,_tmpDate,_tmpStartTaskId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpAutoMove);
                    } else {
                        // Returning null here makes the Maybe complete without emitting anything.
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

    /**
     * Fetches one task by _id. A missing row gives an empty Maybe. A null id gives one too,
     * because _id = NULL never matches.
     */
    @Override
    public Maybe<RoomRecurringTask> getById(final Long id) {
        final String _sql = "SELECT * FROM recurringTasks WHERE _id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        return Maybe.fromCallable(new Callable<RoomRecurringTask>() {
            @Override
            public RoomRecurringTask call() throws Exception {
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
                    final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
                    final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                    final int _cursorIndexOfStartTaskId = _cursor.getColumnIndexOrThrow("startTaskId");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
                    final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
                    final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
                    final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
                    final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
                    final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
                    final RoomRecurringTask _result;
                    // Only the first row is converted; any further rows are ignored.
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
                        final boolean _tmpAutoMove;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoMove);
                        _tmpAutoMove = _tmp_1 != 0;
                        _result = new RoomRecurringTask(_tmpId,_tmpParentId,_tmpTemplateId,_tmpCanceled,_tmpDate,_tmpStartTaskId,_tmpName,_tmpDescription,_tmpPosition,_tmpColor,_tmpProgress,_tmpLastModificationTime,_tmpStartTime,_tmpFinishTime,_tmpAutoMove);
                    } else {
                        // A missing id ends up here and yields an empty Maybe rather than an
                        // error.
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

    /**
     * Runs immediately on the calling thread and returns the row id SQLite assigns to the new row.
     */
    @Override
    public long insert(final RoomRecurringTask task) {
        // The insert runs inside its own transaction so that a failure leaves nothing behind.
        db.beginTransaction();
        try {
            // insertAndReturnId binds the entity through insertionAdapter and runs the INSERT. A
            // conflict throws here, before setTransactionSuccessful runs.
            long _result = insertionAdapter.insertAndReturnId(task);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached. Otherwise the
            // insert rolls back and the exception propagates to the caller.
            db.endTransaction();
        }
    }

    /**
     * Performs a substring search over name and description. The two tests are joined with OR, so
     * a hit in either field includes the row.
     */
    @Override
    public Single<List<RoomRecurringTask>> search(final String query) {
        // The pattern is built as '%' || query || '%', so % and _ typed in the query act as
        // wildcards, and SQLite's LIKE ignores case for ASCII letters by default. Example: "tea"
        // matches a name of "Team meeting" and also a description of "green tea". A null query
        // makes the whole pattern NULL, which matches no row.
        final String _sql = "SELECT * FROM recurringTasks WHERE (name LIKE '%' || ? || '%') OR (description LIKE '%' || ? || '%')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // The same text is bound a second time because each LIKE clause has its own placeholder.
        _argIndex = 2;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // As in the other list queries, no match gives an empty list, not an error.
        return Single.fromCallable(new Callable<List<RoomRecurringTask>>() {
            @Override
            public List<RoomRecurringTask> call() throws Exception {
                final Cursor _cursor = db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
                    final int _cursorIndexOfTemplateId = _cursor.getColumnIndexOrThrow("templateId");
                    final int _cursorIndexOfCanceled = _cursor.getColumnIndexOrThrow("canceled");
                    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                    final int _cursorIndexOfStartTaskId = _cursor.getColumnIndexOrThrow("startTaskId");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
                    final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
                    final int _cursorIndexOfLastModificationTime = _cursor.getColumnIndexOrThrow("lastModificationTime");
                    final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
                    final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
                    final int _cursorIndexOfAutoMove = _cursor.getColumnIndexOrThrow("autoMove");
                    final List<RoomRecurringTask> _result = new ArrayList<RoomRecurringTask>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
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

    /**
     * Overwrites the stored row with every field of task and returns the number of rows changed,
     * which is 0 when no row has that id.
     */
    @Override
    public int update(final RoomRecurringTask task) {
        // _total starts at 0 and only the handle result is added to it, so the return value is
        // exactly that count.
        int _total = 0;
        db.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE. Under OR ABORT, a constraint conflict
            // throws here and the transaction rolls back.
            _total +=updateAdapter.handle(task);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Moves siblings down after a removal, using the statement described above, and returns how
     * many rows were shifted.
     */
    @Override
    public int updatePositionsAfterDelete(final Long parentId, final int position) {
        // acquire hands out the shared compiled statement. Each acquire is paired with a release
        // in the finally block below.
        final SupportSQLiteStatement _stmt = updatePositionsAfterDeleteStatement.acquire();
        db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null parentId is bound as NULL, so parentId = NULL matches no row and the method
            // returns 0.
            if (parentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, parentId);
            }
            _argIndex = 2;
            _stmt.bindLong(_argIndex, position);
            // executeUpdateDelete returns the number of rows changed; in the delete example above
            // that is 2.
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            // The statement is released after the transaction ends and even when execution throws,
            // so the next call can reuse it.
            updatePositionsAfterDeleteStatement.release(_stmt);
        }
    }

    /**
     * Call this while the moved row still holds fromPosition. If its new position were written
     * first, a move from 1 to 4 would leave it at 4, which falls in (1, 4], so it would be shifted
     * to 3 as well.
     */
    @Override
    public int updatePositionsAfterMoveToBottom(final Long parentId, final int fromPosition,
            final int toPosition) {
        // The statement is acquired before the transaction starts and released after the
        // transaction ends, as in updatePositionsAfterDelete.
        final SupportSQLiteStatement _stmt = updatePositionsAfterMoveToBottomStatement.acquire();
        db.beginTransaction();
        try {
            int _argIndex = 1;
            if (parentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, parentId);
            }
            _argIndex = 2;
            // fromPosition becomes the exclusive lower bound and toPosition the inclusive upper
            // bound; swapping them gives an empty range.
            _stmt.bindLong(_argIndex, fromPosition);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, toPosition);
            // The returned count is the number of siblings shifted, which is toPosition -
            // fromPosition when positions are contiguous.
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            updatePositionsAfterMoveToBottomStatement.release(_stmt);
        }
    }

    /**
     * Call this while the moved row still holds fromPosition. For a move from 4 to 1, a row
     * already rewritten to 1 would satisfy 1 >= 1 and 1 < 4, so it would be pushed to 2.
     */
    @Override
    public int updatePositionsAfterMoveToTop(final Long parentId, final int fromPosition,
            final int toPosition) {
        final SupportSQLiteStatement _stmt = updatePositionsAfterMoveToTopStatement.acquire();
        db.beginTransaction();
        try {
            int _argIndex = 1;
            if (parentId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, parentId);
            }
            _argIndex = 2;
            // Here fromPosition is the exclusive upper bound and toPosition the inclusive lower
            // bound, the reverse of the bindings in updatePositionsAfterMoveToBottom.
            _stmt.bindLong(_argIndex, fromPosition);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, toPosition);
            // With contiguous positions, this changes fromPosition - toPosition rows; that is 3 in
            // the move from 4 to 1.
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            // The shared statement goes back for reuse whether the update committed or threw.
            updatePositionsAfterMoveToTopStatement.release(_stmt);
        }
    }
}
