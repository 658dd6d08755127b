/*
 * Stores authenticator registration records in a single SQLite table, toast_fidouaf_auth_info, and
 * reads and writes them as AsmDataInfo objects. SQLiteOpenHelper runs onCreate or onUpgrade the
 * first time getReadableDatabase or getWritableDatabase opens the file. After that, each public
 * method opens the database, runs one statement and closes the database in its finally block.
 * Every read method stores its query in the shared public cursor field and copies each row, column
 * by column, into a new or reused AsmDataInfo. Every write done through addData or updateData
 * stores access_token_encoding as 1.
 */
package com.pridalio.android.fidouaf.uaf.asm.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * ASM 관련 DB 클래스
 */
public class AsmDbHelper extends SQLiteOpenHelper {

    /**
     * Holds the cursor of the query now running. Each read method assigns it, then closes it and
     * sets it back to null in finally, so it is null between calls.
     */
    public Cursor cursor;

    /**
     * Log tag passed to Logger.e in every catch block below.
     */
    public static final String TAG = AsmDbHelper.class.getSimpleName();

    /**
     * DB 버전
     */
    public static final int DB_VERSION = 2;

    /**
     * DB 이름
     */
    public static final String DB_NAME = "toastfidouaf_asm.db";

    /**
     * 새로운 인스턴스를 생성한다.
     *
     * @param context Context
     */
    public AsmDbHelper(final Context context) {
        // Uses the default database name and version and a null factory, so SQLite's default
        // cursor type is used.
        this(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * 새로운 인스턴스를 생성한다.
     *
     * @param context Context
     * @param name    DB 이름
     * @param factory CursorFactory
     * @param version DB 버전
     */
    public AsmDbHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory, final int version) {
        // Opening is lazy: nothing touches the file until getReadableDatabase or
        // getWritableDatabase is first called.
        super(context, name, factory, version);
    }

    /**
     * 테이블 생성
     *
     * @param sqLiteDatabase DB
     */
    @Override
    public void onCreate(final SQLiteDatabase sqLiteDatabase) {
        // Dropping any leftover table first means the create below always builds the full current
        // schema, including access_token_encoding.
        sqLiteDatabase.execSQL("drop table if exists toast_fidouaf_auth_info");
        // access_token_encoding has no declared type and defaults to 1, so on a fresh install any
        // row inserted without that column still reads back as 1.
        sqLiteDatabase.execSQL("create table if not exists toast_fidouaf_auth_info(" +
                "id integer primary key autoincrement, " +
                "authnr_index integer not null, " +
                "app_id text not null, " +
                "caller_id text not null, " +
                "key_id text not null, " +
                "key_handle text not null, " +
                "cur_time integer not null, " +
                "access_token_encoding not null default 1);");
    }

    /**
     * 테이블 업그레이드
     *
     * @param sqLiteDatabase DB
     * @param oldVer         OLD DB 버전
     * @param newVer         NEW DB 버전
     */
    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVer, final int newVer) {
        // Moving from version 1 to 2 adds the column with default 0. Rows that existed before the
        // upgrade therefore read back as 0, while rows written later by addData or updateData hold
        // 1.
        if (newVer > oldVer) {
            sqLiteDatabase.execSQL("ALTER TABLE toast_fidouaf_auth_info ADD COLUMN access_token_encoding INTEGER DEFAULT 0");
        }
    }

    /**
     * 테이블 생성
     */
    public void checkTable() {
        // Opening writable here first runs onCreate or onUpgrade if needed. The create below then
        // only acts when the table has gone missing since then.
        SQLiteDatabase db = this.getWritableDatabase();
        // This variant declares access_token_encoding not null with no default, so every insert
        // into a table built here must supply that column; addData does, with the value 1.
        db.execSQL("create table if not exists toast_fidouaf_auth_info(" +
                "id integer primary key autoincrement, " +
                "authnr_index integer not null, " +
                "app_id text not null, " +
                "caller_id text not null, " +
                "key_id text not null, " +
                "key_handle text not null, " +
                "cur_time integer not null, " +
                "access_token_encoding not null);");
        db.close();
    }

    /**
     * ASM 데이터 리스트 반환
     *
     * @return ASM 데이터 리스트
     */
    public List<AsmDataInfo> getDataList() {
        // Returns every row in SQLite's scan order, since the query has no order by clause.
        final List<AsmDataInfo> result = new ArrayList<AsmDataInfo>();
        final SQLiteDatabase db = this.getReadableDatabase();

        try {
            cursor = db.rawQuery("select * from toast_fidouaf_auth_info;", null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // never runs and an empty list is returned.
            cursor.moveToFirst();

            AsmDataInfo dataInfo;

            while (!cursor.isAfterLast()) {
                dataInfo = new AsmDataInfo();
                // Integer columns are read with getString, so they arrive as decimal text; for
                // example, authnr_index 3 becomes "3" and a cur_time of 1700 becomes "1700".
                dataInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
                dataInfo.setAuthenticatorIndex(cursor.getString(cursor.getColumnIndex("authnr_index")));
                dataInfo.setAppId(cursor.getString(cursor.getColumnIndex("app_id")));
                dataInfo.setCallerId(cursor.getString(cursor.getColumnIndex("caller_id")));
                dataInfo.setKeyHandle(cursor.getString(cursor.getColumnIndex("key_handle")));
                dataInfo.setKeyId(cursor.getString(cursor.getColumnIndex("key_id")));
                dataInfo.setCurTime(cursor.getString(cursor.getColumnIndex("cur_time")));
                dataInfo.setAccessTokenEncoding(cursor.getInt(cursor.getColumnIndex("access_token_encoding")));
                result.add(dataInfo);
                cursor.moveToNext();
            }
        } catch (SQLException sqlEx) {
            Logger.e(TAG, "toast_fidouaf_auth_info table select:sql exception" + sqlEx.getMessage(), sqlEx);
            // The finally block still runs after this return, so the cursor and database are
            // closed on the error path as well.
            return new ArrayList<AsmDataInfo>();
        } finally {
            if (null != cursor) {
                cursor.close();
                cursor = null;
            }

            db.close();
        }

        return result;
    }

    /**
     * ASM 데이터 맵 반환
     *
     * @return ASM 데이터 맵
     */
    public HashMap<String, AsmDataInfo> getDataMap() {
        // Builds a map keyed by key_id. If two rows share a key_id, the row read later replaces
        // the earlier entry, so the map can hold fewer entries than the table has rows.
        final HashMap<String, AsmDataInfo> result = new HashMap<String, AsmDataInfo>();
        final SQLiteDatabase db = this.getReadableDatabase();

        try {
            cursor = db.rawQuery("select * from toast_fidouaf_auth_info;", null);
            cursor.moveToFirst();

            AsmDataInfo dataInfo;

            while (!cursor.isAfterLast()) {
                dataInfo = new AsmDataInfo();
                String key = cursor.getString(cursor.getColumnIndex("key_id"));
                dataInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
                dataInfo.setAuthenticatorIndex(cursor.getString(cursor.getColumnIndex("authnr_index")));
                dataInfo.setAppId(cursor.getString(cursor.getColumnIndex("app_id")));
                dataInfo.setCallerId(cursor.getString(cursor.getColumnIndex("caller_id")));
                dataInfo.setKeyHandle(cursor.getString(cursor.getColumnIndex("key_handle")));
                dataInfo.setKeyId(cursor.getString(cursor.getColumnIndex("key_id")));
                dataInfo.setCurTime(cursor.getString(cursor.getColumnIndex("cur_time")));
                dataInfo.setAccessTokenEncoding(cursor.getInt(cursor.getColumnIndex("access_token_encoding")));
                result.put(key, dataInfo);
                cursor.moveToNext();
            }
        } catch (SQLException sqlEx) {
            // Unlike the list readers, this catch does not return early. The rows copied before
            // the failure are still returned in the map.
            Logger.e(TAG, "toast_fidouaf_auth_info table select:sql exception" + sqlEx.getMessage(), sqlEx);
        } finally {
            if (null != cursor) {
                cursor.close();
                cursor = null;
            }

            db.close();
        }

        return result;
    }

    /**
     * 인자로 받은 키 아이디와 일치하는 ASM 데이터를 반환한다.
     *
     * @param keyId 키 아이디
     * @return ASM 데이터
     */
    public AsmDataInfo getData(final String keyId) {
        // One AsmDataInfo is reused for every matching row, so when several rows share the key the
        // last one read wins. When nothing matches, the object comes back with no fields set, not
        // null. Null is returned only when an SQLException is caught.
        AsmDataInfo dataInfo = new AsmDataInfo();
        final SQLiteDatabase db = this.getReadableDatabase();

        try {
            // sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so
            // a key of ab'c is sent as 'ab''c'.
            cursor = db.rawQuery("select * from toast_fidouaf_auth_info where key_id=" + DatabaseUtils.sqlEscapeString(keyId) + ";", null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                dataInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
                dataInfo.setAuthenticatorIndex(cursor.getString(cursor.getColumnIndex("authnr_index")));
                dataInfo.setAppId(cursor.getString(cursor.getColumnIndex("app_id")));
                dataInfo.setCallerId(cursor.getString(cursor.getColumnIndex("caller_id")));
                dataInfo.setKeyHandle(cursor.getString(cursor.getColumnIndex("key_handle")));
                dataInfo.setKeyId(cursor.getString(cursor.getColumnIndex("key_id")));
                dataInfo.setCurTime(cursor.getString(cursor.getColumnIndex("cur_time")));
                dataInfo.setAccessTokenEncoding(cursor.getInt(cursor.getColumnIndex("access_token_encoding")));
                cursor.moveToNext();
            }
        } catch (SQLException sqlEx) {
            Logger.e(TAG, "toast_fidouaf_auth_info table select by key_id:sql exception" + sqlEx.getMessage(), sqlEx);
            return null;
        } finally {
            if (null != cursor) {
                cursor.close();
                cursor = null;
            }

            db.close();
        }
        return dataInfo;
    }

    /**
     * 인자로 받은 authenticatorIndex, appId와 일치하는 ASM 데이터 리스트를 반환한다.
     *
     * @param authenticatorIndex authenticatorIndex
     * @param appId              App Id
     * @return ASM 데이터 리스트
     */
    public List<AsmDataInfo> getDataList(final String authenticatorIndex, final String appId) {
        // Returns the rows for one authenticator and app, newest cur_time first.
        final List<AsmDataInfo> result = new LinkedList<AsmDataInfo>();
        final SQLiteDatabase db = getReadableDatabase();

        try {
            // authnr_index is compared with a quoted text literal. Because the column has INTEGER
            // affinity, SQLite converts a numeric text such as '2' to 2 before comparing.
            // String.valueOf turns a null index into the text "null", which matches no integer
            // row.
            cursor = db.rawQuery("select * from toast_fidouaf_auth_info where authnr_index="
                    + DatabaseUtils.sqlEscapeString(String.valueOf(authenticatorIndex)) + " and app_id=" + DatabaseUtils.sqlEscapeString(appId) +
                    " order by cur_time desc;", null);
            cursor.moveToFirst();

            AsmDataInfo dataInfo;
            while (!cursor.isAfterLast()) {
                dataInfo = new AsmDataInfo();
                dataInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
                dataInfo.setAuthenticatorIndex(cursor.getString(cursor.getColumnIndex("authnr_index")));
                dataInfo.setAppId(cursor.getString(cursor.getColumnIndex("app_id")));
                dataInfo.setCallerId(cursor.getString(cursor.getColumnIndex("caller_id")));
                dataInfo.setKeyHandle(cursor.getString(cursor.getColumnIndex("key_handle")));
                dataInfo.setKeyId(cursor.getString(cursor.getColumnIndex("key_id")));
                dataInfo.setCurTime(cursor.getString(cursor.getColumnIndex("cur_time")));
                dataInfo.setAccessTokenEncoding(cursor.getInt(cursor.getColumnIndex("access_token_encoding")));
                result.add(dataInfo);
                cursor.moveToNext();
            }
        } catch (SQLException sqlEx) {
            Logger.e(TAG, "toast_fidouaf_auth_info table select:sql exception" + sqlEx.getMessage(), sqlEx);
            // Returns a new empty list instead of the partly filled one, so callers never see a
            // half-read result.
            return new LinkedList<AsmDataInfo>();
        } finally {
            if (null != cursor) {
                cursor.close();
                cursor = null;
            }

            db.close();
        }

        return result;
    }

    /**
     * 인자로 받은 authenticatorIndex와 일치하는 ASM 데이터 리스트를 반환한다.
     *
     * @param authenticatorIndex authenticatorIndex
     * @return ASM 데이터 리스트
     */
    public List<AsmDataInfo> getDataList(final String authenticatorIndex) {
        // Same query as the two-argument overload but across every app_id, still newest cur_time
        // first.
        final List<AsmDataInfo> result = new LinkedList<AsmDataInfo>();
        final SQLiteDatabase db = getReadableDatabase();

        try {
            cursor = db.rawQuery("select * from toast_fidouaf_auth_info where authnr_index=" + DatabaseUtils.sqlEscapeString(String.valueOf(authenticatorIndex)) +
                    " order by cur_time desc;", null);
            cursor.moveToFirst();

            AsmDataInfo dataInfo;
            while (!cursor.isAfterLast()) {
                dataInfo = new AsmDataInfo();
                dataInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
                dataInfo.setAuthenticatorIndex(cursor.getString(cursor.getColumnIndex("authnr_index")));
                dataInfo.setAppId(cursor.getString(cursor.getColumnIndex("app_id")));
                dataInfo.setCallerId(cursor.getString(cursor.getColumnIndex("caller_id")));
                dataInfo.setKeyHandle(cursor.getString(cursor.getColumnIndex("key_handle")));
                dataInfo.setKeyId(cursor.getString(cursor.getColumnIndex("key_id")));
                dataInfo.setCurTime(cursor.getString(cursor.getColumnIndex("cur_time")));
                dataInfo.setAccessTokenEncoding(cursor.getInt(cursor.getColumnIndex("access_token_encoding")));
                result.add(dataInfo);
                cursor.moveToNext();
            }
        } catch (SQLException sqlEx) {
            Logger.e(TAG, "toast_fidouaf_auth_info table select:sql exception" + sqlEx.getMessage(), sqlEx);
            return new LinkedList<AsmDataInfo>();
        } finally {
            if (null != cursor) {
                cursor.close();
                cursor = null;
            }

            db.close();
        }

        return result;
    }

    /**
     * 인자로 받은 authenticatorIndex와 일치하는 ASM 데이터 존재 여부를 판단한다.
     *
     * @param authenticatorIndex authenticatorIndex
     * @return 존재 여부(boolean)
     */
    public boolean existAsmData(final String authenticatorIndex) {
        // Only the row count is checked, so at least one matching row gives true. No rows, or an
        // SQLException, gives false.
        boolean exist = false;
        final SQLiteDatabase db = this.getReadableDatabase();

        try {
            cursor = db.rawQuery("select * from toast_fidouaf_auth_info where authnr_index=" + DatabaseUtils.sqlEscapeString(String.valueOf(authenticatorIndex)) + ";", null);
            // getCount runs the query to the end to count its rows; no row data is copied.
            if (cursor.getCount() > 0) {
                exist = true;
            }
        } catch (SQLException sqlEx) {
            Logger.e(TAG, "toast_fidouaf_auth_info table select by authnr_index:sql exception" + sqlEx.getMessage(), sqlEx);
        } finally {
            if (null != cursor) {
                cursor.close();
                cursor = null;
            }

            db.close();
        }

        return exist;
    }

    /**
     * 인자로 받은 app Id와 키 아이디와 일치하는 ASM 데이터를 반환한다.
     *
     * @param appId App Id
     * @param keyId key Id
     * @return ASM 데이터
     */
    public AsmDataInfo getData(final String appId, final String keyId) {
        // A blank appId drops the app filter, so the lookup matches key_id across all apps. As in
        // getData(keyId), the last matching row wins, no match gives an empty object, and only an
        // SQLException gives null.
        final AsmDataInfo dataInfo = new AsmDataInfo();
        // Opens a writable handle even though this method only reads; the reads behave the same
        // either way.
        final SQLiteDatabase db = this.getWritableDatabase();

        try {
            // isNotBlank decides between the two queries, so a null, empty or whitespace-only
            // appId all take the key-only branch.
            if (StringUtils.isNotBlank(appId)) {
                cursor = db.rawQuery("select * from toast_fidouaf_auth_info where app_id=" +
                        DatabaseUtils.sqlEscapeString(appId) + " and key_id=" +
                        DatabaseUtils.sqlEscapeString(keyId) + ";", null);
            } else {
                cursor = db.rawQuery("select * from toast_fidouaf_auth_info where key_id=" +
                        DatabaseUtils.sqlEscapeString(keyId) + ";", null);
            }
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                dataInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
                dataInfo.setAuthenticatorIndex(cursor.getString(cursor.getColumnIndex("authnr_index")));
                dataInfo.setAppId(cursor.getString(cursor.getColumnIndex("app_id")));
                dataInfo.setCallerId(cursor.getString(cursor.getColumnIndex("caller_id")));
                dataInfo.setKeyHandle(cursor.getString(cursor.getColumnIndex("key_handle")));
                dataInfo.setKeyId(cursor.getString(cursor.getColumnIndex("key_id")));
                dataInfo.setCurTime(cursor.getString(cursor.getColumnIndex("cur_time")));
                dataInfo.setAccessTokenEncoding(cursor.getInt(cursor.getColumnIndex("access_token_encoding")));
                cursor.moveToNext();
            }
        } catch (SQLException sqlEx) {
            Logger.e(TAG, "toast_fidouaf_auth_info table select by appId and keyId:sql exception" + sqlEx.getMessage(), sqlEx);
            return null;
        } finally {
            if (null != cursor) {
                cursor.close();
                cursor = null;
            }

            db.close();
        }

        return dataInfo;
    }

    /**
     * ASM 데이터 추가
     *
     * @param dataInfo ASM 데이터
     */
    public void addData(final AsmDataInfo dataInfo) {
        // Inserts a new row; the id column is left out because SQLite assigns it through
        // autoincrement.
        final SQLiteDatabase db = this.getWritableDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put("authnr_index", dataInfo.getAuthenticatorIndex());
            values.put("app_id", dataInfo.getAppId());
            values.put("caller_id", dataInfo.getCallerId());
            values.put("key_id", dataInfo.getKeyId());
            values.put("key_handle", dataInfo.getKeyHandle());
            values.put("cur_time", dataInfo.getCurTime());
            // Always written as 1, whatever the AsmDataInfo carries, so every new row is marked
            // with the encoding used after the version 2 schema.
            values.put("access_token_encoding", 1);
            // insert reports a failure such as a not-null violation by returning -1 rather than
            // throwing. Its result is not read here, so such a failure reaches neither the catch
            // nor the log.
            db.insert("toast_fidouaf_auth_info", null, values);
        } catch (SQLException sqlEx) {
            Logger.e(TAG, "toast_fidouaf_auth_info table addData:sql exception" + sqlEx.getMessage(), sqlEx);
        } finally {
            db.close();
        }
    }

    /**
     * ASM 데이터 업데이트
     *
     * @param dataInfo ASM 데이터
     */
    public void updateData(final AsmDataInfo dataInfo) {
        // Updates every row whose app_id and key_id both equal the given object's values. If none
        // match, nothing changes and no row is inserted. The id column is never written, so
        // matched rows keep their ids.
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put("authnr_index", dataInfo.getAuthenticatorIndex());
            values.put("app_id", dataInfo.getAppId());
            values.put("caller_id", dataInfo.getCallerId());
            values.put("key_id", dataInfo.getKeyId());
            values.put("key_handle", dataInfo.getKeyHandle());
            values.put("cur_time", dataInfo.getCurTime());
            // Rewriting this as 1 also moves rows created before the upgrade, which held 0, onto
            // value 1 when they are updated.
            values.put("access_token_encoding", 1);

            // app id / key id기준으로 변경
            db.update("toast_fidouaf_auth_info", values, "app_id = ?" + " AND " + "key_id = ?",
                    new String[]{dataInfo.getAppId(), dataInfo.getKeyId()});
        } catch (SQLException sqlEx) {
            Logger.e(TAG, "toast_fidouaf_auth_info table addData:sql exception" + sqlEx.getMessage(), sqlEx);
        } finally {
            db.close();
        }
    }

    /**
     * 인자로 받은 id와 일치하는 ASM 데이터 삭제
     *
     * @param id id
     */
    public void deleteData(final String id) {
        // A null or blank id does nothing and opens no database.
        if (StringUtils.isNotBlank(id)) {
            // Long.parseLong runs outside the try block, so a non-numeric id such as "abc" throws
            // NumberFormatException to the caller before the database is opened.
            long deleteIndex = Long.parseLong(id);
            final SQLiteDatabase db = this.getWritableDatabase();

            try {
                // The parsed long is concatenated directly into the statement, which is why no
                // quoting is needed here.
                db.execSQL("delete from toast_fidouaf_auth_info where id=" + deleteIndex + ";");
            } catch (SQLException sqlEx) {
                Logger.e(TAG, "toast_fidouaf_auth_info table deleteData:sql exception" + sqlEx.getMessage(), sqlEx);
            } finally {
                db.close();
            }
        }
    }

    /**
     * 인자로 받은 키 아이디와 일치하는 ASM 데이터 삭제
     *
     * @param keyId 키 아이디
     */
    public void deleteDataByKeyId(final String keyId) {
        // A blank keyId is ignored; otherwise every row with that key_id is removed, in whichever
        // app it was registered.
        if (StringUtils.isNotBlank(keyId)) {
            final SQLiteDatabase db = this.getWritableDatabase();

            try {
                db.execSQL("delete from toast_fidouaf_auth_info where key_id=" +
                        DatabaseUtils.sqlEscapeString(keyId) + ";");
            } catch (SQLException sqlEx) {
                Logger.e(TAG, "toast_fidouaf_auth_info table deleteDataByKeyId:sql exception" + sqlEx.getMessage(), sqlEx);
            } finally {
                db.close();
            }
        }
    }

    /**
     * ASM 데이터 전체 삭제
     */
    public void deleteAll() {
        // Empties the table with a plain delete statement. With AUTOINCREMENT, SQLite keeps its
        // sequence counter, so after removing ids 1 to 5 the next insert still gets id 6.
        final SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.execSQL("delete from toast_fidouaf_auth_info;");
        } catch (SQLException sqlEx) {
            Logger.e(TAG, "toast_fidouaf_auth_info table deleteAll:sql exception" + sqlEx.getMessage(), sqlEx);
        } finally {
            db.close();
        }
    }

    /**
     * ASM 데이터 전체 삭제
     */
    public void clearTable() {
        // Same effect as deleteAll but goes through SQLiteDatabase.delete with no where clause. It
        // likewise leaves the autoincrement counter in place.
        final SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.delete("toast_fidouaf_auth_info", null, null);
        } catch (SQLException sqlEx) {
            Logger.e(TAG, "toast_fidouaf_auth_info table clearTable:sql exception" + sqlEx.getMessage(), sqlEx);
        } finally {
            db.close();
        }
    }

}
