/*
 * Packs a depth index and a channel count into one integer type code for creating native images.
 */
package com.cynovio.android.ocr.detector;

public class ImageType {

    public static final int DEPTH_BITS = 3;
    public static final int MAX_DEPTH = 1 << DEPTH_BITS;
    public static final int MAX_CHANNELS = 512;

    public static final int TYPE_8UC1 = makeType(0, 1);
    public static final int TYPE_8UC2 = makeType(0, 2);
    public static final int TYPE_8UC3 = makeType(0, 3);
    public static final int TYPE_8UC4 = makeType(0, 4);

    public static int makeType(int depth, int channels) {
        if (channels <= 0 || channels >= MAX_CHANNELS) {
            throw new UnsupportedOperationException("Channels count should be 1.." + (MAX_CHANNELS - 1));
        }
        if (depth < 0 || depth >= MAX_DEPTH) {
            throw new UnsupportedOperationException("Data type depth should be 0.." + (MAX_DEPTH - 1));
        }
        // The low three bits hold the depth and the bits above hold channels minus one, e.g. depth
        // 0 with 3 channels gives 0 + (2 << 3) = 16.
        return (depth & (MAX_DEPTH - 1)) + ((channels - 1) << DEPTH_BITS);
    }

}
