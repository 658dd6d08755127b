/*
 * A serializable menu entry holding a title, a URL and an app id. launch resolves an intent for
 * the app id through IntentRouter and starts it, or opens a notices screen when none resolves.
 * fetch and startIntent show a progress dialog and navigate to the link's URL with two strings and
 * a CardRegistHandler. That handler wraps this link, the context and the caller's
 * PaymentNavigator3. Static and instance calls use separate call-site switches, dispatchStatic and
 * requestAction.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public class MenuLink extends RequestBase implements Serializable {
    public String title;
    public String url;
    public String appId;

    public MenuLink(String title, String url, String appId) {
        this.title = title;
        this.url = url;
        this.appId = appId;
    }

    private void startIntent(Context context, String str, String str2, PaymentNavigator3 transferResultCallback) {
        // These four arguments fit the case that reads context, two strings and the callback from
        // positions 0 to 3. fetch instead passes five arguments, with a Bundle at position 1.
        requestAction(1200876, context, str, str2, transferResultCallback);
    }

    public static void launch(MenuLink link, Activity activity) {
        dispatchStatic(206214, link, activity);
    }

    // The call site code picks the case through a runtime key
    public static Object dispatchStatic(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 4:
                {
                    MenuLink link = (MenuLink) args[0];
                    Activity activity = (Activity) args[1];
                    // A null result means no intent could be resolved for appId.
                    Intent mIntent = IntentRouter.resolveIntent(activity, link.appId);
                    if (mIntent == null) {
                        ActivityLauncher7.openNotices2(activity);
                    } else {
                        activity.startActivity(mIntent);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    private Object requestAction(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 1:
                {
                    Context context = (Context) args[0];
                    Bundle bundle = (Bundle) args[1];
                    String str = (String) args[2];
                    String str2 = (String) args[3];
                    PaymentNavigator3 transferResultCallback = (PaymentNavigator3) args[4];
                    // The progress dialog is shown before navigation starts. CardRegistHandler
                    // gets the same context and callback, so what follows the request goes through
                    // it.
                    ProgressDialogs.showDefaultProgress(context, false);
                    CardRegistHandler cardRegistHandler = new CardRegistHandler(this, context, transferResultCallback);
                    // Every request gets its own new RequestParams3.
                    RequestParams3 requestParams3 = new RequestParams3();
                    ActivityNavigator2.navigate(context, this.url, str, str2, requestParams3, cardRegistHandler);
                    break;
                }
            case 6:
                {
                    Context context = (Context) args[0];
                    String str = (String) args[1];
                    String str2 = (String) args[2];
                    PaymentNavigator3 transferResultCallback = (PaymentNavigator3) args[3];
                    ProgressDialogs.showDefaultProgress(context, false);
                    CardRegistHandler cardRegistHandler = new CardRegistHandler(this, context, transferResultCallback);
                    // This case passes the same navigation call as the five-argument case, only
                    // with the arguments one position earlier.
                    RequestParams3 requestParams3 = new RequestParams3();
                    ActivityNavigator2.navigate(context, this.url, str, str2, requestParams3, cardRegistHandler);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int callSite, Object... args) {
        return requestAction(callSite, args);
    }

    @Override
    public void fetch(Context context, Bundle bundle, String str, String str2, PaymentNavigator3 transferResultCallback) {
        requestAction(424551, context, bundle, str, str2, transferResultCallback);
    }
}
