/*
 * Activity interceptor that passes an activity, a URL string and a bundle to
 * UrlSchemeHandler.handleUrl. It returns that result as its boolean interception answer.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class UrlOverrideHandler implements ActivityInterceptor {
    @Override
    public final boolean intercept(Activity activity, String str, Bundle bundle) {
        return ((Boolean) handle(714425, activity, str, bundle)).booleanValue();
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                // The result travels as an Object and is unboxed to boolean by intercept.
                return UrlSchemeHandler.handleUrl((Activity) objArr[0], (String) objArr[1], (Bundle) objArr[2]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
