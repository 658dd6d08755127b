package app.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a settings info screen by its class name through ActivityLauncher7, so callers need no
 * compile-time reference to that activity.
 */
public interface ScreenLauncher {

    String PAYCO_INFO_ACTIVITY = "com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity";

    static void open(Activity activity) {
        // setClassName with the activity as context resolves the class inside this app's own
        // package.
        ActivityLauncher7.startIntent(activity, new Intent().setClassName(activity, PAYCO_INFO_ACTIVITY));
    }
}
