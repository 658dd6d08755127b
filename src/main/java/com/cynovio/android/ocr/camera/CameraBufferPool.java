package com.cynovio.android.ocr.camera;

import android.graphics.ImageFormat;

import com.cynovio.android.ocr.Size;

import java.nio.ByteBuffer;
import java.util.IdentityHashMap;

/**
 * Maps each camera callback array to the ByteBuffer wrapping it, keyed by reference so a returned
 * array finds the wrapper made for that exact array.
 */
public class CameraBufferPool {

    public final IdentityHashMap<byte[], ByteBuffer> buffers = new IdentityHashMap<>();

    public byte[] createCallbackBuffer(Size frameSize, int format) {
        byte[] buffer = allocateBytes(frameSize.getWidth(), frameSize.getHeight(), format);
        ByteBuffer byteBuffer = wrapBuffer(buffer);
        buffers.put(buffer, byteBuffer);
        return buffer;
    }

    public boolean isManaged(byte[] data) {
        return buffers.containsKey(data);
    }

    public ByteBuffer getBuffer(byte[] data) {
        return buffers.get(data);
    }

    /**
     * After this every earlier array counts as unmanaged.
     */
    public void clear() {
        buffers.clear();
    }

    /**
     * Allocates the buffer to store the images.
     *
     * @param width  the image width
     * @param height the image height
     * @param format the image format
     * @return the allocated buffer
     */
    public static byte[] allocateBytes(int width, int height, int format) {
        // Computed in long to avoid int overflow. E.g. 640x480 NV21 at 12 bits per pixel:
        // 3,686,400 bits, 460,800 bytes, plus one gives 460,801.
        long sizeInBits = (long) width * height * ImageFormat.getBitsPerPixel(format);
        // The value will be the smallest number of bytes to hold the specified number of bits.
        int bufferSize = (int) Math.ceil(sizeInBits / 8.0) + 1;

        return new byte[bufferSize];
    }

    public static ByteBuffer wrapBuffer(byte[] buffer) {
        ByteBuffer wrapped = ByteBuffer.wrap(buffer);
        // The wrapper must share this exact array, because array() on it is what gets handed back
        // to the camera.
        if (!wrapped.hasArray() || wrapped.array() != buffer) {
            throw new IllegalStateException("Failed to create valid buffer for camera source.");
        }

        return wrapped;
    }

}
