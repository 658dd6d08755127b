package com.pridalio.android.paycoid.util;

import android.os.Looper;

/**
 * A helper class that provides functions for argument validation.
 */
public final class Validate {

    /**
     * Ensures that an object reference passed as a parameter is not null.
     *
     * @param reference an object reference
     * @throws NullPointerException if {@code reference} is null
     */
    public static void notNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures that a given {@link String} object reference is not null or empty.
     *
     * @param string a {@link String} object reference
     */
    public static void notNullOrEmpty(String string, Object errorMessage) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures that the current thread is the UI thread.
     *
     * @throws IllegalStateException If the current thread is not the UI thread.
     */
    public static void runningOnUiThread(Object errorMessage) {
        if (!Looper.getMainLooper().equals(Looper.myLooper())) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures that the current thread is not the UI thread.
     *
     * @throws IllegalStateException If the current thread is the UI thread.
     */
    public static void runningOnWorkerThread(Object errorMessage) {
        if (Looper.getMainLooper().equals(Looper.myLooper())) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
