package app.ui;

import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;

/**
 * Result of the phone-state permission request made by a transport-card screen.
 */
public class TmoneyPermissionListener implements PermissionCallback6 {
    public final TmoneyBaseActivity activity;

    public TmoneyPermissionListener(TmoneyBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllPermissionGranted() {
        // Already granted: the screen carries on as it is.
    }

    @Override
    public void onPermissionDenied(String[] deniedPermissions) {
        ActivityState.handleDenied(this.activity);
    }
}
