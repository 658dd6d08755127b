package com.cynovio.android.ocr.scaler;

/**
 * Interface providing methods for computing the scale matrix
 * between an image and its corresponding layout.
 *
 * The "scale matrix" is an instance of the {@link Scaler} that represents:
 * mapping coordinates in one coordinate system to another.
 */
public interface ImageLayoutScaler {

    /**
     * Generate a scaler to map from the source image space to the target preview layout space.
     *
     * @return {@link Scaler}
     */
    Scaler getImageToLayoutScaler();

    /**
     * Generate a scaler to map from the target preview layout space to the source image space.
     *
     * @return {@link Scaler}
     */
    Scaler getLayoutToImageScaler();
}
