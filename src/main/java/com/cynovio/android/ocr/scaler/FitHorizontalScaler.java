package com.cynovio.android.ocr.scaler;

/**
 * Implementation for {@link ImageLayoutScaler} that FitHorizontal method to compute the scale matrix.
 */
public class FitHorizontalScaler implements ImageLayoutScaler {
    public final Scaler imageToLayoutScaler;
    public final Scaler layoutToImageScaler;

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
     * Compute scalers for FitHorizontal.
     *
     * @param sourceWidth image width
     * @param targetWidth layout width
     */
    public FitHorizontalScaler(int sourceWidth, int targetWidth) {
        // A zero sourceWidth gives an infinite scale rather than an exception.
        float scale = (float) targetWidth / sourceWidth;

        imageToLayoutScaler = new Scaler(scale, 0.0f, 0.0f);
        // With no offsets, the inverse is just the reciprocal of the scale.
        layoutToImageScaler = new Scaler(1 / scale, 0.0f, 0.0f);
    }
}
