package com.pridalio.android.paycoid.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A helper class that provides common functions for UI Thread.
 */
public class UiThreadHelper {

    /** Returns whether running on the UI thread or not. */
    public static boolean isOnUiThread() {
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    /** Checks and throws an exception when not running on the UI thread. */
    public static void assertOnUiThread() {
        if (!isOnUiThread()) {
            throw new IllegalStateException("Expected to run on UI thread!");
        }
    }

    /** Checks and throws an exception when running on the UI thread. */
    public static void assertNotOnUiThread() {
        if (isOnUiThread()) {
            throw new IllegalStateException("Expected not to run on UI thread!");
        }
    }

    /** Runs on UI thread. */
    public static void runOnUiThread(Runnable runnable) {
        if (!isOnUiThread()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }
}
