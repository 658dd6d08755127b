/*
 * Persists SDK settings and state in one private SharedPreferences file, en_banner_pref, through
 * generic typed getters and setters plus named wrappers for fixed keys, several taken from
 * MobConstant. Setters write with commit, which blocks until the write to disk finishes, so each
 * call on the main thread waits on I/O. The String, int and boolean getters catch exceptions and
 * return a default, while getLong and getLogData let them propagate. saveLogData appends
 * serialized EnLogData entries to one growing string that clearLogData removes.
 */
package com.pridabex.banner.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

public class EnPreference {
    public final static String SHAREDPREF_NAME ="en_banner_pref";

    public static void removeEnPreference(Context context, String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.commit();
    }

    /**
     * Returns "" both for a missing key and when the read throws, so callers cannot tell the two
     * apart.
     */
    public static String getString(Context context, String key){
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getString(key, "");
        } catch(Exception e){
            return "";
        }
    }

    /**
     * Deletes the whole accumulated string built by saveLogData.
     */
    public static void clearLogData(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove("key_log_datas");
        edit.commit();
    }

    public static String getLogData(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString("key_log_datas", "");
    }

    /**
     * Does nothing unless MobConstant.USE_SETLOG is true. Each list is serialized, its brackets
     * stripped and a trailing comma added before appending, so saving [{a},{b}] onto "" stores
     * "{a},{b},": a comma-separated run of objects ending in a comma, not a JSON array. An empty
     * list appends just ",".
     */
    public static void saveLogData(Context context, List<EnLogData> logDataList) {
        if(MobConstant.USE_SETLOG == false) {
            return;
        }
        String log = EnPreference.getLogData(context);
        Gson gson = new Gson();
        String json = gson.toJson(logDataList);
        log += json.replace("[", "").replace("]", ",");

        try{
            // Any exception from the write is caught and dropped, leaving the earlier stored log
            // in place.
            setString(context, "key_log_datas", log);
        }catch(Exception e){}
    }

    /**
     * A missing key and a failed read both give 0; use the overload with a default when 0 is a
     * meaningful stored value.
     */
    public static int getInteger(Context context, String key){
        int resultInt;

        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
            resultInt = sharedPreferences.getInt(key, 0);
        } catch (Exception e){
            resultInt = 0;
        }

        return resultInt;
    }

    /**
     * Falls back to defaultValue both when the key is absent and when the read throws, for example
     * a ClassCastException when the key holds a non-int.
     */
    public static int getInteger(Context context, String key, int defaultValue){
        int resultInt;

        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
            resultInt = sharedPreferences.getInt(key, defaultValue);
        } catch (Exception e){
            resultInt = defaultValue;
        }

        return resultInt;
    }

    public static boolean getBoolean(Context context, String key){
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(key, false);
        } catch (Exception e){
            return false;
        }
    }

    public static void setLong(Context context, String key, long value){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(key, value);
        edit.commit();
    }

    /**
     * Passing null as value makes putString remove the key.
     */
    public static void setString(Context context, String key, String value){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Unlike the other getters, exceptions here reach the caller; a missing key gives 0.
     */
    public static long getLong(Context context, String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, 0);
    }

    public static void setInteger(Context context, String key, int value){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static void setBoolean(Context context, String key, boolean value){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static void setGameToken(Context context, String value){
        setString(context, "key_game_token", value);
    }

    public static String getGameToken(Context context){
        return getString(context, "key_game_token");
    }

    public static void setADID(Context context, String value){
        setString(context, "key_adid_en_banner", value);
    }

    /**
     * With nothing stored, returns a fresh Common.getUUID value without saving it, so each call
     * before setADID yields a different ID.
     */
    public static String getADID(Context context){
        String result = getString(context, "key_adid_en_banner");
        if(TextUtils.isEmpty(result)){
            result = Common.getUUID();
        }
        return result;
    }

    public static void setTutorial(Context context, boolean value){
        setBoolean(context, "key_growup_tutorial", value);
    }

    public static boolean getTutorial(Context context){
        return getBoolean(context, "key_growup_tutorial");
    }

    public static void setUserKey(Context context, String value){
        setString(context, "key_uuid_en_banner", value);
    }

    public static String getUserKey(Context context){
        // Reads the preference twice, once for the debug log and once for the result.
        LogPrint.d("get user key :: "+getString(context, "key_uuid_en_banner"));
        return getString(context, "key_uuid_en_banner");
    }

    public static void setCount(Context context, int value){
        setInteger(context, "key_count_en_banner", value);
    }

    /**
     * Boxed from an int, so never null; a missing key gives 0.
     */
    public static Integer getCount(Context context){
        return getInteger(context, "key_count_en_banner");
    }

    public static void setClickADDefense(Context context, boolean value) {
        setBoolean(context, MobConstant.AD_CLICK_DEFENSE, value);
    }

    public static boolean getClickADDefense(Context context) {
        return getBoolean(context, MobConstant.AD_CLICK_DEFENSE);
    }

    public static void setClickAD(Context context, boolean value) {
        setBoolean(context, MobConstant.AD_CLICK, value);
    }

    public static boolean getClickAD(Context context) {
        return getBoolean(context, MobConstant.AD_CLICK);
    }

    public static void setClickADTime(Context context, long value) {
        setLong(context, MobConstant.AD_CLICK_TIME, value);
    }

    /**
     * A never-set click time reads as 0.
     */
    public static long getClickADTime(Context context) {
        return getLong(context, MobConstant.AD_CLICK_TIME);
    }

    public static String getClickADURL(Context context) {
        return getString(context, MobConstant.AD_CLICK_URL);
    }

    public static void setClickADURL(Context context, String value) {
        setString(context, MobConstant.AD_CLICK_URL, value);
    }

    public static void setReceivedCallback(Context context, boolean value) {
        setBoolean(context, MobConstant.RECEIVED_CALLBACK, value);
    }

    public static boolean getReceivedCallback(Context context) {
        return getBoolean(context, MobConstant.RECEIVED_CALLBACK);
    }

    public static void setMoneyboxPvTime(Context context, long value) {
        setLong(context, MobConstant.MONEYBOX_PV_TIME_API, value);
    }

    public static long getMoneyboxPvTime(Context context) {
        return getLong(context, MobConstant.MONEYBOX_PV_TIME_API);
    }

    public static void setLadderPvTime(Context context, long value) {
        setLong(context, MobConstant.LADDER_PV_TIME_API, value);
    }

    public static long getLadderPvTime(Context context) {
        return getLong(context, MobConstant.LADDER_PV_TIME_API);
    }

}
