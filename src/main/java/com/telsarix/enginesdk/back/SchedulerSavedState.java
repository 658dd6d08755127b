/*
 * Keeps scheduling settings (period, license, persisted flag and a class name string) in one
 * private SharedPreferences file, fetched lazily and cached in a static field. Each setter writes
 * with apply(). Each getter falls back to a default when its key is absent: 0 for period, null for
 * license and class, and false for persisted. clearAll removes every key in one edit.
 */
package com.telsarix.enginesdk.back;

import android.content.Context;
import android.content.SharedPreferences;

public class SchedulerSavedState {

    public static final String SHARED_PREFERENCES_NAME = "SchedulerSavedState";
    public volatile static SharedPreferences sharedPreferences;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock mean
     * the preferences are fetched once even when threads race. After the first call, the Context
     * passed in is not used.
     */
    public static SharedPreferences instance(Context context) {
        if(sharedPreferences == null) {
            synchronized (SchedulerSavedState.class) {
                if (sharedPreferences == null) {
                    sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        return sharedPreferences;
    }

    public static void period(Context context, long period) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        instance(context).edit().putLong("period", period).apply();
    }

    public static long period(Context context) {
        return instance(context).getLong("period", 0L);
    }

    public static void license(Context context, String license) {
        instance(context).edit().putString("license", license).apply();
    }

    public static String license(Context context) {
        return instance(context).getString("license", null);
    }

    public static void persisted(Context context, boolean persisted) {
        instance(context).edit().putBoolean("persisted", persisted).apply();
    }

    public static boolean persisted(Context context) {
        return instance(context).getBoolean("persisted", false);
    }

    public static void classObject(Context context, String classObject) {
        instance(context).edit().putString("class", classObject).apply();
    }

    public static String classObject(Context context) {
        return instance(context).getString("class", null);
    }

    public static void clearAll(Context context) {
        instance(context).edit().clear().apply();
    }

}
