/*
 * Handles the two outcomes of a permission request for a CameraPreviewActivity. A grant runs the
 * activity's static setup, and a denial closes the activity. Both callbacks go through
 * dispatchEvent, which picks a branch from the event number's remainder over a divisor built from
 * MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.menu.camera.CameraPreviewActivity;

public class CameraPermissionCallback implements PermissionCallback2 {
    public final CameraPreviewActivity activity;

    public CameraPermissionCallback(CameraPreviewActivity cameraPreviewActivity) {
        this.activity = cameraPreviewActivity;
    }

    @Override
    public void onAllPermissionGranted() {
        dispatchEvent(104801, new Object[0]);
    }

    @Override
    public void onPermissionDenied(String[] strArr) {
        dispatchEvent(1136348, new Object[]{strArr});
    }

    private Object dispatchEvent(int event, Object... params) {
        // A remainder that matches no case does nothing and returns null. Whether a callback acts
        // at all therefore depends on the divisor this call computes.
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                CameraPreviewActivity.setupActivity(this.activity);
                return null;
            case 8258:
                String[] deniedPermissions = (String[]) params[0];
                // Closes the camera screen instead of running setup. The activity is never
                // prepared without the permissions.
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int event, Object... params) {
        return dispatchEvent(event, params);
    }
}
