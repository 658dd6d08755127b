package com.cynovio.android.ocr.scaler;

import com.cynovio.android.ocr.Size;

/**
 * Implementation for {@link ImageLayoutScaler} that CenterCrop method to compute the scale matrix.
 */
public class CenterCropScaler implements ImageLayoutScaler {
    public final Scaler imageToLayoutScaler;
    public final Scaler layoutToImageScaler;

    public CenterCropScaler(Size sourceSize, Size targetSize) {
        this(sourceSize.getWidth(), sourceSize.getHeight(), targetSize.getWidth(), targetSize.getHeight());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Scaler getImageToLayoutScaler() {
        return imageToLayoutScaler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Scaler getLayoutToImageScaler() {
        return layoutToImageScaler;
    }

    /**
     * Compute scalers for CenterCrop.
     *
     * @param sourceWidth image width
     * @param sourceHeight image height
     * @param targetWidth layout width
     * @param targetHeight layout height
     */
    public CenterCropScaler(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        float offsetX = 0.0f;
        float offsetY = 0.0f;
        float scale;

        // Compute scale matrix
        float imageAspect = (float) sourceWidth / sourceHeight;
        float layoutAspect = (float) targetWidth / targetHeight;

        // The layout is relatively wider, so the image is fitted to the width and cropped top and
        // bottom. For example, image 400x300 in layout 1000x500 gives scale 2.5, scaled height 750
        // and offsetY 125.
        if (layoutAspect > imageAspect) {
            scale = (float) targetWidth / sourceWidth;
            float scaledImageHeight = targetWidth / imageAspect;
            offsetY = (scaledImageHeight - targetHeight) / 2;
        } else {
            // The layout is relatively taller or equal, so the image is fitted to the height and
            // cropped left and right.
            scale = (float) targetHeight / sourceHeight;
            float scaledImageWidth = targetHeight * imageAspect;
            offsetX = (scaledImageWidth - targetWidth) / 2;
        }

        // Offsets are negated so the centre of the scaled image lands on the centre of the layout.
        imageToLayoutScaler = new Scaler(scale, -offsetX, -offsetY);
        // This equals imageToLayoutScaler.reverse(): -(-offset) / scale.
        layoutToImageScaler = new Scaler(1 / scale, offsetX / scale, offsetY / scale);
    }
}
