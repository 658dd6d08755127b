/*
 * Holds a user id that can be set under the class lock, and turns crash report collection on or
 * off from the debug flag. Collection is enabled only when DebugFlags reports a non-debug build.
 */
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CloudSettings {

    private static String userId;

    private CloudSettings() {
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static void applyOptionalPolicies() {
        boolean collect = !DebugFlags.isDebug();
        // An IllegalStateException from the Crashlytics call is swallowed, so the policy is simply
        // not applied and startup continues.
        try {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(collect);
        } catch (IllegalStateException e) {
        }
    }
}
