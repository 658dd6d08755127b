package com.dranerio.samlib;

/**
 * Low level helpers class to manage byte operations on difference
 * Endian systems.
 */
public final class ByteArrayUtils {

  /**
   * The constant 2<sup>32</sup>
   */
  public static final long TWO_POW_32 = (long)Math.pow(2, 32);

  public static byte byteAt(int[] in, int i) {
    return (byte)(i == 0 ? (in[3] & 0xff) << 0 : (in[3] & 0xffffff00) >> 24);
  }

  public static int readInt(byte[] in, int start, int endianess) {
    int a, b, c, d;
    if (endianess == 0) {
      a = ((in[start] & 0xff) << 24);
      b = ((in[start+1] & 0xff) << 16);
      c = ((in[start+2] & 0xff) << 8);
      d = ((in[start+3] & 0xff) << 0);
    }
    else {
      a = ((in[start] & 0xff) << 0);
      b = ((in[start+1] & 0xff) << 8);
      c = ((in[start+2] & 0xff) << 16);
      d = ((in[start+3] & 0xff) << 24);
    }
    return a | b | c | d;
  }

  /**
   * Manually copies an array of bytes of size {@code size}
   * from {@code src} to {@code dest}.
   *
   * @param dest The array to copy to
   * @param src The array to copy from
   * @param size The number of bytes to copy
   */
  public static void copyBytes(byte[] dest, byte[] src, int size) {
    for (int i = 0; i < size; i++) {
      dest[i] = src[i];
    }
  }

  /**
   * Sets the value of a byte at given index of an array of ints
   * viewed as bytes, for given endianess.
   *
   * @param out The array to write to
   * @param i The index in the conceptual byte array to write to
   * @param b The byte to write to out
   * @param endianess The endianess constant, 0 for big endian, otherwise little endian
   */
  public static void setByte(int[] out, int i, byte b, int endianess) {
    int shift, idx, bits;
    if (endianess == 0) { // BigEndian
      shift = (3 - i % 4) * 8;
      idx = i /4;
      bits = (255 & b) << shift;
      out[idx] = ~(255 << shift) & out[idx];
      out[idx] |= bits;
    }
    else {
      shift = (i % 4) * 8;
      idx = i /4;
      bits = (255 & b) << shift;
      out[idx] = ~(255 << shift) & out[idx];
      out[idx] |= bits;
    }
  }

  public static void packWord(int[] m, int offset, byte[] in, int idx, int endianess) {
    if (endianess == 0) {
      int aa = (in[idx] & 0xff) << 24;
      int bb = (in[idx + 1] & 0xff) << 16;
      int cc = (in[idx + 2] & 0xff) << 8;
      int dd = (in[idx + 3] & 0xff);
      m[offset] = aa | bb | cc | dd;
    }
    else { // assume little endian
      int aa = (in[idx] & 0xff);
      int bb = (in[idx + 1] & 0xff) << 8;
      int cc = (in[idx + 2] & 0xff) << 16;
      int dd = (in[idx + 3] & 0xff) << 24;
      m[offset] = aa | bb | cc | dd;
    }
  }

  /**
   * Packs the first 16 bytes of {@code in} into the first four ints
   * of {@code m}, taking into account endianess.
   *
   * @param m The int array to write to
   * @param in The input byte array, will have 4 bytes
   *           packed into one int
   * @param endianess The endianess constant
   */
  public static void bytesToWords(int[] m, byte[] in, int endianess) {
    int idx = 0;
    for (int i =0; i < 4; i++, idx+=4) {
      packWord(m, i, in, idx, endianess);
    }
  }

  public static void copyWords(int[] state, int[] tmp, int inOffset, int length) {
    int octets = length / 4;
    octets += length % 4 != 0 ? 1 : 0;
    for (int i = 0; i < octets; i++) {
      state[i] = tmp[inOffset + i];
    }
  }

}
