/*
 * Runs a Camera2 camera that feeds one capture session with three outputs: the on-screen preview
 * surface, a frame reader that passes frames to an optional preview frame processor, and a JPEG
 * still capturer. start blocks the caller while the device opens, the reader surfaces are built
 * and a repeating preview request begins. stop tears all of this down, and release also shuts down
 * the background callback thread. A coroutine mutex keeps open, close and processor swaps from
 * overlapping, and camera callbacks run on that thread while capture results are reposted to the
 * main thread.
 */
package com.cynovio.android.ocr.camera2

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import com.cynovio.android.ocr.CameraSource
import com.cynovio.android.ocr.CaptureListener
import com.cynovio.android.ocr.LensFacing
import com.cynovio.android.ocr.PreviewFrameProcessor
import com.cynovio.android.ocr.Range
import com.cynovio.android.ocr.Size
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class Camera2SourceImpl(
    context: Context,
    private val pictureSize: Size,
    override val previewSize: Size,
    private val previewFpsRange: Range?,
    override val lensFacing: LensFacing
) : CameraSource {

    /**
     * Holding the application context rather than the passed one keeps this object from retaining
     * a shorter-lived context such as an Activity.
     */
    private val context = context.applicationContext

    /**
     * Camera device, session and capture callbacks are delivered on this thread's looper; it
     * starts at construction and is quit only in release.
     */
    private val handlerThread = HandlerThread("CameraStateCallback").apply { start() }
    private val handler = Handler(handlerThread.looper)
    /**
     * Guards cameraDevice, captureSession, the readers and the processor across openCamera,
     * closeCamera and setPreviewFrameProcessor.
     */
    private val mutex = Mutex()

    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var captureRequestBuilder: CaptureRequest.Builder? = null

    /**
     * Recomputed from the camera characteristics on every open; it stays 0 until the first start.
     */
    override var rotationDegree: Int = 0

    /**
     * Kept outside the request builder so the last requested torch state is known even while no
     * session exists.
     */
    private var torchEnabled = false

    private var previewFrameReader: PreviewFrameImageReader? = null
    private var previewFrameProcessor: PreviewFrameProcessor? = null
    private var pictureCapturer: CaptureImageReader? = null

    private suspend fun openCamera(previewSurfaceHolder: SurfaceHolder) {
        mutex.withLock {
            // A second start while already open returns here, so the new surface holder is ignored
            // until stop is called.
            if (cameraDevice != null) {
                return
            }

            val cameraManager = Camera2Helper.getCameraManager(context)
            val cameraId = Camera2Helper.getAvailableCameraId(cameraManager, lensFacing)

            cameraDevice = Camera2Helper.openCamera(cameraManager, cameraId, handler)

            val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraDevice!!.id)
            rotationDegree = Camera2Helper.getRotationDegree(context, cameraCharacteristics)

            val previewFrameReader = PreviewFrameImageReader(previewSize)
            // The reader gets whatever processor was set before start, so frames reach it from the
            // first preview frame.
            previewFrameReader.open(rotationDegree, previewFrameProcessor)
            this.previewFrameReader = previewFrameReader

            val pictureCapturer = CaptureImageReader(pictureSize)
            pictureCapturer.openImageReader()
            this.pictureCapturer = pictureCapturer

            val previewSurface = previewSurfaceHolder.surface
            val previewFrameReaderSurface = previewFrameReader.surface

            // Only the preview and frame reader surfaces are repeating targets; the picture
            // surface is configured in the session but not targeted, so stills come only from
            // startCapture.
            val recordingSurfaces = mutableListOf<Surface>().apply {
                add(previewSurface)
                add(previewFrameReaderSurface)
            }

            val captureSessionSurfaces = mutableListOf<Surface>().apply {
                addAll(recordingSurfaces)
                add(pictureCapturer.surface)
            }

            val captureRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                recordingSurfaces.forEach { addTarget(it) }
                Camera2Helper.enableAutoFocus(this)
                previewFpsRange?.also { Camera2Helper.setFpsFrame(this, android.util.Range(it.lower, it.upper)) }
                setTorchModeEnabled(torchEnabled)
            }

            this.captureRequestBuilder = captureRequestBuilder
            this.captureSession = Camera2Helper.createCaptureSession(cameraDevice!!, captureSessionSurfaces, handler)
            // Issued with no capture callback; autofocus updates begin only once
            // setTorchModeEnabled re-issues the request with captureCallback.
            this.captureSession!!.setRepeatingRequest(captureRequestBuilder.build(), null, handler)
        }
    }

    /**
     * Each resource is closed and its field nulled, so a later start rebuilds everything and a
     * repeated stop finds nothing left to close.
     */
    private suspend fun closeCamera() {
        mutex.withLock {
            cameraDevice?.also { cameraDevice ->
                cameraDevice.close()
                this.cameraDevice = null
            }

            captureRequestBuilder = null

            captureSession?.also { captureSession ->
                captureSession.close()
                this.captureSession = null
            }

            previewFrameReader?.also { frameReader ->
                frameReader.close()
                previewFrameReader = null
            }

            pictureCapturer?.also { pictureCapturer ->
                pictureCapturer.release()
                this.pictureCapturer = null
            }
        }
    }

    /**
     * Pending handler work is dropped before the looper is quit, so queued camera callbacks do not
     * run after release.
     */
    override fun release() {
        stop()

        handler.removeCallbacksAndMessages(null)
        handler.looper.quitSafely()
    }

    override fun setPreviewFrameProcessor(processor: PreviewFrameProcessor?) {
        // Blocks the caller until the mutex is free, so this waits for an in-progress open or
        // close. Passing the current processor again still stops it before it is reassigned.
        runBlocking {
            mutex.withLock {
                previewFrameProcessor?.stop()
                previewFrameProcessor = processor
                previewFrameReader?.processor = processor
            }
        }
    }

    override fun setTorchModeEnabled(enabled: Boolean) {
        torchEnabled = enabled

        captureRequestBuilder?.also { captureRequestBuilder ->
            Camera2Helper.setTorchMode(captureRequestBuilder, enabled)

            // Access failures are ignored; torchEnabled has already been updated, but the running
            // request keeps its previous torch setting.
            try {
                captureSession?.setRepeatingRequest(captureRequestBuilder.build(), captureCallback, handler)
            } catch (e: CameraAccessException) {
                // no-op.
            }
        }
    }

    override fun start(previewSurfaceHolder: SurfaceHolder) {
        runBlocking {
            // Blocks the calling thread until the session is running; CameraAccessException is
            // rewrapped as IOException and other exceptions propagate unchanged.
            try {
                openCamera(previewSurfaceHolder)
            } catch (e: CameraAccessException) {
                throw IOException("Failed to open camera.", e)
            }
        }
    }

    override fun stop() {
        runBlocking {
            closeCamera()
        }
    }

    override fun takeJpegPicture(listener: CaptureListener) {
        // Reported through the main thread like the success path, so the listener is always called
        // asynchronously on the main thread.
        if (pictureCapturer == null || captureSession == null) {
            postToMainThread {
                listener.onFailed(IllegalStateException("Capture image reader or session is not initialized."))
            }
            return
        }

        // Forward every capture callback to the main thread.
        pictureCapturer!!.startCapture(captureSession!!, object : CaptureListener {
            override fun onCompleted(byteArray: ByteArray) {
                postToMainThread {
                    listener.onCompleted(byteArray)
                }
            }

            override fun onFailed(cause: Throwable) {
                postToMainThread {
                    listener.onFailed(cause)
                }
            }

            override fun onStarted() {
                postToMainThread {
                    listener.onStarted()
                }
            }
        })
    }

    /**
     * Both partial and total results push the current autofocus state into the frame reader.
     */
    private val captureCallback: CameraCaptureSession.CaptureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
            notifyAutoFocus(partialResult)
        }

        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            notifyAutoFocus(result)
        }

        private fun notifyAutoFocus(result: CaptureResult) {
            // Results arriving after closeCamera has nulled the device are dropped.
            if (cameraDevice == null) {
                return
            }

            val autoFocusState = Camera2Helper.getAutoFocusState(result)
            previewFrameReader?.autoFocus = autoFocusState
        }
    }

    companion object {
        private fun postToMainThread(block: () -> Unit) {
            // Posting rather than calling directly means the block runs later on the main looper
            // even when the caller is already on the main thread.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                block()
            }
        }
    }
}
