/*
 * Takes one JPEG still through a camera capture session and passes its encoded bytes to a
 * CaptureListener. Call openImageReader before reading surface or calling startCapture. Call
 * release last: it cancels the coroutine scope, closes the reader and stops the handler thread.
 * startCapture frees stale images and starts a coroutine that forwards new images into a bounded
 * channel. It then issues the request; on completion a second coroutine waits up to five seconds
 * for the image whose timestamp equals the result's sensor timestamp, closes the others and
 * delivers the match.
 */
package com.cynovio.android.ocr.camera2

import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface

import com.cynovio.android.ocr.CaptureListener
import com.cynovio.android.ocr.Logger
import com.cynovio.android.ocr.Size

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel

/**
 * Image reader for capture.
 */
internal class CaptureImageReader(val pictureSize: Size) {

    companion object {
        const val TAG = "CaptureImageReader"
        /**
         * Bounds both the reader's image queue and the channel, so forwarding suspends once four
         * images wait unconsumed.
         */
        const val MAX_IMAGES = 4
        const val IMAGE_FORMAT = ImageFormat.JPEG

        // 5 seconds
        const val TIMEOUT_MS: Long = 5000L
    }

    /**
     * Reading surface before openImageReader throws. After the first successful read, the cached
     * surface is returned even if the reader is later replaced.
     */
    private val surfaceLazy: Lazy<Surface>

    private var imageReader: ImageReader? = null

    private val scope = CoroutineScope(Dispatchers.Default)

    private val handler: Handler

    /**
     * The surface to capture.
     */
    val surface: Surface
        get() = surfaceLazy.value

    /**
     * The handler thread receives both image-availability events and capture callbacks, and stops
     * only in release.
     */
    init {
        val handlerThread = HandlerThread("CaptureCallback")
        handlerThread.start()
        handler = Handler(handlerThread.looper)

        surfaceLazy = lazy { imageReader?.surface ?: throw IllegalStateException("Image reader is not opened.") }
    }

    /**
     * Closes the image reader.
     */
    @Synchronized
    fun release() {
        // Cancel first so no coroutine keeps acquiring from the reader about to be closed.
        scope.cancel()

        imageReader?.let {
            it.close()
            imageReader = null
        }

        handler.removeCallbacksAndMessages(null)
        handler.looper.quitSafely()
    }

    /**
     * Opens the image reader.
     */
    @Synchronized
    fun openImageReader() {
        imageReader = ImageReader.newInstance(pictureSize.width, pictureSize.height, IMAGE_FORMAT, MAX_IMAGES)
    }

    /**
     * Starts capture.
     */
    @Throws(CameraAccessException::class)
    fun startCapture(session: CameraCaptureSession, listener: CaptureListener) {
        // A missing reader is reported through the listener rather than thrown.
        if (imageReader == null) {
            listener.onFailed(IllegalStateException("Capture image reader is not initialized."))
            return
        }

        // flush images
        do {
            // acquireNextImage yields null once the queue is empty; closing each leftover returns
            // its buffer to the reader.
            val image = imageReader!!.acquireNextImage()?.also {
                it.close()
            }
        } while (image != null)

        val channel = Channel<Image>(MAX_IMAGES)

        // This job only forwards images; it is cancelled after a match, and the isCancelled checks
        // below stop waiting if it ended early.
        val job = scope.launch {
            Camera2Helper.getAvailableImageFlow(imageReader!!, handler).collect {
                val img = it.acquireNextImage() ?: return@collect
                channel.send(img)
            }
        }

        val requestBuilder = session.device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
            addTarget(imageReader!!.surface)
        }

        session.capture(requestBuilder.build(), object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureStarted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                timestamp: Long,
                frameNumber: Long
            ) {
                listener.onStarted()
            }

            override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
                Logger.e(TAG, "Failed to capture image.")
                listener.onFailed(IllegalStateException("Capture failed."))
            }

            override fun onCaptureCompleted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                result: TotalCaptureResult
            ) {
                // The sensor timestamp from the result is compared with Image.timestamp to pick
                // this request's frame.
                val timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP)

                scope.launch {
                    val result = runCatching {
                        withTimeout(TIMEOUT_MS) {
                            if (job.isCancelled) {
                                throw IllegalStateException("Failed to acquire image.")
                            }

                            var img = channel.receive()
                            // Example: if images stamped 100 then 200 arrive and the result says
                            // 200, image 100 is closed and 200 returned. A null timestamp never
                            // matches, so this waits until the timeout.
                            while (timestamp == null || img.timestamp != timestamp) {
                                img.close()

                                if (job.isCancelled) {
                                    throw IllegalStateException("Failed to acquire image.")
                                }

                                img = channel.receive()
                            }

                            job.cancel()
                            img
                        }
                    }

                    // flush images
                    while (!channel.isEmpty) {
                        channel.receive().close()
                    }

                    try {
                        // A timeout or failed wait surfaces here from getOrThrow and is wrapped
                        // for onFailed; use closes the matched image even if conversion throws.
                        result.getOrThrow().use {
                            listener.onCompleted(with(Camera2Helper) { it.jpegImageToByteArray() })
                        }
                    } catch (e: Exception) {
                        Logger.e(TAG, "Failed to acquire image.", e)
                        listener.onFailed(RuntimeException(e))
                    }
                }
            }
        }, handler)
    }
}
