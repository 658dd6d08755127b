/*
 * init reports a page view to GaTracker, using the activity's simple class name as the page name.
 */
package app.ui;

import android.app.Activity;

public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void init(Activity activity) {
        GaTracker.trackPage(activity.getClass().getSimpleName());
    }
}
