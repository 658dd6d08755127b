package com.cynovio.android.ocr

import android.hardware.camera2.CameraAccessException
import android.view.SurfaceHolder

import java.io.IOException

/**
 * Interface for providing a single camera lifecycle.
 */
internal interface CameraSource {

    /**
     * The lens to which the camera is facing.
     *
     * @return [LensFacing] that is set to [TextRecognizer].
     */
    val lensFacing: LensFacing

    /**
     * The size of image format.
     *
     * @return [Size] that is set to [TextRecognizer]
     */
    val previewSize: Size

    /**
     * The rotation degree of camera-data.
     *
     * @return [Int] degree of camera-data
     */
    val rotationDegree: Int

    /**
     * Starts the camera associated with [TextRecognizer]
     *
     * @param surfaceHolder The camera-preview SurfaceHolder
     */
    @Throws(IOException::class)
    fun start(surfaceHolder: SurfaceHolder)

    /**
     * Stops the camera associated with [TextRecognizer]
     */
    fun stop()

    /**
     * Release this camera.
     */
    fun release()

    /**
     * Take a picture.
     *
     * @param listener The capture event listener.
     */
    @Throws(CameraAccessException::class)
    fun takeJpegPicture(listener: CaptureListener)

    /**
     * Sets whether turn off/on the camera torch.
     *
     * @param enabled true if you want to turn on, otherwise false.
     */
    fun setTorchModeEnabled(enabled: Boolean)

    /**
     * Sets a custom [PreviewFrameProcessor] for handling preview data.
     *
     * @param processor A valid process to be used or null to remove a custom process.
     */
    fun setPreviewFrameProcessor(processor: PreviewFrameProcessor?)
}
