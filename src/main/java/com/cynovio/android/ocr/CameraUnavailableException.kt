package com.cynovio.android.ocr

/**
 * The exception of camera-specific.
 *
 * @constructor Create the exception with cause of [error].
 *
 * @property error The cause error of the exception.
 */
public class CameraUnavailableException(
    public val error: CameraUnavailableError
) : Exception(error.message)
