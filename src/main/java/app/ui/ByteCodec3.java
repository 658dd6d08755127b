/*
 * Declares byte-array processing for a whole array or an offset-and-length range, plus an int
 * measure of an array. The processing calls may throw reflection exceptions.
 */
package app.ui;

public interface ByteCodec3 {
    byte[] processRange(byte[] src, int offset, int length)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

byte[] process(byte[] data)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    int measure(byte[] data);
}
