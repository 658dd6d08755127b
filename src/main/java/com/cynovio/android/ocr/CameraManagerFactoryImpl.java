/*
 * Builds camera managers, and each manager owns one camera source that it creates from the shared
 * factory on its first start. A manager is used as start, then stop, possibly start again, and
 * finally release. stop detaches the preview and the frame processor but keeps the source, so a
 * restart reuses it. release drops both, so the next start creates a fresh source.
 */
package com.cynovio.android.ocr;

import java.io.IOException;

/**
 * Makes camera managers that open their camera source from the given factory on first start.
 */
public class CameraManagerFactoryImpl implements CameraManagerFactory {

    public final CameraSourceFactory cameraSourceFactory;

    public CameraManagerFactoryImpl(CameraSourceFactory cameraSourceFactory) {
        this.cameraSourceFactory = cameraSourceFactory;
    }

    @Override
    public CameraManager create() {
        // Each call returns a new manager that has no source yet.
        return new CameraManagerImpl(cameraSourceFactory);
    }

    /**
     * Keeps one camera source for its lifetime: start attaches the preview and the frame
     * processor, stop detaches them, release frees the camera.
     */
    public static class CameraManagerImpl implements CameraManager {

        public final CameraSourceFactory cameraSourceFactory;
        public CameraSource cameraSource;
        public CameraPreview preview;
        public boolean torchModeEnabled;

        public CameraManagerImpl(CameraSourceFactory cameraSourceFactory) {
            this.cameraSourceFactory = cameraSourceFactory;
        }

        @Override
        public boolean isTorchModeEnabled() {
            return torchModeEnabled;
        }

        @Override
        public void setTorchModeEnabled(boolean enabled) {
            // The flag is kept even when there is no source, so start can apply it later.
            torchModeEnabled = enabled;
            if (cameraSource != null) {
                cameraSource.setTorchModeEnabled(enabled);
            }
        }

        @Override
        public void start(CameraPreview preview, PreviewFrameProcessor processor) throws IOException, CameraUnavailableException {
            // The source is created once and reused by later starts until release.
            if (cameraSource == null) {
                cameraSource = cameraSourceFactory.create();
            }
            cameraSource.setTorchModeEnabled(torchModeEnabled);
            cameraSource.setPreviewFrameProcessor(processor);
            this.preview = preview;
            preview.start(cameraSource);
        }

        @Override
        public void stop() {
            if (preview != null) {
                preview.stop();
            }
            if (cameraSource != null) {
                cameraSource.setPreviewFrameProcessor(null);
            }
        }

        @Override
        public void release() {
            // Stops first, then releases through the preview if one was ever attached and through
            // the source otherwise; clearing both fields makes the next start create a new source.
            stop();
            if (preview != null) {
                preview.release();
            } else if (cameraSource != null) {
                cameraSource.release();
            }
            preview = null;
            cameraSource = null;
        }
    }
}
