/*
 * True when the activity reference is null or the activity is already finishing.
 */
package com.pridalio.android.paycoid.util;

import android.app.Activity;

public class ActivityUtils {

    public static boolean activityNullOrFinishing(Activity activity) {
        return activity == null || activity.isFinishing();
    }
}
