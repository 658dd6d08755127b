/*
 * Runs region detection by funnelling each input form into the Bitmap path: YUV planes become NV21
 * bytes, NV21 becomes a Bitmap, and the Bitmap is copied into a native image. That image is
 * rotated in place if needed and cropped. The crop goes to native detection, optionally with a
 * debug image, and runDetection copies the results back into RGB_565 bitmaps.
 */
package com.cynovio.android.ocr.detector;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.cynovio.android.ocr.image.YuvPlanes;
import com.cynovio.android.ocr.utils.BitmapUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

public class OcrDetectorImpl implements OcrDetector {

    static {
        // The static initializer runs on first use of this class, so the library is loaded before
        // any of its native detect methods are called.
        NativeLoader.loadNativeLibrary();
    }

    public static native boolean nativeDetect0(long imagePointer);

    public static native boolean nativeDetect1(long imagePointer, long debugImagePointer);

    /**
     * Only 90, 180 and 270 are accepted; 0 and every other value throw, so callers must skip
     * rotation for 0 themselves.
     */
    public static int toRotationCode(int rotationDegrees) {
        switch (rotationDegrees) {
            case 90:
                return ImageProc.ROTATION_90;
            case 180:
                return ImageProc.ROTATION_180;
            case 270:
                return ImageProc.ROTATION_270;
            default:
                throw new IllegalArgumentException("Rotation " + rotationDegrees + " degree not supported.");
        }
    }

    /**
     * A null output image selects plain detection; otherwise the second variant also fills that
     * image with a debug rendering.
     */
    public static boolean detectNative(Image inputImage, Image outputImage) {
        if (outputImage == null) {
            return nativeDetect0(inputImage.getNativePointer());
        } else {
            return nativeDetect1(inputImage.getNativePointer(), outputImage.getNativePointer());
        }
    }

    public static Image crop(Image inputImage, Rect cropRegion) {
        return new Image(inputImage, cropRegion);
    }

    /**
     * Here cropRegion is the already-cropped Image, not a rectangle. The full and cropped bitmaps
     * are made only on success, while the debug bitmap is made whenever a debug image was given,
     * even after a failed detection.
     */
    public static OcrDetectionResult runDetection(Image inputImage, Image cropRegion, Image outputImage) {
        Bitmap originBitmap = null;
        Bitmap detectedBitmap = null;
        Bitmap originDetectedBitmap = null;

        boolean success = detectNative(cropRegion, outputImage);

        if (success) {
            originBitmap = Bitmap.createBitmap(inputImage.getWidth(), inputImage.getHeight(), Bitmap.Config.RGB_565);
            ImageUtils.imageToBitmap(inputImage, originBitmap);

            detectedBitmap = Bitmap.createBitmap(cropRegion.getWidth(), cropRegion.getHeight(), Bitmap.Config.RGB_565);
            ImageUtils.imageToBitmap(cropRegion, detectedBitmap);
        }

        if (outputImage != null) {
            originDetectedBitmap = Bitmap.createBitmap(outputImage.getWidth(), outputImage.getHeight(), Bitmap.Config.RGB_565);
            ImageUtils.imageToBitmap(outputImage, originDetectedBitmap);
            // Scales the debug rendering to the crop's size without filtering so it lines up with
            // detectedBitmap, e.g. 200x100 debug with a 400x200 crop gives 400x200.
            originDetectedBitmap = Bitmap.createScaledBitmap(originDetectedBitmap,
                    cropRegion.getWidth(), cropRegion.getHeight(), false);
        }

        return new OcrDetectionResult(success, originBitmap, detectedBitmap, originDetectedBitmap);
    }

    public static void rotate(Image inputImage, Image outputImage, int rotationDegrees) {
        final int rotationCode = toRotationCode(rotationDegrees);
        ImageProc.rotate(inputImage, outputImage, rotationCode);
    }

    @Override
    public OcrDetectionResult detect(Bitmap bitmap, int rotationDegrees, Rect cropRegion, boolean runDebug) {
        final Image inputImage = new Image();
        ImageUtils.bitmapToImage(bitmap, inputImage);

        // Zero means no rotation, which toRotationCode would reject; the image is rotated into
        // itself.
        if (rotationDegrees != 0) {
            rotate(inputImage, inputImage, rotationDegrees);
        }

        final Image cropImage = crop(inputImage, cropRegion);

        return runDetection(inputImage, cropImage, runDebug ? new Image() : null);
    }

    @Override
    public OcrDetectionResult detect(YuvPlanes yuvPlanes, int width, int height, int rotationDegrees, Rect cropRegion, boolean runDebug) throws IOException {
        final YuvPlanes.YuvPlane yPlane = yuvPlanes.getY();
        final YuvPlanes.YuvPlane uPlane = yuvPlanes.getU();
        final YuvPlanes.YuvPlane vPlane = yuvPlanes.getV();

        // Passes each plane's buffer and strides with the frame size to build one NV21 array,
        // which is then decoded like a raw NV21 buffer.
        final byte[] data = BitmapUtils.yuv_420_888toNv21(
                yPlane.getBuffer(),
                uPlane.getBuffer(),
                vPlane.getBuffer(),
                yPlane.getRowStride(),
                uPlane.getRowStride(),
                vPlane.getRowStride(),
                uPlane.getPixelStride(),
                vPlane.getPixelStride(),
                width, height);

        return detect(BitmapUtils.nv21ToBitmap(ByteBuffer.wrap(data), width, height), rotationDegrees, cropRegion, runDebug);
    }

    @Override
    public OcrDetectionResult detect(ByteBuffer data, int width, int height, int rotationDegrees, Rect cropRegion, boolean runDebug) throws IOException {
        final Bitmap bitmap = BitmapUtils.nv21ToBitmap(data, width, height);

        return detect(bitmap, rotationDegrees, cropRegion, runDebug);
    }

}
