/*
 * Big-endian conversion between an int and four bytes, plus null-tolerant array equality.
 */
package com.sg.welleza.common.util;

/**
 * Byte array helpers; integers are big-endian.
 */
public class ByteUtils {

	public static boolean equals(byte[] a, byte[] b) {
		return java.util.Arrays.equals(a, b);
	}

	public static byte[] intToBytes(int value) {
		byte[] out = new byte[4];
		intToBytes(value, out);
		return out;
	}

	/**
	 * out needs at least four bytes; for example, 0x01020304 becomes {1, 2, 3, 4}.
	 */
	public static void intToBytes(int value, byte[] out) {
		out[0] = (byte) (value >>> 24);
		out[1] = (byte) (value >>> 16);
		out[2] = (byte) (value >>> 8);
		out[3] = (byte) value;
	}

	public static int bytesToInt(byte[] b) {
		return bytesToInt(b, 0, 4);
	}

	public static int bytesToInt(byte[] b, int offset, int length) {
		int value = 0;
		for (int i = offset; i < offset + length; i++) {
			// The & 0xFF stops sign extension, so {0xFF, 0x01} gives 65281. With more than four
			// bytes, only the last four survive the shifts.
			value = (value << 8) | (b[i] & 0xFF);
		}
		return value;
	}
}
