/*
 * Opens an order web page for an activity. When intercept gets a non-null activity, it passes the
 * configured WebView scheme URL, or else a default order web URL, to UrlHandler and reports true.
 * With a null activity nothing opens and it reports false.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

public class ActivityLinkHandler implements ActivityInterceptor 
{
    public ActivityLinkHandler() {
    }

    @Override
    public Object invoke(int key, Object... args) {
        return this.dispatch(key, args);
    }

    private Object dispatch(int key, Object... args) {
        // The key is reduced modulo a value computed at runtime from RegisterBank, so the branch
        // taken depends on that value and not on the raw key alone.
        switch (key % (0x586c8949 ^ RegisterBank.mixShortWithShortToInt())) {
            case 10885 :
			 {
                boolean handled;
                Activity activity = (Activity) args[0];
                String link = (String) args[1];
                Bundle extras = (Bundle) args[2];
                if (activity != null) {
                    OrderWebConfig config = OrderWebConfig.load(activity);
                    // A null or empty mainWebViewSchemeV2 falls back to the URL that a fresh
                    // OrderWebConfig builds for this activity.
                    if (config != null && !TextUtils.isEmpty(config.mainWebViewSchemeV2)) {
                        UrlHandler.handleUrl(activity, (String) null, config.mainWebViewSchemeV2);
                    } else {
                        UrlHandler.handleUrl(activity, (String) null, (new OrderWebConfig()).getOrderWebUrl(activity));
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            }
            default :
                return null;
        }
    }

	@Override
    public boolean intercept(Activity activity, String link, Bundle extras) {
        return (Boolean) this.dispatch(1066195, activity, link, extras);
    }
}
