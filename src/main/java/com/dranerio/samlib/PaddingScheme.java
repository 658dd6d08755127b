package com.dranerio.samlib;

/**
 * A generic interface for data padding.
 */
public interface PaddingScheme {

    /**
     * Pads a data block.
     *
     * @param in input data block
     */
    byte[] pad(byte[] in);

    /**
     * Removes padding from a data block.
     *
     * @param in incoming data block
     */
    byte[] unpad(byte[] in);
}
