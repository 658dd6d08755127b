/*
 * Hands every intercepted URL and its extras to ActivityRouter2 and returns the router's answer
 * unchanged.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * URL 호출을 라우터에 넘겨 처리한다.
 */
final public class DefaultUriHandler implements ActivityInterceptor {
    @Override
    public final boolean intercept(Activity activity, String url, Bundle extras) {
        return ActivityRouter2.route(activity, url,  extras);
    }
}
