/*
 * Routes an intercepted activity launch to the compose test menu and returns its result, passing
 * the activity, server URL and bundle through unchanged.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Interceptor that delegates to {@link TestMenuRouter}.
 */
public final class ActivityDelegateImpl implements ActivityInterceptor
{
    @Override
    public final boolean intercept(final Activity activity, final String serverUrl, final Bundle params)
    {
        return TestMenuRouter.openComposeTest(activity, serverUrl, params);
    }
}
