/*
 * Groups the three planes of a YUV image into one array in the fixed order Y, U, V. Each plane is
 * a byte buffer with its row and pixel strides. The constructor builds that array, and getY, getU
 * and getV read it at index 0, 1 and 2, so the constructor's order must match those indexes.
 */
package com.cynovio.android.ocr.image;

import java.nio.ByteBuffer;

/**
 * Class that represents the YUV planes of image data.
 */
public class YuvPlanes {
    /**
     * Always three entries built by the constructor; the array is public, so callers can replace
     * its entries.
     */
    public final YuvPlane[] planes;

    public static class YuvPlane {
        public final ByteBuffer buffer;
        public final int rowStride;
        public final int pixelStride;

        /**
         * Keeps the buffer reference and both strides exactly as given, with no copying or checks.
         */
        public YuvPlane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }

        public int getPixelStride() {
            return pixelStride;
        }

        public int getRowStride() {
            return rowStride;
        }
    }

    public YuvPlanes(ByteBuffer y, ByteBuffer u, ByteBuffer v, int yRowStride, int uRowStride, int vRowStride, int yPixelStride, int uPixelStride, int vPixelStride) {
        this.planes = new YuvPlane[] {
                new YuvPlane(y, yRowStride, yPixelStride),
                new YuvPlane(u, uRowStride, uPixelStride),
                new YuvPlane(v, vRowStride, vPixelStride)
        };
    }

    public YuvPlane[] getPlanes() {
        return planes;
    }

    public YuvPlane getU() {
        return planes[1];
    }

    public YuvPlane getV() {
        return planes[2];
    }

    public YuvPlane getY() {
        return planes[0];
    }

}
