/*
 * Copies pixels between Android Bitmaps and native images by passing the bitmap and the image's
 * native handle to native conversion functions; the destination object must already exist.
 */
package com.cynovio.android.ocr.detector;

import android.graphics.Bitmap;

public class ImageUtils {

    public static native void nativeBitmapToImage(Bitmap bitmap, long imagePointer);
    public static void bitmapToImage(Bitmap bitmap, Image outputImage) {
        nativeBitmapToImage(bitmap, outputImage.getNativePointer());
    }

    public static native void nativeImageToBitmap(long imagePointer, Bitmap bitmap);
    public static void imageToBitmap(Image image, Bitmap bitmap) {
        nativeImageToBitmap(image.getNativePointer(), bitmap);
    }

}
