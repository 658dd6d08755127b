package com.cynovio.android.ocr.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import com.cynovio.android.ocr.LensFacing;

import java.io.IOException;
import java.util.List;

/**
 * Helpers for the legacy {@link Camera} API.
 */
public class CameraHelper {

    /**
     * Id of the first camera facing the requested way. Throws when the device has none.
     */
    public static int getIdForRequestedCamera(LensFacing lensFacing) throws IOException {
        int facing = lensFacing == LensFacing.FRONT
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                return i;
            }
        }
        throw new IOException("Could not find requested camera: " + lensFacing);
    }

    public static Camera openCamera(int cameraId) throws IOException {
        try {
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException("Could not open camera " + cameraId, e);
        }
    }

    public static Camera.CameraInfo getCameraInfo(int cameraId) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        return cameraInfo;
    }

    /**
     * Rotation, in degrees, that turns a camera image upright for the current display rotation.
     */
    public static int getRotationDegree(Context context, Camera.CameraInfo cameraInfo) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }

        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (cameraInfo.orientation + degrees) % 360;
        }
        return (cameraInfo.orientation - degrees + 360) % 360;
    }

    /**
     * Display orientation for the preview: front cameras are mirrored, so their rotation is
     * reversed.
     */
    public static int getDisplayOrientation(Camera.CameraInfo cameraInfo, int rotationDegree) {
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - rotationDegree) % 360;
        }
        return rotationDegree;
    }

    public static void setTorchMode(Camera camera, boolean enabled) {
        Camera.Parameters parameters = camera.getParameters();
        setTorchMode(parameters, enabled);
        camera.setParameters(parameters);
    }

    /**
     * Sets the flash mode when the camera supports torch; otherwise leaves the parameters as they
     * are.
     */
    public static void setTorchMode(Camera.Parameters parameters, boolean enabled) {
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        parameters.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
    }
}
