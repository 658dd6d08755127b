/*
 * Immutable integer width and height compared by value; toString gives strings such as 1280x720.
 */
package com.cynovio.android.ocr;

/**
 * Immutable width and height pair.
 */
public final class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size other = (Size) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the width plus the height; for example, 1280x720 hashes to 40400.
        return 31 * Integer.hashCode(width) + Integer.hashCode(height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
