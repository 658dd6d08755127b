/*
 * A Runnable that calls checkLogin on the launcher activity only if the activity still exists and
 * is not finishing. The weak reference does not keep the activity reachable, so run may find it
 * gone.
 */
package app.ui;

import com.milevo.payapp.PaycoLauncherActivity;

import java.lang.ref.WeakReference;

public class SplashTask implements Runnable {

    private final WeakReference<PaycoLauncherActivity> activity;

    public SplashTask(PaycoLauncherActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void run() {
        PaycoLauncherActivity launcher = activity.get();
        if (launcher != null && !launcher.isFinishing()) {
            launcher.checkLogin();
        }
    }
}
