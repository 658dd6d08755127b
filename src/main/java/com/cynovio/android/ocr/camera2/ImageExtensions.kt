/*
 * Turns a YUV_420_888 Image into a YuvPlanes holding copies of its three plane buffers with their
 * row and pixel strides, so the data stays usable once the Image is closed.
 */
package com.cynovio.android.ocr.camera2

import android.graphics.ImageFormat
import android.media.Image

import com.cynovio.android.ocr.image.YuvPlanes

import java.nio.ByteBuffer

internal fun ByteBuffer.copyBuffer(): ByteBuffer {
    val cloned = if (this.isDirect) ByteBuffer.allocateDirect(this.capacity()) else ByteBuffer.allocate(this.capacity())
    // Rewinding makes the copy start at index 0 whatever the source position was; the second
    // rewind returns the source to 0.
    this.rewind()
    cloned.put(this)
    this.rewind()
    return cloned
}

internal fun Image.toYuvPlanes(): YuvPlanes {
    // Any other format or plane count is rejected before planes are indexed.
    if (format != ImageFormat.YUV_420_888 || planes.size != 3) {
        throw IllegalStateException("This is not YUV_420_888 image.")
    }

    val yPlane = planes[0]
    val uPlane = planes[1]
    val vPlane = planes[2]

    return YuvPlanes(
        yPlane.buffer.copyBuffer(),
        uPlane.buffer.copyBuffer(),
        vPlane.buffer.copyBuffer(),
        yPlane.rowStride,
        uPlane.rowStride,
        vPlane.rowStride,
        yPlane.pixelStride,
        uPlane.pixelStride,
        vPlane.pixelStride,
    )
}
