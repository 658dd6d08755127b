// Stand-in for the ZXing Android client's camera manager (com.google.zxing.client.android.camera.open.CameraManager):
// opens the back camera on a SurfaceHolder and hands out luminance sources of preview frames.
package com.google.zxing.client.android.camera.open;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
public final class CameraManager {
    private final Context context;
    private Camera camera;
    private final Point previewSize = new Point();
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder, int width, int height) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException();
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        Camera.Parameters parameters = theCamera.getParameters();
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            long target = (long) Math.max(width, height) * Math.min(width, height);
            for (Camera.Size size : sizes) {
                if (best == null || Math.abs((long) size.width * size.height - target) < Math.abs((long) best.width * best.height - target)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            theCamera.setParameters(parameters);
        }
        Camera.Size current = theCamera.getParameters().getPreviewSize();
        previewSize.set(current.width, current.height);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            // Only the preview starts here, unlike ZXing's CameraManager, which also starts its
            // auto-focus manager at this point.
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public Point getPreviewSize() {
        return previewSize;
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * The source spans the whole frame in this stub, unlike ZXing's CameraManager, which crops it
     * to the framing rectangle in preview coordinates and returns null when there is none.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
