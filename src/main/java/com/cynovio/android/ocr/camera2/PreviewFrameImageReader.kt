/*
 * Receives camera preview frames in YUV_420_888 through an ImageReader and passes them to the
 * current PreviewFrameProcessor. open creates the reader and starts a coroutine on
 * Dispatchers.Default. For each signal posted on a dedicated handler thread, the coroutine takes
 * the newest image, drops malformed ones, converts the rest to YuvPlanes and hands them on with
 * size, rotation and autofocus data. close tears down in order: coroutine, processor, reader, then
 * handler thread.
 */
package com.cynovio.android.ocr.camera2

import android.graphics.ImageFormat
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import com.cynovio.android.ocr.CameraAutoFocus
import com.cynovio.android.ocr.FrameMetaData
import com.cynovio.android.ocr.Logger
import com.cynovio.android.ocr.PreviewFrameProcessor
import com.cynovio.android.ocr.Size
import com.cynovio.android.ocr.image.YuvPlanes
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * A wrapper for [ImageReader] that delivers preview frames to a [PreviewFrameProcessor].
 *
 * @property previewSize Frame image size.
 */
internal class PreviewFrameImageReader(private val previewSize: Size) {
    private val scope = CoroutineScope(Dispatchers.Default)

    private val handler: Handler

    private var frameProcessor: PreviewFrameProcessor? = null

    /**
     * Preview frame processor.
     * If this processor is changed, previous processor will be stopped.
     *
     * @see PreviewFrameProcessor.stop
     */
    var processor: PreviewFrameProcessor?
        get() = frameProcessor
        set(value) {
            // open writes the backing field directly, so a processor passed there replaces the old
            // one without stopping it.
            frameProcessor?.stop()
            frameProcessor = value
        }

    /**
     * It is false if fixed focus is used, otherwise it is true.
     */
    var autoFocus = false

    private var imageReader: ImageReader? = null

    private var rotation = 0

    /**
     * [ImageReader]'s surface.
     */
    val surface: Surface by lazy {
        // Evaluated on first access; a read before open throws, and since the failure is not
        // cached, a later read can still succeed.
        imageReader?.surface
            ?: throw IllegalStateException("Image reader is not opened.")
    }

    init {
        // Create handler here.
        val handlerThread = HandlerThread("PreviewFrameCallback")
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }

    /**
     * Opens Image reader.
     *
     * @param rotation Image rotation value. (0, 90, 180, 270)
     * @param processor Image processor.
     */
    @Synchronized
    fun open(rotation: Int, processor: PreviewFrameProcessor?) {
        // If it is already open, do nothing.
        if (imageReader != null) {
            // A repeated open keeps the first rotation and processor and ignores the new
            // arguments.
            return
        }

        this.rotation = rotation
        this.frameProcessor = processor

        // Open image reader.
        val imageReader =
            ImageReader.newInstance(previewSize.width, previewSize.height, IMAGE_FORMAT, MAX_IMAGES)

        // Collect flow
        scope.launch {
            val imageFlow = Camera2Helper.getAvailableImageFlow(imageReader, handler)

            imageFlow.map {
                // acquireLatestImage returns null when nothing is pending and discards older
                // queued images, so only the newest frame moves on.
                it.acquireLatestImage()
            }.filterNotNull().filter {
                val valid = it.format == IMAGE_FORMAT && it.planes.size == YUV_PLANE_COUNT
                if (!valid)
                    // Rejected images must be closed because the reader holds at most MAX_IMAGES
                    // (4) open images, and unclosed ones would stall it.
                    it.close()
                valid
            }.map { image ->
                // Map YuvPlane here.
                image.use {
                    image.toYuvPlanes()
                }
            }.conflate().collect {
                processPlanes(it)
            }
        }

        this.imageReader = imageReader
    }

    /**
     * Closes image reader.
     */
    @Synchronized
    fun close() {
        // Cancelling first stops the collector from pulling further frames before the processor is
        // stopped and cleared.
        scope.cancel()

        frameProcessor?.run {
            stop()
            frameProcessor = null
        }

        imageReader?.run {
            close()
            imageReader = null
        }

        handler.run {
            removeCallbacksAndMessages(null)
            // quitSafely lets messages that are already due run, then ends the looper.
            looper.quitSafely()
        }
    }

    private fun processBytes(bytes: ByteArray) {
        try {
            val frameMetaData = FrameMetaData(previewSize.width, previewSize.height, rotation)
            val cameraAutoFocus = CameraAutoFocus(autoFocus)

            frameProcessor?.process(ByteBuffer.wrap(bytes), frameMetaData, cameraAutoFocus)

        } catch (e: Exception) {
            Logger.e(TAG, "Exception thrown from processor.", e)
        }
    }

    private fun processPlanes(planes: YuvPlanes) {
        try {

            // Rotation is fixed at open, but autoFocus is read again for every frame.
            val frameMetaData = FrameMetaData(previewSize.width, previewSize.height, rotation)
            val cameraAutoFocus = CameraAutoFocus(autoFocus)

            frameProcessor?.process(planes, frameMetaData, cameraAutoFocus)

        } catch (e: Exception) {
            // Processor exceptions are logged and swallowed, so one bad frame does not end the
            // collecting coroutine.
            Logger.e(TAG, "Exception thrown from processor.", e)
        }
    }

    companion object {
        const val TAG = "PreviewFrameImageReader"

        const val MAX_IMAGES = 4

        const val IMAGE_FORMAT = ImageFormat.YUV_420_888

        const val YUV_PLANE_COUNT = 3
    }
}
