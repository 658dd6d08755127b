/*
 * Single-method callback that implementers fill in to react when the camera becomes idle.
 */
package app.ui;

public interface CameraIdleListener {
    void onCameraIdle();
}
