/*
 * Keeps weak references to registered activities and removes cleared or finishing ones each time a
 * new one is added.
 */
package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityRegistry {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityRegistry() {
    }

    /**
     * Synchronized on the class so pruning and adding don't interleave. The same live activity
     * registered twice is stored twice.
     */
    public static synchronized void register(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity registered = iterator.next().get();
            if (registered == null || registered.isFinishing()) {
                iterator.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }
}
