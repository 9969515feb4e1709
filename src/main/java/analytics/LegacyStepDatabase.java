/*
 * SQLiteOpenHelper for a version-1 database with a single steps table. readSteps loads every row
 * into StepDto objects and then closes the connection. Raising the version would wipe the table
 * through onUpgrade.
 */
package analytics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.data.dto.StepDto;

import java.util.ArrayList;

public final class LegacyStepDatabase extends SQLiteOpenHelper {
   public LegacyStepDatabase(Context context) {
      // The name and version 1 pick the on-disk file and the schema level; passing a null
      // CursorFactory gives the default cursors.
      super(context, "callenia_run2gather_db", (SQLiteDatabase.CursorFactory)null, 1);
   }

   public final ArrayList readSteps() {
      ArrayList steps = new ArrayList();
      SQLiteDatabase database = null;

      try {
         database = this.getReadableDatabase();
         synchronized(database) {
            Cursor cursor = database.rawQuery("SELECT * FROM CalleNia_Steps;", (String[])null);
            // With an empty table the loop never runs, and the method returns an empty list.
            if (cursor.getCount() > 0) {
               while(cursor.moveToNext()) {
                  // SELECT * returns columns in declared order: 0 is _index (int), 1 is s_time
                  // (long), 2 is e_time (long) and 3 is steps (int). Reordering the CREATE TABLE
                  // columns would misread rows.
                  steps.add(new StepDto(cursor.getInt(0), cursor.getLong(1), cursor.getLong(2), cursor.getInt(3)));
               }
            }

            cursor.close();
         }
      } catch (Exception e) {
         // Any error is only printed, and the caller gets whatever rows were read before the
         // failure.
         e.printStackTrace();
      }

      // Closes the connection after every read, so each call opens the database again.
      if (database != null && database.isOpen()) {
         database.close();
      }

      return steps;
   }

   @Override
   public final void onCreate(SQLiteDatabase database) {
      Log.e("Acme_DBManager", "db onCreate()");
      database.execSQL("CREATE TABLE IF NOT EXISTS CalleNia_Steps (_index INTEGER PRIMARY KEY AUTOINCREMENT, s_time INTEGER, e_time INTEGER, steps INTEGER); ");
   }

   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      Log.e("Acme_DBManager", "db onUpgrade()");
      // Drops every stored row before recreating the empty table; no data is carried across
      // versions.
      database.execSQL("DROP TABLE IF EXISTS CalleNia_Steps");
      this.onCreate(database);
   }
}
