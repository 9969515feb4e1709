/*
 * Gives StepDatabase its Room plumbing. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops, opens and validates the single StepDto table at version 1, then hands it to the
 * configured SQLite open-helper factory. The invalidation tracker watches StepDto so DAO query
 * observers learn of changes. Both DAOs are built lazily, at most once per database, under a lock
 * on this. clearAllTables empties StepDto in a transaction, then checkpoints and vacuums.
 */
package com.callenia.run2gather.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.steps.RecordDao;
import app.steps.RecordDao_Impl;
import app.steps.StepDao;
import app.steps.StepDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * StepDatabase as Room's generator writes it. The identity hash is the MD5 of the StepDto table's
 * CREATE statement; Room only compares it with the one it stored, so it must change whenever the
 * schema does.
 */
public final class StepDatabase_Impl extends StepDatabase {
    /**
     * Volatile so the unlocked first read in stepDao sees a fully built instance; null until the
     * first call.
     */
    private volatile StepDao _stepDao;

    private volatile RecordDao _recordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The version 1 here and the hash passed after the delegate must equal the version in
        // @Database and the hash written into room_master_table below.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // These column types, NOT NULL flags and primary key must match onValidateSchema's
                // expected TableInfo exactly, or every open fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `StepDto` (`_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `s_time` INTEGER NOT NULL, `e_time` INTEGER NOT NULL, `steps` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room keeps a single row with id 42 in room_master_table. INSERT OR REPLACE
                // overwrites it rather than adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab71bfe1073e981385d5b4a31dc09eb9')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `StepDto`");
                // The callback list is read once into a local, so the loop uses one list
                // throughout.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // Callbacks hear of the drop after StepDto is gone, so they can react to
                        // the lost data.
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is started and the callbacks run, so both
                // already see the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsStepDto = new HashMap<String, TableInfo.Column>(4);
                // The arguments are name, type, NOT NULL, position in the primary key, default
                // value and origin. _index is key column 1, and 0 marks the other columns as
                // outside the key.
                _columnsStepDto.put("_index", new TableInfo.Column("_index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStepDto.put("s_time", new TableInfo.Column("s_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStepDto.put("e_time", new TableInfo.Column("e_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStepDto.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStepDto = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStepDto = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStepDto = new TableInfo("StepDto", _columnsStepDto, _foreignKeysStepDto, _indicesStepDto);
                // TableInfo.read takes the table as SQLite reports it. equals compares columns,
                // foreign keys and indices, so an extra index on disk also fails the check.
                final TableInfo _existingStepDto = TableInfo.read(db, "StepDto");
                if (!_infoStepDto.equals(_existingStepDto)) {
                    // The message names the entity class and prints both shapes, so a mismatch can
                    // be seen column by column.
                    return new RoomOpenHelper.ValidationResult(false, "StepDto(app.data.dto.StepDto).\n"
                            + " Expected:\n" + _infoStepDto + "\n"
                            + " Found:\n" + _existingStepDto);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ab71bfe1073e981385d5b4a31dc09eb9");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // StepDto is the only table tracked; there are no shadow or view tables to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StepDto");
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `StepDto`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so a failed DELETE is rolled back and the
            // transaction is released.
            super.endTransaction();
            // The checkpoint flushes the write-ahead log first. VACUUM runs only outside a
            // transaction because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO's type converters are listed so Room can check they were given to the builder.
        _typeConvertersMap.put(StepDao.class, StepDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RecordDao.class, RecordDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs and no auto migrations are declared.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public StepDao stepDao() {
        // Fast path without the lock once the DAO exists.
        if (_stepDao != null) {
            return _stepDao;
        } else {
            synchronized (this) {
                // Re-checked under the lock, so two threads that both saw null still create only
                // one StepDao_Impl.
                if (_stepDao == null) {
                    _stepDao = new StepDao_Impl(this);
                }
                return _stepDao;
            }
        }
    }

    @Override
    public RecordDao recordDao() {
        // Same double-checked creation as stepDao, with its own volatile field.
        if (_recordDao != null) {
            return _recordDao;
        } else {
            synchronized (this) {
                if (_recordDao == null) {
                    _recordDao = new RecordDao_Impl(this);
                }
                return _recordDao;
            }
        }
    }
}
