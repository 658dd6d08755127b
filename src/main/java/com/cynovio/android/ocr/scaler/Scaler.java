package com.cynovio.android.ocr.scaler;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.cynovio.android.ocr.SizeF;

/**
 * A class that represents scale matrix.
 */
public class Scaler {
    public final Matrix transformationMatrix;

    /**
     * Gets the scale.
     * @return scale
     */
    public final float scale;

    /**
     * Gets the x-axis offset.
     * @return x-axis offset
     */
    public final float offsetX;

    /**
     * Gets the y-axis offset.
     * @return y-axis offset
     */
    public final float offsetY;

    /***
     * Initiate scale and offset.
     *
     * @param scale scale
     * @param offsetX x-axis offset
     * @param offsetY y-axis offset
     */
    public Scaler(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // Scale is applied first and the translation after, so a point maps to x * scale +
        // offsetX, matching translateX and translateY.
        transformationMatrix = new Matrix();
        transformationMatrix.setScale(scale, scale);
        transformationMatrix.postTranslate(offsetX, offsetY);
    }

    /**
     * Gets the {@link Matrix} for this scaler.
     *
     * @return {@link Matrix}
     */
    public Matrix getTransformationMatrix() {
        return transformationMatrix;
    }

    /**
     * Creating a {@link Scaler} that is performing the inverse mapping described by the current.
     *
     * @return new scaler that is performing the inverse mapping
     */
    public Scaler reverse() {
        // Inverse of x' = s * x + o is x = x' / s - o / s. For example, scale 2 with offset -100
        // reverses to scale 0.5 with offset 50, so 200 maps back to 150.
        return new Scaler(1.0f / this.scale, -this.offsetX / this.scale, -this.offsetY / this.scale);
    }

    /**
     * Applying the scale to the given value.
     *
     * @param value the value to apply the scale to
     * @return the scaled value
     */
    public float scale(float value) {
        // No offset is applied, so use this for lengths and sizes, not positions.
        return value * scale;
    }

    /**
     * Translate x-axis
     *
     * @param value the value to translate
     * @return the translated value
     */
    public float translateX(float value) {
        return scale(value) + offsetX;
    }

    /**
     * Translate y-axis
     *
     * @param value the value to translate
     * @return the translated value
     */
    public float translateY(float value) {
        return scale(value) + offsetY;
    }

    /**
     * Applying the scale to the give size.
     *
     * @param size the size to apply the scale to
     * @return Scaled size
     */
    public SizeF scale(SizeF size) {
        return new SizeF(
                scale(size.getWidth()),
                scale(size.getHeight())
        );
    }

    /**
     * Applying the scaler to the given rect.
     *
     * @param rectF the rect to apply the scaler to
     * @return Scaled rect
     */
    public RectF scale(RectF rectF) {
        // Corners are mapped as points, so both scale and offset apply, unlike scale(SizeF).
        return new RectF(
                translateX(rectF.left),
                translateY(rectF.top),
                translateX(rectF.right),
                translateY(rectF.bottom)
        );
    }
}
