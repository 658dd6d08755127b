/*
 * Static guard checks that throw when a thread, reference, string or interrupt condition fails.
 * Thread checks throw IllegalStateException, null references throw NullPointerException, null or
 * empty strings throw IllegalArgumentException, and interrupts throw InterruptedException. The
 * require variants return their argument so they can be used inline.
 */
package com.cynovio.android.ocr.utils;

import android.os.Looper;

public final class Preconditions {
    public static void checkMainThread(Object errorMessage) {
        if (!isMainThread()) {
            // String.valueOf accepts any message object, and a null message becomes the text
            // "null".
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkMainThread() {
        checkMainThread("This method should be called from the main thread");
    }

    public static void checkNotMainThread(Object errorMessage) {
        if (isMainThread()) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkNotMainThread() {
        checkNotMainThread("This method should not be called from the main thread.");
    }

    public static void checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    public static <T> T requireNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }

        return reference;
    }

    public static void checkNotNull(Object reference) {
        //noinspection ConstantConditions
        reference.getClass();
    }

    public static <T> T requireNotNull(T reference) {
        //noinspection ConstantConditions
        reference.getClass();
        return reference;
    }

    public static void checkNotNullOrEmpty(String reference, Object errorMessage) {
        if (reference == null || reference.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static String requireNotNullOrEmpty(String reference, Object errorMessage) {
        if (reference == null || reference.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }

        return reference;
    }

    public static void checkNotNullOrEmpty(String reference) {
        if (reference == null || reference.isEmpty()) {
            throw new IllegalArgumentException();
        }
    }

    public static String requireNotNullOrEmpty(String reference) {
        if (reference == null || reference.isEmpty()) {
            throw new IllegalArgumentException();
        }
        return reference;
    }

    public static void checkThreadInterrupted() throws InterruptedException {
        // Thread.interrupted clears the interrupt flag, so once this throws the thread is no
        // longer marked interrupted.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
    }

    public static boolean isMainThread() {
        // True only when the current thread is the one running the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
