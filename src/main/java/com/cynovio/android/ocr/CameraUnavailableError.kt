package com.cynovio.android.ocr

/**
 * The error as if the camera is unavailable.
 *
 * @property message The error message.
 */
public enum class CameraUnavailableError(public val message: String) {

    /**
     * The cause that the hardware does not support the camera.
     */
    HARDWARE_NOT_SUPPORTED("Device does not have a camera."),

    /**
     * The cause that the ID of the available camera doesn't exist.
     */
    CAMERA_ID_NOT_AVAILABLE("There is no camera ID available for this device."),

    /**
     * The cause that the user doesn't allow the camera.
     */
    CAMERA_PERMISSION_DENIED("Camera permission is denied.")
}
