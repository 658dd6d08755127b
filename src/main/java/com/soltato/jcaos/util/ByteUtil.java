package com.soltato.jcaos.util;

public class ByteUtil {

	public static byte[] concat(byte[] a, byte[] b) {
		if (a == null) return b;
		if (b == null) return a;
		byte[] out = new byte[a.length + b.length];
		System.arraycopy(a, 0, out, 0, a.length);
		System.arraycopy(b, 0, out, a.length, b.length);
		return out;
	}

	public static boolean equals(byte[] a, byte[] b) {
		return java.util.Arrays.equals(a, b);
	}
}
