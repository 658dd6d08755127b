/*
 * When a permission request finishes, this calls the launcher's splashSleep unless the activity is
 * already finishing. Whether all permissions were granted makes no difference.
 */
package app.ui;

import com.milevo.payapp.PaycoLauncherActivity;
import com.milevo.payapp.permission.PermissionRequester;

public class SplashPermissionListener implements PermissionRequester.Listener {

    private final PaycoLauncherActivity activity;

    public SplashPermissionListener(PaycoLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGranted) {
        if (!activity.isFinishing()) {
            activity.splashSleep();
        }
    }
}
