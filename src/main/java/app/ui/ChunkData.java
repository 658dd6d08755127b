/*
 * A mutable holder that pairs a byte array with a separate int length.
 */
package app.ui;

public class ChunkData {
    public byte[] data;
    public int length;
}
