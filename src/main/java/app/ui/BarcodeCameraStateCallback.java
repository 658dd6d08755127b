/*
 * Handles the lifecycle of the camera device for the barcode test screen and connects an opened
 * device to a preview. Every path first releases the activity's open/close lock. Disconnect and
 * error close the device and clear the activity's reference, and error also finishes the screen.
 * On open, the device is stored, a preview request is built that targets both the texture view's
 * surface and the image reader's surface, and a capture session is created over those two
 * surfaces.
 */
package app.ui;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import com.milevo.payapp.menu.test.barcode.BarcodeTest3Activity;

import java.util.Arrays;

public class BarcodeCameraStateCallback extends CameraDevice.StateCallback {
    public final BarcodeTest3Activity activity;

    public BarcodeCameraStateCallback(BarcodeTest3Activity barcodeTest3Activity) {
        this.activity = barcodeTest3Activity;
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    CameraDevice cameraDevice = (CameraDevice) args[0];
                    // The lock is released on each lifecycle path, so anything waiting on it
                    // resumes no matter how the device ended.
                    this.activity.cameraOpenCloseLock.release();
                    cameraDevice.close();
                    this.activity.cameraDevice = null;
                    break;
                }
            case 3:
                {
                    CameraDevice cameraDevice = (CameraDevice) args[0];
                    ((Integer) args[1]).intValue();
                    this.activity.cameraOpenCloseLock.release();
                    cameraDevice.close();
                    this.activity.cameraDevice = null;
                    // Unlike a disconnect, an error also closes the hosting screen, because no
                    // usable camera remains.
                    Activity host = this.activity;
                    if (host != null) {
                        host.finish();
                    }
                    break;
                }
            case 4:
                {
                    CameraDevice cameraDevice = (CameraDevice) args[0];
                    this.activity.cameraOpenCloseLock.release();
                    this.activity.cameraDevice = cameraDevice;
                    BarcodeTest3Activity barcodeActivity = this.activity;
                    try {
                        // The texture buffer is sized to previewSize so the camera's output
                        // matches the chosen preview dimensions.
                        SurfaceTexture surfaceTexture = barcodeActivity.textureView.getSurfaceTexture();
                        surfaceTexture.setDefaultBufferSize(barcodeActivity.previewSize.getWidth(), barcodeActivity.previewSize.getHeight());
                        Surface surface = new Surface(surfaceTexture);
                        // Template 1 is the camera2 preview template.
                        barcodeActivity.previewRequestBuilder = barcodeActivity.cameraDevice.createCaptureRequest(1);
                        barcodeActivity.previewRequestBuilder.addTarget(surface);
                        // Targeting the image reader as well means each preview frame also reaches
                        // the reader, not just the screen.
                        barcodeActivity.previewRequestBuilder.addTarget(barcodeActivity.imageReader.getSurface());
                        // Camera2 requires a request's targets to be among the session's outputs,
                        // so both surfaces are listed here. A null handler runs the session
                        // callbacks on the current thread's looper.
                        barcodeActivity.cameraDevice.createCaptureSession(Arrays.asList(new Surface[]{surface, barcodeActivity.imageReader.getSurface()}), new CameraSessionCallback(barcodeActivity), null);
                        break;
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        handleCall(48522, cameraDevice);
    }

    @Override
    public void onError(CameraDevice cameraDevice, int error) {
        handleCall(109173, cameraDevice, Integer.valueOf(error));
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        handleCall(1103834, cameraDevice);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
