/*
 * Runs a prepared Room query for the step DAO on whatever thread calls it, returning either one
 * nullable Integer or a list of StepDto rows depending on queryType. Both paths close the cursor
 * and release the statement in finally, so the statement must not be reused after call returns.
 */
package app.steps;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.dto.StepDto;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StepQueryTask implements Callable<Object> {
    public final int queryType;
    public final StepDao_Impl owner;
    public final RoomSQLiteQuery query;

    public StepQueryTask(StepDao_Impl owner, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.owner = owner;
        this.query = query;
    }

    // Type 0 reads a single nullable int; any other type reads all step rows.
    @Override // java.util.concurrent.Callable
    public final Object call() {
        StepDao_Impl dao = this.owner;
        RoomSQLiteQuery statement = this.query;
        switch (this.queryType) {
            case 0:
                // false tells Room not to copy the cursor into memory; an empty result or a NULL
                // first column yields null rather than 0.
                Cursor cursor = androidx.room.util.DBUtil.query(dao.__db, statement, false);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            default:
                Cursor rowCursor = androidx.room.util.DBUtil.query(dao.__db, statement, false);
                try {
                    // Column positions are looked up once by name, and a missing column throws;
                    // the loop then reads by position into a list presized to the row count.
                    int indexColumn = CursorUtil.getColumnIndexOrThrow(rowCursor, "_index");
                    int startTimeColumn = CursorUtil.getColumnIndexOrThrow(rowCursor, "s_time");
                    int endTimeColumn = CursorUtil.getColumnIndexOrThrow(rowCursor, "e_time");
                    int stepsColumn = CursorUtil.getColumnIndexOrThrow(rowCursor, "steps");
                    ArrayList arrayList = new ArrayList(rowCursor.getCount());
                    while (rowCursor.moveToNext()) {
                        long index = rowCursor.getLong(indexColumn);
                        long startTime = rowCursor.getLong(startTimeColumn);
                        long endTime = rowCursor.getLong(endTimeColumn);
                        int steps = rowCursor.getInt(stepsColumn);
                        arrayList.add(new StepDto(index, startTime, endTime, steps));
                    }
                    return arrayList;
                } finally {
                    rowCursor.close();
                    statement.release();
                }
        }
    }
}
