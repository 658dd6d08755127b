/*
 * Keeps one row per user name (key id, aaid and a time value) in a single SQLite table and reads,
 * replaces and deletes those rows. Each public data method opens the database, runs one statement
 * and closes it again, so no connection is held between calls. onCreate drops and recreates the
 * table, and onUpgrade simply calls onCreate, so any version change discards every stored row.
 * checkTable creates the table only when it is absent and leaves existing rows alone. The cursor
 * field is set inside getData and cleared again in its finally block.
 */
package com.pridalio.android.fidouaf.rp.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

public class RpDbHelper extends SQLiteOpenHelper {

  public static final String TAG = "AsmDbHelper";

  public static final String DB_NAME = "toastfidouaf_rp.db";
  public static final int DB_VERSION = 1;

  private static final String TABLE_USER_INFO = "toast_fidouaf_rp_info";
  private static final String COL_USER_NAME = "user_name";
  private static final String COL_KEY_ID = "key_id";
  private static final String COL_AAID = "aaid";
  private static final String COL_CUR_TIME = "cur_time";

  /**
   * Set only while getData runs; getData's finally block closes it and sets it back to null before
   * returning.
   */
  public Cursor cursor;

  public RpDbHelper(Context context) {
    this(context, DB_NAME, null, DB_VERSION);
  }

  public RpDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
    super(context, name, factory, version);
  }

  @Override
  public void onCreate(SQLiteDatabase sqLiteDatabase) {

    // Dropping first makes onCreate start from an empty table, which matters because onUpgrade
    // reuses it.
    String dropUserInfoTable = "drop table if exists " + TABLE_USER_INFO;
    sqLiteDatabase.execSQL(dropUserInfoTable);

    // user_name is the primary key, so there is at most one row per user; replaceData's replace
    // call overwrites that row.
    String createUserInfoTable = "create table if not exists " + TABLE_USER_INFO + "(" +
         COL_USER_NAME + " varchar(1024) primary key not null, " +
         COL_KEY_ID + " text not null, " +
         COL_AAID + " text not null, " +
         COL_CUR_TIME + " integer not null" +
       ");";
    sqLiteDatabase.execSQL(createUserInfoTable);
  }

  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    // The old and new version numbers are ignored, so the table is dropped and rebuilt on any
    // upgrade.
    onCreate(sqLiteDatabase);
  }

  /**
   * Unlike onCreate, this keeps existing rows and only creates the table when it is missing.
   */
  public void checkTable() {

    SQLiteDatabase sqLiteDatabase = getWritableDatabase();

    String createUserInfoTable = "create table if not exists " + TABLE_USER_INFO + "(" +
        COL_USER_NAME + " varchar(1024) primary key not null, " +
        COL_KEY_ID + " text not null, " +
        COL_AAID + " text not null, " +
        COL_CUR_TIME + " integer not null" +
        ");";
    sqLiteDatabase.execSQL(createUserInfoTable);
    sqLiteDatabase.close();
  }

  public RpDataInfo getData(String userName) {

    RpDataInfo rpDataInfo = new RpDataInfo();
    SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

    try {

      // sqlEscapeString wraps the name in single quotes and doubles any quote inside it, so o'neil
      // becomes 'o''neil' in the query.
      String selectQueryUsername = "select * from " + TABLE_USER_INFO + " where " + COL_USER_NAME +
          "=" + DatabaseUtils.sqlEscapeString(userName) + ";";

      cursor = sqLiteDatabase.rawQuery(selectQueryUsername, null);

      // With the primary key there is at most one row; if none match, the loop never runs and a
      // non-null RpDataInfo with unset fields is returned.
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {

        rpDataInfo.setUserName(cursor.getString(cursor.getColumnIndex(COL_USER_NAME)));
        rpDataInfo.setKeyId(cursor.getString(cursor.getColumnIndex(COL_KEY_ID)));
        rpDataInfo.setAaid(cursor.getString(cursor.getColumnIndex(COL_AAID)));
        // cur_time is declared integer but is read back here as a String.
        rpDataInfo.setCurTime(cursor.getString(cursor.getColumnIndex(COL_CUR_TIME)));

        cursor.moveToNext();
      }
    } catch (SQLException sqlException) {
      Logger.e(TAG, TABLE_USER_INFO + " table select by user_name:sql exception" +  sqlException.getMessage(), sqlException);
      // Callers get null only on an SQLException; an unknown user is not null.
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
        cursor = null;
      }
      // Runs on every path, including the early null return, so the database is always closed.
      sqLiteDatabase.close();
    }
    return rpDataInfo;
  }

  public void replaceData(RpDataInfo rpDataInfo) {
    SQLiteDatabase sqLiteDatabase = getWritableDatabase();

    try {
      ContentValues contentValues = new ContentValues();

      contentValues.put(COL_USER_NAME, rpDataInfo.getUserName());
      contentValues.put(COL_KEY_ID, rpDataInfo.getKeyId());
      contentValues.put(COL_AAID, rpDataInfo.getAaid());
      contentValues.put(COL_CUR_TIME, rpDataInfo.getCurTime());

      // replace removes any row with the same user_name before inserting, so repeated calls for
      // one user keep a single, latest row.
      sqLiteDatabase.replace(TABLE_USER_INFO, null, contentValues);
    } catch (SQLException sqlException) {
      Logger.e(TAG, TABLE_USER_INFO + " table replaceData:sql exception" + sqlException.getMessage(), sqlException);
    } finally {
      sqLiteDatabase.close();
    }
  }

  public void deleteDataByUserName(String userName) {

    // Blank names return at once without opening the database.
    if (StringUtils.isNotBlank(userName)) {
      SQLiteDatabase sqLiteDatabase = getWritableDatabase();

      try {
        String deletedByUserName = "delete from " + TABLE_USER_INFO + " where " + COL_USER_NAME +
            "=" + DatabaseUtils.sqlEscapeString(userName) + ";";
        sqLiteDatabase.execSQL(deletedByUserName);
      } catch (SQLException sqlException) {
        Logger.e(TAG, "toast_fidouaf_auth_info table deleteDataByUserName:sql exception" +  sqlException.getMessage(), sqlException);
      } finally {
        sqLiteDatabase.close();
      }
    }
  }


}
