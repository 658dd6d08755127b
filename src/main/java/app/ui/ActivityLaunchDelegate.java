/*
 * ActivityInterceptor that hands each intercept call to ShareLinkHelper.shareLink with the
 * activity, content URL and extras, and returns that call's result.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLaunchDelegate implements ActivityInterceptor {

    private final Object dispatchLaunch(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            case 0x2A85:
                return ShareLinkHelper.shareLink((Activity) args[0], (String) args[1], (Bundle) args[2]);
            default:
                return null;
        }
    }

    @Override
    public final boolean intercept(Activity activity, String contentUrl, Bundle extras) {
        // The result is unboxed straight to boolean, so the selected case has to return a non-null
        // Boolean.
        return (Boolean) dispatchLaunch(0x124E09, activity, contentUrl, extras);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return dispatchLaunch(token, args);
    }
}
