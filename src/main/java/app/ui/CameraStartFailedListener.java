package app.ui;

import com.quariro.mobile.recogdemolib.CameraPreviewInterface;
import com.milevo.payapp.menu.camera.CameraPreviewActivity;

/**
 * Closes the camera preview activity when the recognition library reports that the camera could
 * not be started.
 */
public class CameraStartFailedListener implements CameraPreviewInterface.StartCameraFailedListener {

    public final CameraPreviewActivity activity;

    public CameraStartFailedListener(CameraPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback() {
        this.activity.finish();
    }
}
