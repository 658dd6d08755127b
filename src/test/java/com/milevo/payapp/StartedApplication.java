package com.milevo.payapp;

/**
 * The app's Application, PaycoApplication (the one the manifest names), for the tests. Its onCreate runs whole as
 * the host runs it. Some of its steps look up classes by hidden names, and those names stay blank here, so the first
 * such lookup ends onCreate (see README, "The start"). Robolectric would then fail every test before it begins, so this
 * class keeps the throwable in {@link #stop} and the start goes on behind it, at the screens it guards.
 */
public class StartedApplication extends PaycoApplication {

    /** What ended onCreate, or null when it ran to its end. */
    public static Throwable stop;

    @Override
    public void onCreate() {
        stop = null;
        try {
            super.onCreate();
        } catch (Throwable thrown) {
            stop = thrown;
        }
    }
}
