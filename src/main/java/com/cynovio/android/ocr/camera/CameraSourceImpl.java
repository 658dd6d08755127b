package com.cynovio.android.ocr.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.cynovio.android.ocr.CameraAutoFocus;
import com.cynovio.android.ocr.CameraSource;
import com.cynovio.android.ocr.CaptureListener;
import com.cynovio.android.ocr.FrameMetaData;
import com.cynovio.android.ocr.LensFacing;
import com.cynovio.android.ocr.Logger;
import com.cynovio.android.ocr.PreviewFrameProcessor;
import com.cynovio.android.ocr.Range;
import com.cynovio.android.ocr.Size;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Manages the camera and receives preview frames from it.
 * <p>
 * Preview Frame이 도착하면 CameraSource Class는 등록된 PreviewFrameProcessor로 감지를 수행하기 위해 전달한다.
 * <p/>
 * This camera source makes a best effort to manage processing on preview frames as fast as possible, while at the same
 * time minimizing lag. At most one preview frame is held for processing at a time, and frames may be dropped if
 * processing is not sufficiently fast.
 */
public class CameraSourceImpl implements CameraSource, Camera.PreviewCallback {
    public static final String TAG = "CameraSource";

    /**
     * Callback buffers are sized from this format, so changing it changes every buffer allocation.
     */
    public final static int PREVIEW_FORMAT = ImageFormat.NV21;

    public final Context context;
    public final LensFacing lensFacing;
    public final Size previewSize;
    public final Size pictureSize;
    public final Range previewFpsRange;

    /**
     * Replaced under processorLock; the processing thread holds that lock for the whole process()
     * call.
     */
    public PreviewFrameProcessor frameProcessor;

    public boolean torchModeEnabled = false;

    /**
     * Written by the auto focus callback, read by the processing thread for each frame.
     */
    public boolean autoFocusMoving;
    /**
     * Recomputed on every start from the current display and camera info.
     */
    public int rotationDegree;

    /**
     * Non-null only between start and stop; start uses it to tell whether the camera is already
     * open.
     */
    public Camera camera;

    public final CameraBufferPool bufferPool = new CameraBufferPool();

    public final FrameProcessingLoop frameProcessingLoop = new FrameProcessingLoop();

    public Thread processingThread;

    // Guards frameProcessor, which is set from the caller and read from the processing thread.
    public final Object processorLock = new Object();

    public CameraSourceImpl(
            Context context,
            Size pictureSize,
            Size previewSize,
            Range previewFpsRange,
            LensFacing lensFacing) {
        // Only the application context is kept, so this object does not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.pictureSize = pictureSize;
        this.previewSize = previewSize;
        this.previewFpsRange = previewFpsRange;
        this.lensFacing = lensFacing;
    }

    @Override
    public LensFacing getLensFacing() {
        return lensFacing;
    }

    @Override
    public Size getPreviewSize() {
        return previewSize;
    }

    @Override
    public int getRotationDegree() {
        return rotationDegree;
    }

    //------------------------------------------------------------------------------------------------------ Public API

    /**
     * Stops the camera and the registered preview frame processor, and releases them.
     */
    @Override
    public void release() {
        // stop() joins the processing thread first, so the processor is never inside process()
        // when it is stopped.
        stop();
        if (frameProcessor != null) {
            frameProcessor.stop();
            frameProcessor = null;
        }
    }

    /**
     * Opens the camera and starts sending preview frames to the registered preview frame processor.
     * <p>
     * The supplied surface holder is used for the preview so frames can be displayed to the user.
     *
     * @param surfaceHolder the surface holder to use for the preview frames for display.
     * @throws IOException if the supplied surface holder could not be used as the preview display.
     */
    @Override
    public synchronized void start(SurfaceHolder surfaceHolder) throws IOException {
        // Calling start while open does nothing; call stop first to reopen with new settings.
        if (camera != null) {
            return;
        }

        camera = createCamera();
        camera.setPreviewDisplay(surfaceHolder);
        camera.startPreview();

        // A Thread cannot be restarted, so each start creates a new one. setActive(true) must come
        // before start(); otherwise run() may see running still false from stop() and exit at
        // once.
        processingThread = new Thread(frameProcessingLoop);
        frameProcessingLoop.setActive(true);
        processingThread.start();
    }

    /**
     * Closes the camera and stops sending frames to the registered preview frame processor.
     * <p>
     * This camera source may be restarted again by calling {@link #start(SurfaceHolder)}.
     * <p>
     * Call {@link #release()} instead to completely shut down this camera source and stop the registered
     * preview frame processor.
     */
    @Override
    public synchronized void stop() {
        // Clearing running and notifying wakes run() out of wait() so the join below can finish.
        frameProcessingLoop.setActive(false);
        if (processingThread != null) {
            try {
                // Wait for the thread to complete to ensure that we can't have multiple threads
                // executing at the same time (i.e., which would happen if we called start too
                // quickly after stop).
                processingThread.join();
            } catch (InterruptedException e) {
                Logger.e(TAG, "Preview frame processing thread interrupted on release.");
            }
            processingThread = null;
        }

        // Removing the callback before release stops further onPreviewFrame calls on a camera that
        // is being torn down.
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallbackWithBuffer(null);
            try {
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                Logger.e(TAG, "Failed to clear camera preview: " + e);
            }
            camera.release();
            camera = null;
        }

        // Frames that still arrive with old arrays now fail isManaged and are skipped.
        bufferPool.clear();
    }

    @Override
    public void setPreviewFrameProcessor(PreviewFrameProcessor processor) {
        // Stopping under the lock waits for any frame the old processor is still handling.
        synchronized (processorLock) {
            if (frameProcessor != null) {
                frameProcessor.stop();
            }
            frameProcessor = processor;
        }
    }

    @Override
    public void setTorchModeEnabled(boolean enabled) {
        // Remembered so createCamera applies it on the next start; applied right away only when a
        // camera is open.
        torchModeEnabled = enabled;

        if (camera != null) {
            CameraHelper.setTorchMode(camera, enabled);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Only hands the buffer over; processing runs on the processing thread so the camera
        // callback is not blocked.
        frameProcessingLoop.setNextFrame(data, camera);
    }

    @Override
    public void takeJpegPicture(CaptureListener listener) {
        // Before start or after stop this returns without ever calling the listener.
        if (camera == null) {
            return;
        }

        // Only the JPEG callback is set; shutter and raw callbacks are null.
        camera.takePicture(null, null, (data, camera) -> listener.onCompleted(data));
    }

    // ==============================================================================================================
    // Private
    // ==============================================================================================================

    /**
     * Opens and configures the camera, and registers the preview callback buffers.
     */
    private Camera createCamera() throws IOException {
        int cameraId = CameraHelper.getIdForRequestedCamera(lensFacing);
        Logger.v(TAG, "Camera id: " + cameraId);

        Camera camera = CameraHelper.openCamera(cameraId);

        Camera.Parameters parameters = camera.getParameters();

        Logger.v(TAG, "Camera picture size: " + pictureSize);
        // Sizes, fps range and format must be ones the device supports, or setParameters throws a
        // RuntimeException.
        parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());

        Logger.v(TAG, "Camera preview size: " + previewSize);
        parameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());

        Logger.v(TAG, "Camera preview fps range: " + previewFpsRange);
        parameters.setPreviewFpsRange(previewFpsRange.getLower(), previewFpsRange.getUpper());

        Logger.v(TAG, "Camera preview format: " + PREVIEW_FORMAT);
        parameters.setPreviewFormat(PREVIEW_FORMAT);

        Camera.CameraInfo cameraInfo = CameraHelper.getCameraInfo(cameraId);
        // Used both for JPEG rotation below and in FrameMetaData for preview frames.
        rotationDegree = CameraHelper.getRotationDegree(context, cameraInfo);
        int displayOrientation = CameraHelper.getDisplayOrientation(cameraInfo, rotationDegree);

        Logger.v(TAG, "Camera display orientation: " + displayOrientation);
        camera.setDisplayOrientation(displayOrientation);

        Logger.v(TAG, "Camera rotation degree: " + rotationDegree);
        // setDisplayOrientation only turns the on-screen preview, not the callback bytes, so frame
        // consumers rely on rotationDegree from FrameMetaData.
        parameters.setRotation(rotationDegree);

        // Set focus mode
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        // Without continuous video focus, autoFocusMoving stays false for every frame.
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            Logger.v(TAG, "Camera auto focus enabled.");
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            camera.setAutoFocusMoveCallback(new Camera.AutoFocusMoveCallback() {
                @Override
                public void onAutoFocusMoving(boolean start, Camera camera) {
                    Logger.v(TAG, "Auto focus moving: " + start);
                    autoFocusMoving = start;
                }
            });
        } else {
            Logger.i(TAG, "Camera auto focus is not supported on this device.");
        }

        // Applies the torch state set before start, since setTorchModeEnabled could not reach a
        // camera that was not open.
        CameraHelper.setTorchMode(parameters, torchModeEnabled);

        // None of the parameter changes above take effect until this call.
        camera.setParameters(parameters);

        // Four frame buffers are needed for working with the camera:
        //
        // one for the frame that is currently being executed upon in doing detection
        // one for the next pending frame to process immediately upon completing detection
        // two for the frames that the camera uses to populate future preview images
        camera.setPreviewCallbackWithBuffer(this);
        // Each array is registered in bufferPool so setNextFrame can map the array the camera
        // returns back to its ByteBuffer.
        camera.addCallbackBuffer(bufferPool.createCallbackBuffer(previewSize, PREVIEW_FORMAT));
        camera.addCallbackBuffer(bufferPool.createCallbackBuffer(previewSize, PREVIEW_FORMAT));
        camera.addCallbackBuffer(bufferPool.createCallbackBuffer(previewSize, PREVIEW_FORMAT));
        camera.addCallbackBuffer(bufferPool.createCallbackBuffer(previewSize, PREVIEW_FORMAT));

        return camera;
    }

    /**
     * This runnable controls access to the underlying receiver, calling it to process frames when available from the
     * camera. This is designed to run detection on frames as fast as possible (i.e., without unnecessary context
     * switching or waiting on the next frame).
     * <p>
     * While detection is running on a frame, new frames may be received from the camera. As these frames come in, the
     * most recent frame is held onto as pending. As soon as detection and its associated processing is done for the
     * previous frame, detection on the mostly recently received frame will immediately start on the same thread.
     */
    public class FrameProcessingLoop implements Runnable {

        /**
         * Guards running and pendingFrame, shared by the camera callback, start/stop and the
         * processing thread.
         */
        public final Object lock = new Object();

        public boolean running = true;

        /**
         * At most one frame waits; a newer frame replaces an older one, which is dropped.
         */
        public ByteBuffer pendingFrame;

        public void setActive(boolean running) {
            synchronized (lock) {
                this.running = running;
                // A pending frame is discarded here without returning its array to the camera.
                this.pendingFrame = null;
                lock.notifyAll();
            }
        }

        /**
         * As long as the processing thread is active, this executes detection on frames continuously. The next pending
         * frame is either immediately available or hasn't been received yet. Once it is available, we transfer the frame
         * info to local variables and run detection on that frame. It immediately loops back for the next frame without
         * pausing.
         * <p>
         * If detection takes longer than the time in between new frames from the camera, this will mean that this loop
         * will run without ever waiting on a frame, avoiding any context switching or frame acquisition time latency.
         */
        @Override
        public void run() {
            ByteBuffer outgoingFrame;
            while (true) {
                synchronized (lock) {
                    while (running && pendingFrame == null) {
                        try {
                            // Wait for the next frame to be received from the camera, since we don't have it yet.
                            lock.wait();
                        } catch (InterruptedException e) {
                            // Interruption ends the loop just as stopping does.
                            Logger.d(TAG, "Frame processing loop terminated.", e);
                            return;
                        }
                    }

                    if (!running) {
                        // Exit the loop once this camera source is stopped or released.  We check this here,
                        // immediately after the wait() above, to handle the case where setActive(false) had been
                        // called, triggering the termination of this loop.
                        return;
                    }

                    // From here the processing thread owns this buffer until it is handed back to
                    // the camera below.
                    outgoingFrame = pendingFrame;

                    pendingFrame = null;
                }

                // The code below needs to run outside of synchronization, because this will allow
                // the camera to add pending frame(s) while we are running detection on the current
                // frame.
                try {
                    synchronized (processorLock) {
                        if (frameProcessor != null) {
                            // A fresh FrameMetaData and CameraAutoFocus are built per frame,
                            // carrying the values at the moment of processing.
                            frameProcessor.process(
                                    outgoingFrame,
                                    new FrameMetaData(
                                            previewSize.getWidth(),
                                            previewSize.getHeight(),
                                            rotationDegree),
                                    new CameraAutoFocus(autoFocusMoving)
                            );
                        }
                    }
                } catch (Exception t) {
                    // A failing processor is logged and the loop moves on to the next frame
                    // instead of ending.
                    Logger.e(TAG, "Exception thrown from processor.", t);
                } finally {
                    // Returning the array keeps the four buffers in rotation; if it is not
                    // returned the camera runs short of buffers. Skipped once the camera has been
                    // closed.
                    if (camera != null) {
                        camera.addCallbackBuffer(outgoingFrame.array());
                    }
                }
            }
        }

        /**
         * Sets the frame data received from the camera. This adds the previous unused frame buffer (if present) back to
         * the camera, and keeps a pending reference to the frame data for future use.
         */
        public void setNextFrame(byte[] data, Camera camera) {
            synchronized (lock) {
                // Only the newest frame is kept; the older one's array goes straight back so the
                // camera can refill it.
                if (pendingFrame != null) {
                    camera.addCallbackBuffer(pendingFrame.array());
                    pendingFrame = null;
                }

                // Arrays from before the last clear() are not in the pool and are dropped here.
                if (!bufferPool.isManaged(data)) {
                    Logger.d(TAG, "Skipping frame.");
                    return;
                }

                // The ByteBuffer wraps the camera's own array, so the processor reads the frame
                // without a copy.
                pendingFrame = bufferPool.getBuffer(data);

                // Notify the processor thread if it is waiting on the next frame (see run()).
                lock.notifyAll();
            }
        }
    }
}
