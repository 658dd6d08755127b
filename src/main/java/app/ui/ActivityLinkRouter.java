/*
 * Routes an intercepted activity link to DeepLinkHandler10.handleLink through an integer-keyed
 * dispatcher and reports whether the link was handled.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLinkRouter implements ActivityInterceptor {
    // Runs the action selected by the remainder of the action id.
    private Object dispatchAction(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                return DeepLinkHandler10.handleLink((Activity) objArr[0], (String) objArr[1], (Bundle) objArr[2]);
            default:
                return null;
        }
    }

    @Override
    public final boolean intercept(Activity activity, String url, Bundle extras) {
        // The dispatcher's result is unboxed straight to a boolean, so the chosen handler must
        // return a non-null Boolean.
        return ((Boolean) dispatchAction(192835, activity, url, extras)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }
}
