/*
 * Immutable float width and height compared by value; toString prints the float forms, such as
 * 1.5x2.0.
 */
package com.cynovio.android.ocr;

/**
 * Immutable width and height pair.
 */
public final class SizeF {

    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeF)) {
            return false;
        }
        SizeF other = (SizeF) obj;
        // The fields are compared with ==, so values must match exactly, with no tolerance.
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // Mirrors Size: 31 times the width's Float.hashCode plus the height's.
        return 31 * Float.hashCode(width) + Float.hashCode(height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
