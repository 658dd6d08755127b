package com.cynovio.android.ocr.scaler;

import com.cynovio.android.ocr.Size;

/**
 * Factory class for creating {@link ImageLayoutScaler} implementations.
 */
public class ImageLayoutScalers {

    public static int CENTER = 0;

    /**
     * A scaling image from the center to the target when the area is smaller than the target.
     * Scaling has the potential to crop a portion.
     */
    public static int CENTER_CROP = 1;

    public static int FIT_HORIZONTAL = 2;
    public static int FIT_VERTICAL = 3;

    /**
     * Returns scaler that scales image to fill the entire area.
     *
     * @param sourceSize image size information
     * @param targetSize view size information
     * @return image layout scaler
     */
    public static ImageLayoutScaler centerCrop(Size sourceSize, Size targetSize) {
        // Scales by the larger of the width and height ratios so the image covers the whole
        // layout, cropping the overflow equally on both sides.
        return new CenterCropScaler(sourceSize, targetSize);
    }

    /**
     * Returns scaler that scales image to fit the width of the layout.
     *
     * @param sourceWidth image width
     * @param targetWidth layout width
     * @return image layout scaler
     */
    public static ImageLayoutScaler fitHorizontal(int sourceWidth, int targetWidth) {
        // Only widths are used: scale = targetWidth / sourceWidth with no offset, e.g. 1080 to 540
        // gives 0.5. The scaled height may be larger or smaller than the layout.
        return new FitHorizontalScaler(sourceWidth, targetWidth);
    }

    /**
     * Returns scaler that scales image to fill the entire area.
     *
     * @param sourceWidth image width
     * @param sourceHeight image height
     * @param targetWidth layout width
     * @param targetHeight layout height
     * @return image layout scaler
     */
    public static ImageLayoutScaler centerCrop(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        return new CenterCropScaler(sourceWidth, sourceHeight, targetWidth, targetHeight);
    }
}
