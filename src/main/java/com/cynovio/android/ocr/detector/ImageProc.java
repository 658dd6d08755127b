/*
 * Exposes native image rotation: the caller passes source and destination handles and one of the
 * three ROTATION codes, which are 0 to 2 rather than degrees.
 */
package com.cynovio.android.ocr.detector;

public class ImageProc {

    public static final int ROTATION_90 = 0;
    public static final int ROTATION_180 = 1;
    public static final int ROTATION_270 = 2;

    public static native void nativeRotate(long imagePointer, long outputPointer, int flipCode);
    public static void rotate(Image image, Image outputImage, int flipCode) {
        nativeRotate(image.getNativePointer(), outputImage.getNativePointer(), flipCode);
    }
}
