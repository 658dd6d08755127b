/*
 * Intercepts navigation by passing the activity, route and arguments to
 * TestMenuRouter.openPdsTestMain and returning its boolean result.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLinkHandler3 implements ActivityInterceptor {

    @Override
    public final boolean intercept(Activity activity, String route, Bundle args) {
        return TestMenuRouter.openPdsTestMain(activity, route, args);
    }
}
