/*
 * Passes each intercepted activity, URL and extras to ActivityRouter2.route and returns its
 * boolean unchanged.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityNavigationHandler implements ActivityInterceptor {
    @Override
    public final boolean intercept(Activity activity, String url, Bundle extras) {
        return ActivityRouter2.route(activity, url, extras);
    }
}
