/*
 * SQLiteOpenHelper that opens the app's database at schema version 3, passing table creation and
 * version upgrades to DatabaseSchema.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

  /**
   * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version and this
   * one.
   */
  private static final int DATABASE_VERSION = 3;

  public DatabaseHelper(Context context) {
    super(context, "superenalotto.db", null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    DatabaseSchema.createTables(database);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    DatabaseSchema.upgradeSchema(db, oldVersion, newVersion);
  }
}
