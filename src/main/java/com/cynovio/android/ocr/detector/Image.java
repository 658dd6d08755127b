/*
 * Wraps a native image by holding the handle that native code returned. Each constructor asks a
 * native factory for a new handle, and the size accessors and putData pass that handle back to
 * native functions. The handle is released in finalize, so the native object lives until the
 * wrapper is garbage-collected, not until any explicit close call.
 */
package com.cynovio.android.ocr.detector;

import android.graphics.Rect;

import java.nio.ByteBuffer;

public class Image {

    public final long nativePointer;

    public Image(long pointer) {
        this.nativePointer = pointer;
    }

    public Image() {
        this(nativeImage0());
    }

    public Image(int width, int height, int type) {
        this(nativeImage1(width, height, type));
    }

    public Image(int width, int height, int type, ByteBuffer byteBuffer) {
        this(nativeImage2(width, height, type, byteBuffer));
    }

    /**
     * Builds a sub-image from the rectangle's left/top corner and its size, e.g. Rect(10, 20, 110,
     * 70) becomes x=10, y=20, width 100, height 50.
     */
    public Image(Image image, Rect rect) {
        this(nativeImage3(image.nativePointer, rect.left, rect.top,
                rect.width(), rect.height()));
    }

    @Override
    public void finalize() throws Throwable {
        nativeDelete(nativePointer);
        super.finalize();
    }

    public long getNativePointer() {
        return nativePointer;
    }

    public static native long nativeImage0();

    public static native long nativeImage1(int width, int height, int type);

    public static native long nativeImage3(long pointer, int x, int y, int width, int height);

    public static native long nativeImage2(int width, int height, int type, ByteBuffer data);

    public static native void nativeDelete(long pointer);

    public static native int nativeGetWidth(long pointer);

    public static native int nativeGetHeight(long pointer);

    public static native void nativePut(long pointer, byte[] array, int size);

    public int getHeight() {
        return nativeGetHeight(nativePointer);
    }

    public int getWidth() {
        return nativeGetWidth(nativePointer);
    }

    public void putData(byte[] data) {
        nativePut(nativePointer, data, data.length);
    }

}
