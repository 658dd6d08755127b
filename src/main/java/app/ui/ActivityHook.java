/*
 * Tracks the currently resumed activity app-wide through lifecycle callbacks that are registered
 * once. The reference is weak, so a tracked activity can still be garbage collected.
 * getResumedActivity returns null before the first resume, between a pause and the next resume, or
 * after collection.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityHook implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts as an empty reference, so lookups return null before any activity has resumed.
     */
    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static boolean installed;

    private ActivityHook() {
    }

    /**
     * The synchronized method and the installed flag register the callbacks at most once. Later
     * calls return early and ignore the application they pass.
     */
    public static synchronized void installCallbacks(Application application) {
        if (installed) {
            return;
        }
        installed = true;
        application.registerActivityLifecycleCallbacks(new ActivityHook());
    }

    public static Activity getResumedActivity() {
        return resumed.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the tracked activity outright.
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only if the paused activity is still the tracked one, so a pause that arrives
        // after another activity resumed does not erase the newer one.
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
