/*
 * Wraps an SQLite open helper that works in one of three modes, picked by the variant field. Two
 * modes open measurement databases: their schema is built through helper calls, and their owning
 * store supplies the log and the context. In these two modes getWritableDatabase recovers from a
 * failed open by deleting the file and retrying once. The third mode keeps one key/value events
 * table. The synchronized event methods first call containsEvent, which opens and closes its own
 * database. They then open a fresh database and close it in a finally block.
 */
package app.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.md1;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.x9_2;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

public final class EventDatabaseHelper extends SQLiteOpenHelper {
    // 0: measurement store, 1: local measurement store, 2: event batch store
    public final int variant;
    // Owning store for variants 0 and 1, last opened database for variant 2
    public Object store;

    /**
     * Variants 0 and 1 later cast store to MeasurementStore or LocalMeasurementStore. The
     * component passed here must match the variant, or those casts throw ClassCastException. The
     * string is the database file name, and the version is fixed at 1 with no cursor factory.
     */
    public EventDatabaseHelper(components.MeasurementComponent component, Context context, String str, int n) {
        super(context, str, null, 1);
        this.variant = n;
        this.store = component;
    }

    /**
     * Returns false without writing when the key is absent. Otherwise it deletes by key and
     * succeeds only when exactly one row was removed, the only non-zero count the eventKey primary
     * key allows. SQL errors reach the caller as IOException.
     */
    public final synchronized boolean removeEvent(
        String eventKey) throws IOException {
        int debugLevel = tracking.Logger.level;
        // The existence check closes its database before this method opens a new writable one. The
        // lock on this helper is reentrant, so the nested synchronized call does not block.
        boolean bl = this.containsEvent(eventKey);
        if (!bl) {
            return false;
        }
        int n3;
        try {
            SQLiteDatabase sQLiteDatabase = this.getWritableDatabase();
            // Keeping the database in store is what lets the finally block close it.
            this.store = sQLiteDatabase;
            String string = "eventKey =?";
            String[] stringArray = new String[]{eventKey};
            n3 = sQLiteDatabase.delete("events", string, stringArray);
        } catch (SQLException sQLException) {
            throw new IOException();
        } finally {
            Object object = this.store;
            if (object != null) {
                ((SQLiteDatabase)object).close();
            }
        }
        // delete returns the number of rows removed, so 0 (a row gone since the check) gives
        // false.
        return n3 == 1;
    }

    /**
     * Reads every events row into a set of key/value entries. Any throwable, including a failed
     * open, is reported and swallowed. The caller then gets the rows added before the failure, or
     * an empty set. An empty table also yields an empty set. Entries compare by key and value, and
     * eventKey is the primary key, so no row is lost as a duplicate.
     */
    public final synchronized HashSet<Map.Entry<String, String>> loadEvents() {
        int debugLevel = tracking.Logger.level;
        HashSet<Map.Entry<String, String>> events = new HashSet<>();
        Cursor cursor = null;
        try {
            // getReadableDatabase is not overridden here, so this read takes the framework path
            // rather than the variant switch below.
            SQLiteDatabase sQLiteDatabase = this.getReadableDatabase();
            this.store = sQLiteDatabase;
            String string = "SELECT * FROM events";
            cursor = sQLiteDatabase.rawQuery(string, null);
            // The do-while reads a row before calling moveToNext, so it may only be entered when
            // at least one row exists. A null cursor or a zero count skips it.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    String key = cursor.getString(cursor.getColumnIndex("eventKey"));
                    String value = cursor.getString(cursor.getColumnIndex("value"));
                    Map.Entry<String, String> entry = new AbstractMap.SimpleEntry<>(key, value);
                    events.add(entry);
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            debugLevel = tracking.Logger.level;
            throwable.getMessage();
            tracking.ErrorReporter.report(throwable);
        } finally {
            // The cursor is closed before the database it came from.
            if (cursor != null) {
                cursor.close();
            }
            Object object = this.store;
            if (object != null) {
                ((SQLiteDatabase)object).close();
            }
        }
        debugLevel = tracking.Logger.level;
        events.size();
        return events;
    }

    /**
     * Stores only new keys: an existing key returns false before any write. insert returns the new
     * row id, or -1 when SQLite rejects the row, so true means a row was stored. This method keeps
     * the database in a local variable rather than store, and passes the SQL error on as the
     * IOException cause.
     */
    public final synchronized boolean insertEvent(
        String eventKey,
        String value) throws IOException {
        int debugLevel = tracking.Logger.level;
        boolean bl = this.containsEvent(eventKey);
        if (bl) {
            return false;
        }
        SQLiteDatabase sQLiteDatabase = null;
        long l;
        try {
            sQLiteDatabase = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("eventKey", eventKey);
            contentValues.put("value", value);
            String string2 = "events";
            l = sQLiteDatabase.insert(string2, null, contentValues);
        } catch (SQLException sQLException) {
            throw new IOException(sQLException);
        } finally {
            if (sQLiteDatabase != null) {
                sQLiteDatabase.close();
            }
        }
        return l != -1L;
    }

    /**
     * Runs a lookup by key and reports whether any row matched. The finally block closes the
     * cursor and then the database held in store before the result returns. Callers such as
     * insertEvent must therefore open their own connection afterwards.
     */
    public final synchronized boolean containsEvent(
        String eventKey) throws IOException {
        int debugLevel = tracking.Logger.level;
        Cursor cursor = null;
        try {
            SQLiteDatabase sQLiteDatabase = this.getWritableDatabase();
            this.store = sQLiteDatabase;
            String string2 = "SELECT * FROM events WHERE eventKey= ?";
            String[] stringArray = new String[]{eventKey};
            // The key is bound as a query argument, not joined into the SQL text, so quotes in a
            // key need no escaping.
            cursor = sQLiteDatabase.rawQuery(string2, stringArray);
            if (cursor != null && cursor.getCount() != 0) {
                cursor.close();
                return true;
            }
        } catch (SQLException sQLException) {
            throw new IOException();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            Object object = this.store;
            if (object != null) {
                ((SQLiteDatabase)object).close();
            }
        }
        // Reached when the cursor is null or matched no rows.
        return false;
    }

    /**
     * Changes only keys that already exist; a missing key returns false, so this never creates a
     * row. replace inserts or overwrites on the eventKey primary key and returns the row id, or -1
     * on failure. Example: with row (a, 1) stored, replaceEvent(a, 2) leaves the single row (a, 2)
     * and returns true, while replaceEvent(b, 2) writes nothing and returns false.
     */
    public final synchronized boolean replaceEvent(
        String eventKey,
        String value) throws IOException {
        int debugLevel = tracking.Logger.level;
        boolean bl = this.containsEvent(eventKey);
        if (!bl) {
            return false;
        }
        long l;
        try {
            SQLiteDatabase sQLiteDatabase = this.getWritableDatabase();
            this.store = sQLiteDatabase;
            ContentValues contentValues = new ContentValues();
            contentValues.put("eventKey", eventKey);
            contentValues.put("value", value);
            String string = "events";
            l = sQLiteDatabase.replace(string, null, contentValues);
        } catch (SQLException sQLException) {
            throw new IOException();
        } finally {
            Object object = this.store;
            if (object != null) {
                ((SQLiteDatabase)object).close();
            }
        }
        return l != -1L;
    }

    /**
     * Chooses the open strategy by variant. Variants 0 and 1 recover from a failed open by
     * deleting the file, and differ in throttling and in what a second failure returns.
     */
    @Override
    public final SQLiteDatabase getWritableDatabase() {
        switch (this.variant) {
            case 0: {
                androidx.recyclerview.widget.i_2 tracker = ((MeasurementStore)this.store).openFailureTracker;
                boolean canOpen;
                // The recorded failure time is zero when no open has failed since the last
                // success, so opening is allowed at once.
                if (tracker.c != 0L) {
                    ((clock.DefaultClock)(clock.Clock)tracker.d).getClass();
                    // Refuse to reopen within an hour of a failed open
                    canOpen = SystemClock.elapsedRealtime() - tracker.c >= 3600000L;
                } else {
                    canOpen = true;
                }
                // Example: a failure recorded at 1,000,000 ms of elapsed realtime blocks a call at
                // 2,000,000 ms, a gap of 1,000,000, below 3,600,000. A call at 4,600,000 ms is
                // allowed, since the gap is exactly 3,600,000. During the blocked hour the file is
                // not touched at all.
                if (!canOpen) {
                    throw new SQLiteException("Database open failed");
                }
                SQLiteDatabase sQLiteDatabase;
                try {
                    sQLiteDatabase = super.getWritableDatabase();
                } catch (SQLiteException sQLiteException) {
                    androidx.recyclerview.widget.i_2 failureTracker = ((MeasurementStore)this.store).openFailureTracker;
                    ((clock.DefaultClock)(clock.Clock)failureTracker.d).getClass();
                    // The failure time is recorded before the delete and retry, so if the retry
                    // also fails, the check above refuses the next hour of calls.
                    failureTracker.c = SystemClock.elapsedRealtime();
                    ((MeasurementStore)this.store).getLog().error.log("Opening the database failed, dropping and recreating it");
                    // Deleting the file makes the retry create a new empty database, which runs
                    // onCreate; every stored row is lost. A failed delete is only logged, and the
                    // retry still runs.
                    if (!((MeasurementStore)this.store).getContext().getDatabasePath("google_app_measurement.db").delete()) {
                        ((MeasurementStore)this.store).getLog().error.logWithValue("google_app_measurement.db", "Failed to delete corrupted db file");
                    }
                    // A successful retry resets the failure time to zero, which ends the
                    // throttling. A failed retry is logged and rethrown, with the failure time
                    // left set.
                    try {
                        sQLiteDatabase = super.getWritableDatabase();
                        ((MeasurementStore)this.store).openFailureTracker.c = 0L;
                    } catch (SQLiteException retryException) {
                        ((MeasurementStore)this.store).getLog().error.logWithValue(retryException, "Failed to open freshly created database");
                        throw retryException;
                    }
                }
                return sQLiteDatabase;
            }
            // Variant 1 has no one-hour throttle, so every call after a failure tries the open
            // again.
            case 1: {
                SQLiteDatabase sQLiteDatabase;
                try {
                    sQLiteDatabase = super.getWritableDatabase();
                } catch (SQLiteDatabaseLockedException lockedException) {
                    // SQLiteDatabaseLockedException is a subclass of SQLiteException, so it must
                    // be caught first. Otherwise a database that is only locked would reach the
                    // next handler and have its file deleted.
                    throw lockedException;
                } catch (SQLiteException sQLiteException) {
                    ((LocalMeasurementStore)this.store).getLog().error.log("Opening the local database failed, dropping and recreating it");
                    if (!((LocalMeasurementStore)this.store).getContext().getDatabasePath("google_app_measurement_local.db").delete()) {
                        ((LocalMeasurementStore)this.store).getLog().error
                                .logWithValue("google_app_measurement_local.db", "Failed to delete corrupted local db file");
                    }
                    try {
                        sQLiteDatabase = super.getWritableDatabase();
                    } catch (SQLiteException retryException) {
                        ((LocalMeasurementStore)this.store).getLog().error
                                .logWithValue(retryException, "Failed to open local database. Events will bypass local storage");
                        // After a failed retry this variant returns null instead of throwing, so
                        // callers of variant 1 must handle a null database.
                        sQLiteDatabase = null;
                    }
                }
                return sQLiteDatabase;
            }
            default: {
                // Variant 2 uses the framework open as it is, with no delete or retry.
                return super.getWritableDatabase();
            }
        }
    }

    /**
     * Runs only when the database file is newly created. Variants 0 and 1 pass their owner's log
     * and the database to md1.b0. Variant 2 creates the events table, whose primary key keeps keys
     * unique for the event methods.
     */
    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        int n = this.variant;
        switch (n) {
            case 0: {
                md1.b0(((MeasurementStore)this.store).getLog(), sQLiteDatabase);
                break;
            }
            case 1: {
                md1.b0(((LocalMeasurementStore)this.store).getLog(), sQLiteDatabase);
                break;
            }
            default: {
                // Only eventKey is NOT NULL, so a stored value may be null.
                String string = "CREATE TABLE events (eventKey  TEXT PRIMARY KEY NOT NULL,value TEXT )";
                sQLiteDatabase.execSQL(string);
            }
        }
    }

    /**
     * The framework calls onOpen on every open, after onCreate or onUpgrade, so the schema calls
     * for variants 0 and 1 repeat each time. Each of their statements is written as CREATE TABLE
     * IF NOT EXISTS.
     */
    @Override
    public final void onOpen(SQLiteDatabase sQLiteDatabase) {
        int n6 = this.variant;
        switch (n6) {
            case 0: {
                // Each call passes the log, the database, a table name, its create statement, a
                // comma-separated column list, and either an extra-columns array from
                // MeasurementStore or null. The tables are handled in this fixed order, ending
                // with trigger_uris.
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "events",
                        "CREATE TABLE IF NOT EXISTS events ( app_id TEXT NOT NULL, name TEXT NOT NULL, lifetime_count INTEGER NOT NULL, current_bundle_count INTEGER NOT NULL, last_fire_timestamp INTEGER NOT NULL, PRIMARY KEY (app_id, name)) ;",
                        "app_id,name,lifetime_count,current_bundle_count,last_fire_timestamp", MeasurementStore.EVENTS_EXTRA_COLUMNS);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "conditional_properties",
                        "CREATE TABLE IF NOT EXISTS conditional_properties ( app_id TEXT NOT NULL, origin TEXT NOT NULL, name TEXT NOT NULL, value BLOB NOT NULL, creation_timestamp INTEGER NOT NULL, active INTEGER NOT NULL, trigger_event_name TEXT, trigger_timeout INTEGER NOT NULL, timed_out_event BLOB,triggered_event BLOB, triggered_timestamp INTEGER NOT NULL, time_to_live INTEGER NOT NULL, expired_event BLOB, PRIMARY KEY (app_id, name)) ;",
                        "app_id,origin,name,value,active,trigger_event_name,trigger_timeout,creation_timestamp,timed_out_event,triggered_event,triggered_timestamp,time_to_live,expired_event",
                        null);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "user_attributes",
                        "CREATE TABLE IF NOT EXISTS user_attributes ( app_id TEXT NOT NULL, name TEXT NOT NULL, set_timestamp INTEGER NOT NULL, value BLOB NOT NULL, PRIMARY KEY (app_id, name)) ;",
                        "app_id,name,set_timestamp,value", MeasurementStore.USER_ATTRIBUTES_EXTRA_COLUMNS);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "apps",
                        "CREATE TABLE IF NOT EXISTS apps ( app_id TEXT NOT NULL, app_instance_id TEXT, gmp_app_id TEXT, resettable_device_id_hash TEXT, last_bundle_index INTEGER NOT NULL, last_bundle_end_timestamp INTEGER NOT NULL, PRIMARY KEY (app_id)) ;",
                        "app_id,app_instance_id,gmp_app_id,resettable_device_id_hash,last_bundle_index,last_bundle_end_timestamp",
                        MeasurementStore.APPS_EXTRA_COLUMNS);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "queue",
                        "CREATE TABLE IF NOT EXISTS queue ( app_id TEXT NOT NULL, bundle_end_timestamp INTEGER NOT NULL, data BLOB NOT NULL);",
                        "app_id,bundle_end_timestamp,data", MeasurementStore.QUEUE_EXTRA_COLUMNS);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "raw_events_metadata",
                        "CREATE TABLE IF NOT EXISTS raw_events_metadata ( app_id TEXT NOT NULL, metadata_fingerprint INTEGER NOT NULL, metadata BLOB NOT NULL, PRIMARY KEY (app_id, metadata_fingerprint));",
                        "app_id,metadata_fingerprint,metadata", null);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "raw_events",
                        "CREATE TABLE IF NOT EXISTS raw_events ( app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL, metadata_fingerprint INTEGER NOT NULL, data BLOB NOT NULL);",
                        "app_id,name,timestamp,metadata_fingerprint,data", MeasurementStore.RAW_EVENTS_EXTRA_COLUMNS);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "event_filters",
                        "CREATE TABLE IF NOT EXISTS event_filters ( app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, filter_id INTEGER NOT NULL, event_name TEXT NOT NULL, data BLOB NOT NULL, PRIMARY KEY (app_id, event_name, audience_id, filter_id));",
                        "app_id,audience_id,filter_id,event_name,data", MeasurementStore.EVENT_FILTERS_EXTRA_COLUMNS);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "property_filters",
                        "CREATE TABLE IF NOT EXISTS property_filters ( app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, filter_id INTEGER NOT NULL, property_name TEXT NOT NULL, data BLOB NOT NULL, PRIMARY KEY (app_id, property_name, audience_id, filter_id));",
                        "app_id,audience_id,filter_id,property_name,data", MeasurementStore.PROPERTY_FILTERS_EXTRA_COLUMNS);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "audience_filter_values",
                        "CREATE TABLE IF NOT EXISTS audience_filter_values ( app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, current_results BLOB, PRIMARY KEY (app_id, audience_id));",
                        "app_id,audience_id,current_results", null);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "app2",
                        "CREATE TABLE IF NOT EXISTS app2 ( app_id TEXT NOT NULL, first_open_count INTEGER NOT NULL, PRIMARY KEY (app_id));",
                        "app_id,first_open_count", MeasurementStore.APP2_EXTRA_COLUMNS);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "main_event_params",
                        "CREATE TABLE IF NOT EXISTS main_event_params ( app_id TEXT NOT NULL, event_id TEXT NOT NULL, children_to_process INTEGER NOT NULL, main_event BLOB NOT NULL, PRIMARY KEY (app_id));",
                        "app_id,event_id,children_to_process,main_event", null);
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "default_event_params",
                        "CREATE TABLE IF NOT EXISTS default_event_params ( app_id TEXT NOT NULL, parameters BLOB NOT NULL, PRIMARY KEY (app_id));",
                        "app_id,parameters", null);
                MeasurementLog log = ((MeasurementStore)this.store).getLog();
                g8_2.a();
                md1.c0(log, sQLiteDatabase, "consent_settings",
                        "CREATE TABLE IF NOT EXISTS consent_settings ( app_id TEXT NOT NULL, consent_state TEXT NOT NULL, PRIMARY KEY (app_id));",
                        "app_id,consent_state", MeasurementStore.CONSENT_SETTINGS_EXTRA_COLUMNS);
                x9_2.a();
                md1.c0(((MeasurementStore)this.store).getLog(), sQLiteDatabase, "trigger_uris",
                        "CREATE TABLE IF NOT EXISTS trigger_uris ( app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL);",
                        "app_id,trigger_uri,source,timestamp_millis", MeasurementStore.TRIGGER_URIS_EXTRA_COLUMNS);
                break;
            }
            case 1: {
                // Variant 1 has one messages table with no primary key, so identical type and
                // entry pairs can be stored more than once.
                md1.c0(((LocalMeasurementStore)this.store).getLog(), sQLiteDatabase, "messages",
                        "create table if not exists messages ( type INTEGER NOT NULL, entry BLOB NOT NULL)",
                        "type,entry", null);
                break;
            }
            default: {
                // Variant 2 relies on the table made in onCreate and adds nothing when the
                // database opens.
                super.onOpen(sQLiteDatabase);
            }
        }
    }

    /**
     * Variant 2 constructor: a fixed file name and version 1. store stays null until an event
     * method opens a database.
     */
    public EventDatabaseHelper(Context context) {
        super(context, "singular-batch-managerx-1.db", null, 1);
        this.variant = 2;
    }

    /**
     * Variants 0 and 1 return quietly when the file on disk has a version above 1. Variant 2 falls
     * through to the framework default, which throws SQLiteException and so refuses the downgrade.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int n, int n2) {
        int n3 = this.variant;
        switch (n3) {
            case 0: 
            case 1: {
                return;
            }
        }
        super.onDowngrade(sQLiteDatabase, n, n2);
    }

    /**
     * Every constructor passes version 1, so no upgrade step applies, and the method does nothing
     * in every variant.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int n, int n2) {
    }
}
