/*
 * Opens and describes the Room database that holds one table, AdItemDto, keyed by appId.
 * createOpenHelper wraps an anonymous RoomOpenHelper.Delegate for schema version 2. Room calls
 * that delegate to create, drop, validate and open the table, and onOpen hands the live connection
 * to the base class and its invalidation tracker. adItemDao lazily builds one shared
 * AdItemDao_Impl bound to this database. clearAllTables empties the table inside a transaction. No
 * auto-migrations or auto-migration specs are declared.
 */
package com.tnkfactory.ad.repository.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import com.tnkfactory.ad.repository.db.dao.AdItemDao;
import com.tnkfactory.ad.repository.db.dao.AdItemDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

public final class AdItemRoomDbImpl_Impl extends AdItemRoomDbImpl {
    /**
     * Cached DAO instance; volatile so the unlocked first read in adItemDao sees an instance fully
     * published by the write made under the lock.
     */
    public volatile AdItemDao_Impl _adItemDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper receives the delegate, the version number 2 and the two hash strings
        // passed after it, and uses them to decide whether the file must be created, migrated or
        // only validated.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Every column is NOT NULL and appId is the only primary-key column; this
                // statement must stay in step with the column map in onValidateSchema, or
                // validation fails the next time the database opens.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AdItemDto` (`appId` INTEGER NOT NULL, `actionId` INTEGER NOT NULL, `adType` INTEGER NOT NULL, `adid_yn` TEXT NOT NULL, `title` TEXT NOT NULL, `app_pkg` TEXT NOT NULL, `cmpn_desc` TEXT NOT NULL, `campaignType` INTEGER NOT NULL, `corp_desc` TEXT NOT NULL, `detailYn` TEXT NOT NULL, `filterId` INTEGER NOT NULL, `goods_no` TEXT NOT NULL, `ia_or1_cnt` INTEGER NOT NULL, `ia_or2_cnt` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, `inst_apps_and` TEXT NOT NULL, `inst_apps_not` TEXT NOT NULL, `inst_apps_or1` TEXT NOT NULL, `inst_apps_or2` TEXT NOT NULL, `layout_id` INTEGER NOT NULL, `like_yn` TEXT NOT NULL, `multiYn` INTEGER NOT NULL, `multi_join_yn` INTEGER NOT NULL, `hideInstalled` TEXT NOT NULL, `org_pnt_amt` INTEGER NOT NULL, `org_price` INTEGER NOT NULL, `osType` TEXT NOT NULL, `pointAmount` INTEGER NOT NULL, `pointUnit` TEXT NOT NULL, `prd_price` INTEGER NOT NULL, `webview_yn` TEXT NOT NULL, `clickUrl` TEXT NOT NULL, `app_desc` TEXT NOT NULL, `actn_desc` TEXT NOT NULL, `app_nm` TEXT NOT NULL, `payYn` TEXT NOT NULL, `cnts_skip` INTEGER NOT NULL, `cnts_type` INTEGER NOT NULL, `checkUrl` TEXT NOT NULL, `onError` INTEGER NOT NULL, `dayLimited` INTEGER NOT NULL, PRIMARY KEY(`appId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored here must equal the first hash passed to RoomOpenHelper
                // below, so a schema change has to update both strings together.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7645d42889a36f487aace14320849e26')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Only AdItemDto is dropped here; room_master_table is not touched by this method.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AdItemDto`");
                List list = AdItemRoomDbImpl_Impl.this.mCallbacks;
                if (list != null) {
                    int size = AdItemRoomDbImpl_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // null check on each registered callback
                        ((RoomDatabase.Callback) AdItemRoomDbImpl_Impl.this.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List list = AdItemRoomDbImpl_Impl.this.mCallbacks;
                if (list != null) {
                    int size = AdItemRoomDbImpl_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // null check on each registered callback
                        ((RoomDatabase.Callback) AdItemRoomDbImpl_Impl.this.mCallbacks.get(i)).getClass();
                        // The db argument is checked once per callback inside the loop, so with an
                        // empty or null callback list it is never checked at all.
                        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "db");
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored first so the base class holds a live database before
                // the invalidation tracker is initialised on it and before any callback's onOpen
                // runs.
                AdItemRoomDbImpl_Impl.this.mDatabase = supportSQLiteDatabase;
                AdItemRoomDbImpl_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = AdItemRoomDbImpl_Impl.this.mCallbacks;
                if (list != null) {
                    int size = AdItemRoomDbImpl_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AdItemRoomDbImpl_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs before migrations and drops any FTS sync triggers; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected schema for validation, sized for the 42 columns. Each Column gives
                // name, type affinity, not-null flag and primary-key position, which is 1 for
                // appId and 0 for every other column, with no default value.
                HashMap hashMap = new HashMap(42);
                hashMap.put("appId", new TableInfo.Column("appId", "INTEGER", true, 1, null, 1));
                hashMap.put("actionId", new TableInfo.Column("actionId", "INTEGER", true, 0, null, 1));
                hashMap.put("adType", new TableInfo.Column("adType", "INTEGER", true, 0, null, 1));
                hashMap.put("adid_yn", new TableInfo.Column("adid_yn", "TEXT", true, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("app_pkg", new TableInfo.Column("app_pkg", "TEXT", true, 0, null, 1));
                hashMap.put("cmpn_desc", new TableInfo.Column("cmpn_desc", "TEXT", true, 0, null, 1));
                hashMap.put("campaignType", new TableInfo.Column("campaignType", "INTEGER", true, 0, null, 1));
                hashMap.put("corp_desc", new TableInfo.Column("corp_desc", "TEXT", true, 0, null, 1));
                hashMap.put("detailYn", new TableInfo.Column("detailYn", "TEXT", true, 0, null, 1));
                hashMap.put("filterId", new TableInfo.Column("filterId", "INTEGER", true, 0, null, 1));
                hashMap.put("goods_no", new TableInfo.Column("goods_no", "TEXT", true, 0, null, 1));
                hashMap.put("ia_or1_cnt", new TableInfo.Column("ia_or1_cnt", "INTEGER", true, 0, null, 1));
                hashMap.put("ia_or2_cnt", new TableInfo.Column("ia_or2_cnt", "INTEGER", true, 0, null, 1));
                hashMap.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
                hashMap.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, 1));
                hashMap.put("inst_apps_and", new TableInfo.Column("inst_apps_and", "TEXT", true, 0, null, 1));
                hashMap.put("inst_apps_not", new TableInfo.Column("inst_apps_not", "TEXT", true, 0, null, 1));
                hashMap.put("inst_apps_or1", new TableInfo.Column("inst_apps_or1", "TEXT", true, 0, null, 1));
                hashMap.put("inst_apps_or2", new TableInfo.Column("inst_apps_or2", "TEXT", true, 0, null, 1));
                hashMap.put("layout_id", new TableInfo.Column("layout_id", "INTEGER", true, 0, null, 1));
                hashMap.put("like_yn", new TableInfo.Column("like_yn", "TEXT", true, 0, null, 1));
                hashMap.put("multiYn", new TableInfo.Column("multiYn", "INTEGER", true, 0, null, 1));
                hashMap.put("multi_join_yn", new TableInfo.Column("multi_join_yn", "INTEGER", true, 0, null, 1));
                hashMap.put("hideInstalled", new TableInfo.Column("hideInstalled", "TEXT", true, 0, null, 1));
                hashMap.put("org_pnt_amt", new TableInfo.Column("org_pnt_amt", "INTEGER", true, 0, null, 1));
                hashMap.put("org_price", new TableInfo.Column("org_price", "INTEGER", true, 0, null, 1));
                hashMap.put("osType", new TableInfo.Column("osType", "TEXT", true, 0, null, 1));
                hashMap.put("pointAmount", new TableInfo.Column("pointAmount", "INTEGER", true, 0, null, 1));
                hashMap.put("pointUnit", new TableInfo.Column("pointUnit", "TEXT", true, 0, null, 1));
                hashMap.put("prd_price", new TableInfo.Column("prd_price", "INTEGER", true, 0, null, 1));
                hashMap.put("webview_yn", new TableInfo.Column("webview_yn", "TEXT", true, 0, null, 1));
                hashMap.put("clickUrl", new TableInfo.Column("clickUrl", "TEXT", true, 0, null, 1));
                hashMap.put("app_desc", new TableInfo.Column("app_desc", "TEXT", true, 0, null, 1));
                hashMap.put("actn_desc", new TableInfo.Column("actn_desc", "TEXT", true, 0, null, 1));
                hashMap.put("app_nm", new TableInfo.Column("app_nm", "TEXT", true, 0, null, 1));
                hashMap.put("payYn", new TableInfo.Column("payYn", "TEXT", true, 0, null, 1));
                hashMap.put("cnts_skip", new TableInfo.Column("cnts_skip", "INTEGER", true, 0, null, 1));
                hashMap.put("cnts_type", new TableInfo.Column("cnts_type", "INTEGER", true, 0, null, 1));
                hashMap.put("checkUrl", new TableInfo.Column("checkUrl", "TEXT", true, 0, null, 1));
                hashMap.put("onError", new TableInfo.Column("onError", "INTEGER", true, 0, null, 1));
                hashMap.put("dayLimited", new TableInfo.Column("dayLimited", "INTEGER", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected, so a live
                // table carrying either one fails the equality check below.
                TableInfo tableInfo = new TableInfo("AdItemDto", hashMap, new HashSet(0), new HashSet(0));
                // TableInfo.read inspects the table as it exists on disk, so the comparison is
                // against the real file and not against the CREATE statement above.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "AdItemDto");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On mismatch both the expected and the found descriptions go into the message,
                // which lets the caller see which column or constraint differs.
                return new RoomOpenHelper.ValidationResult(false, "AdItemDto(com.tnkfactory.ad.repository.db.entity.AdItemDto).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "7645d42889a36f487aace14320849e26", "5bf2b7eaa4e4f6e78783699a6b547d8d");
        Context context = databaseConfiguration.context;
        // Throws at once if the configuration carries a null context, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The platform helper comes from the configured factory, with roomOpenHelper as its
        // callback, so the delegate hooks above run when the database is first opened.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false));
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO interface to the converter classes its implementation needs, so the base
        // class can check that each one was supplied to the builder.
        HashMap hashMap = new HashMap();
        hashMap.put(AdItemDao.class, AdItemDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public AdItemDao adItemDao() {
        AdItemDao adItemDao;
        // Fast path without the lock once the DAO exists; the repeated null check inside the lock
        // ensures two threads racing on the first call still share a single instance.
        if (this._adItemDao != null) {
            return this._adItemDao;
        }
        synchronized (this) {
            if (this._adItemDao == null) {
                this._adItemDao = new AdItemDao_Impl(this);
            }
            adItemDao = this._adItemDao;
        }
        return adItemDao;
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries, because
        // the delete, checkpoint and VACUUM below block on disk.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = ((FrameworkSQLiteOpenHelper) getOpenHelper()).getWritableDatabase();
        try {
            // The delete runs in a transaction; if it throws, setTransactionSuccessful is skipped
            // and endTransaction rolls the delete back.
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `AdItemDto`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint copies the write-ahead log into
            // the main file; the cursor is closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller already had an outer
            // transaction open, inTransaction is still true here and the file is left uncompacted.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only AdItemDto is tracked, with empty shadow-table and view maps, so observers hear only
        // of writes to that one table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AdItemDto");
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty set, since no auto-migration spec classes are needed.
        return new HashSet();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations exist; the list is empty and fixed-size.
        return Arrays.asList(new Migration[0]);
    }
}
