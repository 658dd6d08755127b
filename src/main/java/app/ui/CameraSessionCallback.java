/*
 * Capture-session state callback for the barcode test activity; both session callbacks forward the
 * session into dispatch. On configuration, the matching branch stores the session on the activity
 * and sets autofocus, sensor sensitivity and JPEG quality on the activity's preview request
 * builder. It then builds the request and starts it as a repeating request on the activity's
 * background handler. It writes captureSession and previewRequest back to the activity, and needs
 * cameraDevice, previewRequestBuilder and backgroundHandler to be set there first.
 */
package app.ui;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import com.milevo.payapp.menu.test.barcode.BarcodeTest3Activity;

public class CameraSessionCallback extends CameraCaptureSession.StateCallback {

    public final BarcodeTest3Activity activity;

    public CameraSessionCallback(BarcodeTest3Activity activity) {
        this.activity = activity;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                CameraCaptureSession captureSession = (CameraCaptureSession) args[0];
                // With no camera device on the activity, the session is not stored and no request
                // is started.
                if (null == activity.cameraDevice) {
                    return null;
                }
                // When the session is ready, we start displaying the preview.
                activity.captureSession = captureSession;
                try {
                    activity.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4);

                    activity.previewRequestBuilder.set(CaptureRequest.SENSOR_SENSITIVITY, 1);
                    activity.previewRequestBuilder.set(CaptureRequest.JPEG_QUALITY, (byte) 100);

                    // Finally, we start displaying the camera preview.
                    activity.previewRequest = activity.previewRequestBuilder.build();
                    // setRepeatingRequest can throw CameraAccessException. The catch only prints
                    // the trace, so in that case the preview does not start.
                    activity.captureSession.setRepeatingRequest(activity.previewRequest,
                            null, activity.backgroundHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                return null;
            case 2:
                captureSession = (CameraCaptureSession) args[0];
                return null;
        }
        return null;
    }

    @Override
    public void onConfigureFailed(
            CameraCaptureSession cameraCaptureSession) {
        dispatch(812712, cameraCaptureSession);
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        dispatch(1091703, cameraCaptureSession);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
