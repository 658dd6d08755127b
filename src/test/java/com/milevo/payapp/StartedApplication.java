package com.milevo.payapp;

import androidx.startup.InitializationProvider;
import org.robolectric.Robolectric;

/**
 * The app's Application, PaycoApplication (the one the manifest names), for the tests. Its onCreate runs whole as
 * the host runs it. Some of its steps look up classes by hidden names, and those names stay blank here, so the first
 * such lookup ends onCreate (see README, "The start"). Robolectric would then fail every test before it begins, so this
 * class keeps the throwable in {@link #stop} and the start goes on behind it, at the screens it guards. A device creates
 * the manifest's content providers before onCreate; Robolectric does not, so this class creates the startup provider.
 */
public class StartedApplication extends PaycoApplication {

    /** What ended onCreate, or null when it ran to its end. */
    public static Throwable stop;

    @Override
    public void onCreate() {
        stop = null;
        Robolectric.setupContentProvider(InitializationProvider.class, "com.milevo.payapp.androidx-startup");
        try {
            super.onCreate();
        } catch (Throwable thrown) {
            stop = thrown;
        }
    }
}
