/*
 * Permission callback for PointAutoChargeHomeActivity, and both callbacks go through dispatch.
 * When every permission is granted, the activity's presenter is told and given the activity; any
 * denial closes the activity.
 */
package app.ui;

import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeHomeActivity;

public class PointAutoChargePermissionCallback implements PermissionCallback6 {

    public final PointAutoChargeHomeActivity activity;

    public PointAutoChargePermissionCallback(PointAutoChargeHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllPermissionGranted() {
        dispatch(286751);
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        dispatch(335768, new Object[]{permissions});
    }

    public Object dispatch(int command, Object... params) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                this.activity.presenter.onPermissionGranted(activity);
                break;
            case 8258: {
                String[] permissions = (String[]) params[0];
                // Any denial finishes the screen, whichever permissions the array lists.
                this.activity.finish();
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
