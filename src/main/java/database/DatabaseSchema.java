/*
 * Creates and migrates the single selsavel table, where each row holds six numbers and a
 * superstar, two timestamps, an optional name and an optional start and end date. createTables
 * builds that layout directly. upgradeSchema picks a migration path from the old and new version
 * numbers: version 1 to 2 adds show_in_extraction and name, and version 2 to 3 adds start_date and
 * end_date and tries to add name again. Any other version pair drops the table and recreates it.
 */
package database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public abstract class DatabaseSchema {

  public static void createTables(SQLiteDatabase database) {
    database.execSQL(
        "create table "
            + "selsavel"
            + "("
            + "_id integer primary key autoincrement, "
            + "number_1"
            + " integer not null, "
            + "number_2"
            + " integer not null, "
            + "number_3"
            + " integer not null, "
            + "number_4"
            + " integer not null, "
            + "number_5"
            + " integer not null, "
            + "number_6"
            + " integer not null, "
            + "superstar"
            + " integer not null, "
            + "creation_date"
            + " datetime not null, "
            + "last_modification_date"
            + " datetime not null, "
            + "name"
            + " varchar(50), "
            + "start_date"
            + " date, "
            + "end_date"
            + " date );");
  }

  public static void upgradeSchema(SQLiteDatabase db, int oldVersion, int newVersion) {
    Log.w(
        DatabaseSchema.class.getName(),
        "Upgrading database from version " + oldVersion + " to " + newVersion);

    // Upgrades up to version 3 migrate in place, step by step; any other pair of versions drops the
    // table and loses stored rows.
    if (oldVersion == 1 && newVersion == 2) {
      upgradeFromV1(db);
    } else if (oldVersion == 2 && newVersion == 3) {
      upgradeFromV2(db);
    } else if (oldVersion == 1 && newVersion == 3) {
      // Going from 1 to 3 runs both steps in order, so the name column already exists when
      // upgradeFromV2 tries to add it.
      upgradeFromV1(db);
      upgradeFromV2(db);
    } else {
      // A downgrade from 3 to 2, or any jump past 3, lands here.
      dropAndRecreate(db);
    }
  }

  private static void dropAndRecreate(SQLiteDatabase db) {
    // IF EXISTS keeps the drop from failing when the table is absent.
    db.execSQL("DROP TABLE IF EXISTS selsavel");
    createTables(db);
  }

  private static void upgradeFromV1(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE selsavel ADD " + "show_in_extraction" + " short");
    db.execSQL("ALTER TABLE selsavel ADD name varchar(50)");
    // The new column starts out null, so every existing row is set to 1 here.
    db.execSQL("update selsavel set " + "show_in_extraction" + "=1");
  }

  private static void upgradeFromV2(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE selsavel ADD start_date date");
    db.execSQL("ALTER TABLE selsavel ADD end_date date");
    // A database that went through upgradeFromV1 already has name, and adding a column that
    // already exists throws, so the error is printed and the migration continues.
    try {
      db.execSQL("ALTER TABLE selsavel ADD name varchar(50)");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
