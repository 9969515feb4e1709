/*
 * Holds the hand-written Room implementation of StepDao, which runs each method as a suspend call
 * through CoroutinesRoom.execute. The three writes run on Room's transaction path and wrap their
 * statement in an explicit begin/end transaction, so a failure rolls the write back. The two reads
 * pass a cancellation signal and hand their statement to StepQueryTask. The insert, update and
 * delete statements are built once in the constructor and reused by every call.
 */
package app.steps;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dto.StepDto;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * StepDao as Room's generator writes it. The two reads run StepQueryTask, which reads __db.
 */
public final class StepDao_Impl implements StepDao {
    final RoomDatabase __db;

    private final EntityInsertionAdapter<StepDto> __insertionAdapterOfStepDto;

    private final EntityDeletionOrUpdateAdapter<StepDto> __updateAdapterOfStepDto;

    /**
     * One compiled DELETE shared by all stateLoad calls; each use must acquire it and then release
     * it.
     */
    private final SharedSQLiteStatement __preparedStmtOfStateLoad;

    public StepDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStepDto = new EntityInsertionAdapter<StepDto>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns an index of 0 into NULL, which makes SQLite assign the next one.
                return "INSERT OR ABORT INTO `StepDto` (`_index`,`s_time`,`e_time`,`steps`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, StepDto entity) {
                // Values are bound in the order of the column list in createQuery, from 1 to 4.
                statement.bindLong(1, entity.index);
                statement.bindLong(2, entity.startTimeMillis);
                statement.bindLong(3, entity.endTimeMillis);
                statement.bindLong(4, entity.steps);
            }
        };
        this.__updateAdapterOfStepDto = new EntityDeletionOrUpdateAdapter<StepDto>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `StepDto` SET `_index` = ?,`s_time` = ?,`e_time` = ?,`steps` = ? WHERE `_index` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, StepDto entity) {
                statement.bindLong(1, entity.index);
                statement.bindLong(2, entity.startTimeMillis);
                statement.bindLong(3, entity.endTimeMillis);
                statement.bindLong(4, entity.steps);
                // The fifth value fills the WHERE key. SET writes the same index back, so a row
                // keeps its key and only its times and steps change.
                statement.bindLong(5, entity.index);
            }
        };
        this.__preparedStmtOfStateLoad = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM StepDto";
            }
        };
    }

    @Override
    public Object stateLoad(Continuation<? super Unit> $completion) {
        // Passing true runs the call on Room's transaction executor, so writes from different
        // coroutines do not overlap.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfStateLoad.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Without this mark, endTransaction rolls the delete back, for example
                        // when executeUpdateDelete throws.
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // The release sits in the outer finally so the shared statement is returned
                    // even when the transaction fails.
                    __preparedStmtOfStateLoad.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object count(Continuation<? super Integer> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM StepDto", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false runs the read outside a transaction. Cancelling the calling coroutine
        // fires the signal and stops the query. StepQueryTask gets 0 here and 1 in query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new StepQueryTask(this, _statement, 0), (Continuation) $completion);
    }

    @Override
    public Object stepListUpdate(final List<StepDto> steps, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // All rows share one transaction. If the second of two rows aborts, the first
                    // row's update is rolled back as well. A row whose _index matches nothing
                    // changes nothing and raises no error.
                    __updateAdapterOfStepDto.handleMultiple(steps);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object stepRecordInsert(final StepDto step, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A nonzero index that is already taken makes INSERT OR ABORT throw. The
                    // exception leaves execute and reaches the caller, as in
                    // LegacyStepMigrationJob's loop.
                    __insertionAdapterOfStepDto.insert(step);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object query(Continuation<? super List<StepDto>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StepDto", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new StepQueryTask(this, _statement, 1), (Continuation) $completion);
    }

    /**
     * StepDto needs no type converters, because all four columns are bound as plain longs.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
