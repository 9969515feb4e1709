/*
 * Loads the WorkManager work specs linked to one key, either a tag (mode 0) or a unique work name
 * (any other mode), and returns them converted by the library's WORK_INFO_MAPPER. Each branch runs
 * a one-argument query inside a Room transaction. It first walks the cursor to give every id an
 * entry in two relation maps and passes those maps to the dao's tag and progress loaders. It then
 * rewinds and walks the cursor again to build one WorkInfoPojo per row. The cursor and statement
 * are released before the transaction ends, whether the reads succeed or throw.
 */
package app.workmanager

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.Constraints as WorkConstraints
import androidx.work.Data as WorkData
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec as WorkSpecMappers
import androidx.work.impl.model.WorkSpec.WorkInfoPojo as WorkSpecRecord
import java.util.ArrayList
import java.util.HashMap

/**
 * key is the tag or name bound into the query, and mode picks which link table is searched.
 */
class WorkSpecQuery(val workManager: WorkManagerImpl, val key: String?, val mode: Int) : FunctionBase(1) {
    /**
     * Both branches make the same call, because queryWorkSpecs switches on mode itself.
     */
    override fun fetch(): List<*> {
        return when(mode) {
            0 -> queryWorkSpecs()
            else -> queryWorkSpecs()
        }
    }
    fun queryWorkSpecs(): List<*> = when(mode) {
        0 -> {
            val dao = workManager.workDatabase.workSpecDao()
            // The column order in this SELECT fixes the cursor indexes read below: id is 0, state
            // is 1, output is 2, and so on through stop_reason at 21. The statement takes exactly
            // one argument.
            val statement = RoomSQLiteQuery.acquire(
                "SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)", 1)
            // A null key binds SQL NULL. Since tag = NULL is never true in SQL, the result is then
            // empty.
            if(key == null) statement.bindNull(1) else statement.bindString(1, key)
            val database: RoomDatabase = dao.database
            // Room rejects this blocking read inside a suspending transaction. A transaction is
            // then opened so the relation loads and the main rows are read together.
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                val cursor: Cursor = androidx.room.util.DBUtil.query(database, statement, true)
                try {
                    // Both maps are keyed by work spec id and later hold the tag strings and the
                    // progress Data. HashMap also accepts a null id as a key.
                    val id = HashMap<String?, ArrayList<String>>()
                    val name = HashMap<String?, ArrayList<WorkData>>()
                    // Prepare an empty relation list for every work spec id before loading the relations
                    while(cursor.moveToNext()) {
                        var string = cursor.getString(0)
                        // A repeated id keeps its existing list rather than replacing it, so that
                        // id's relation data lands in one list.
                        if(id[string] == null) {
                            id[string] = ArrayList()
                        }
                        string = cursor.getString(0)
                        if(name[string] == null) {
                            name[string] = ArrayList()
                        }
                    }
                    // Rewinds to before the first row so the second moveToNext loop starts at row
                    // 0. Without this, the loop would find the cursor already past its end and
                    // build no records.
                    cursor.moveToPosition(-1)
                    // The loaders receive the maps only after every id has an entry. Each row
                    // below then reads its lists by id.
                    dao.fetchTagRelations(id)
                    dao.fetchProgressRelations(name)
                    // Sized to the row count; for example, three matching specs reserve room for
                    // three records.
                    val list = ArrayList<WorkSpecRecord>(cursor.count)
                    while(cursor.moveToNext()) {
                        val recordId = if (cursor.isNull(0)) null else cursor.getString(0)
                        val firstState = androidx.work.impl.model.WorkTypeConverters.intToState(cursor.getInt(1))
                        // A null output column is passed on as null instead of being read with
                        // getBlob.
                        val values2 = WorkData.fromByteArray(if (cursor.isNull(2)) null else cursor.getBlob(2))
                        val intValue = cursor.getInt(3)
                        val intValue2 = cursor.getInt(4)
                        val initialDelay = cursor.getLong(13)
                        val intervalDuration = cursor.getLong(14)
                        val flexDuration = cursor.getLong(15)
                        val backoffPolicy = androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(cursor.getInt(16))
                        val backoffDelayDuration = cursor.getLong(17)
                        val lastEnqueueTime = cursor.getLong(18)
                        val periodCount = cursor.getInt(19)
                        val nextScheduleTimeOverride = cursor.getLong(20)
                        val stopReason = cursor.getInt(21)
                        val networkType = androidx.work.impl.model.WorkTypeConverters.intToNetworkType(cursor.getInt(5))
                        // SQLite holds these flags as integers. Any non-zero value, such as 1,
                        // becomes true and 0 becomes false.
                        val requiresCharging = cursor.getInt(6) != 0
                        val requiresDeviceIdle = cursor.getInt(7) != 0
                        val requiresBatteryNotLow = cursor.getInt(8) != 0
                        val requiresStorageNotLow = cursor.getInt(9) != 0
                        val contentUpdateDelay = cursor.getLong(10)
                        val maxContentDelay = cursor.getLong(11)
                        // A null trigger blob is likewise passed as null to the converter.
                        val triggers = androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(if (cursor.isNull(12)) null else cursor.getBlob(12))
                        val constraints = WorkConstraints(networkType, requiresCharging, requiresDeviceIdle,
                            requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, triggers)
                        // Falls back to a new empty list when the id has no entry in the map.
                        val tags = id[cursor.getString(0)] ?: ArrayList()
                        val progress = name[cursor.getString(0)] ?: ArrayList()
                        // The arguments follow the record's constructor, not the SELECT order.
                        // run_attempt_count from column 3 comes after the constraints, and
                        // generation from column 4 comes after period_count.
                        list.add(
                            WorkSpecRecord(
                                recordId, firstState, values2,
                                initialDelay,
                                intervalDuration,
                                flexDuration,
                                constraints,
                                intValue,
                                backoffPolicy,
                                backoffDelayDuration,
                                lastEnqueueTime,
                                periodCount,
                                intValue2,
                                nextScheduleTimeOverride,
                                stopReason,
                                tags,
                                progress
                            )
                        )
                    }
                    // Marked successful only after every row is built. If anything throws first,
                    // the mark is never set and endTransaction does not commit.
                    database.setTransactionSuccessful()
                    list
                } finally {
                    // Runs before the outer finally, so the cursor is closed and the statement
                    // returned to Room's pool while the transaction is still open.
                    cursor.close()
                    statement.release()
                }
            } finally {
                // Always ends the transaction, even when the query or the row mapping throws.
                database.endTransaction()
            }
        }
        else -> {
            val dao = workManager.workDatabase.workSpecDao()
            // Same steps as the tag branch, except that ids are matched through the workname table
            // by name. The column list and indexes are identical.
            val statement = RoomSQLiteQuery.acquire(
                "SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)", 1)
            // As in the tag branch, a null name binds NULL and matches no row.
            if(key == null) statement.bindNull(1) else statement.bindString(1, key)
            val database: RoomDatabase = dao.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                val cursor: Cursor = androidx.room.util.DBUtil.query(database, statement, true)
                try {
                    val id = HashMap<String?, ArrayList<String>>()
                    val name = HashMap<String?, ArrayList<WorkData>>()
                    // Prepare an empty relation list for every work spec id before loading the relations
                    while(cursor.moveToNext()) {
                        var string = cursor.getString(0)
                        if(id[string] == null) {
                            id[string] = ArrayList()
                        }
                        string = cursor.getString(0)
                        if(name[string] == null) {
                            name[string] = ArrayList()
                        }
                    }
                    // This branch also needs the rewind before its second pass reads the rows
                    // again.
                    cursor.moveToPosition(-1)
                    dao.fetchTagRelations(id)
                    // Called after the first loop has created every id's empty list, as in the tag
                    // branch.
                    dao.fetchProgressRelations(name)
                    val list = ArrayList<WorkSpecRecord>(cursor.count)
                    while(cursor.moveToNext()) {
                        val recordId = if (cursor.isNull(0)) null else cursor.getString(0)
                        val firstState = androidx.work.impl.model.WorkTypeConverters.intToState(cursor.getInt(1))
                        val values2 = WorkData.fromByteArray(if (cursor.isNull(2)) null else cursor.getBlob(2))
                        val intValue = cursor.getInt(3)
                        val intValue2 = cursor.getInt(4)
                        val initialDelay = cursor.getLong(13)
                        val intervalDuration = cursor.getLong(14)
                        val flexDuration = cursor.getLong(15)
                        val backoffPolicy = androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(cursor.getInt(16))
                        val backoffDelayDuration = cursor.getLong(17)
                        val lastEnqueueTime = cursor.getLong(18)
                        val periodCount = cursor.getInt(19)
                        val nextScheduleTimeOverride = cursor.getLong(20)
                        val stopReason = cursor.getInt(21)
                        val networkType = androidx.work.impl.model.WorkTypeConverters.intToNetworkType(cursor.getInt(5))
                        val requiresCharging = cursor.getInt(6) != 0
                        val requiresDeviceIdle = cursor.getInt(7) != 0
                        val requiresBatteryNotLow = cursor.getInt(8) != 0
                        val requiresStorageNotLow = cursor.getInt(9) != 0
                        val contentUpdateDelay = cursor.getLong(10)
                        val maxContentDelay = cursor.getLong(11)
                        val triggers = androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(if (cursor.isNull(12)) null else cursor.getBlob(12))
                        val constraints = WorkConstraints(networkType, requiresCharging, requiresDeviceIdle,
                            requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, triggers)
                        // An id missing from the map gets a fresh empty list instead of null.
                        val tags = id[cursor.getString(0)] ?: ArrayList()
                        val progress = name[cursor.getString(0)] ?: ArrayList()
                        list.add(
                            WorkSpecRecord(
                                recordId, firstState, values2,
                                initialDelay,
                                intervalDuration,
                                flexDuration,
                                constraints,
                                intValue,
                                backoffPolicy,
                                backoffDelayDuration,
                                lastEnqueueTime,
                                periodCount,
                                intValue2,
                                nextScheduleTimeOverride,
                                stopReason,
                                tags,
                                progress
                            )
                        )
                    }
                    // Reached only after every matched row has been turned into a record.
                    database.setTransactionSuccessful()
                    list
                } finally {
                    cursor.close()
                    statement.release()
                }
            } finally {
                // Closes the transaction after the inner finally has freed the cursor and the
                // statement.
                database.endTransaction()
            }
        }
    }.run { WorkSpecMappers.WORK_INFO_MAPPER.apply(this) as List<*> }
}
