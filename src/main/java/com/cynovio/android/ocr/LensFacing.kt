package com.cynovio.android.ocr

/**
 * The lens to which the camera is facing.
 */
public enum class LensFacing {

    /**
     * Camera facing outside of device.
     */
    BACK,

    /**
     * Camera facing inside of device.
     */
    FRONT
}
