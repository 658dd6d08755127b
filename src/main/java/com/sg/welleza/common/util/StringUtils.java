package com.sg.welleza.common.util;

/**
 * String helpers for PEM text and binary headers.
 */
public class StringUtils {

	/** The text without carriage returns and line feeds. */
	public static String delCRLF(String s) {
		return s == null ? null : s.replace("\r", "").replace("\n", "");
	}

	/** The text between the first begin marker and the following end marker, or null. */
	public static String substring(String s, String begin, String end) {
		int b = s.indexOf(begin);
		if (b < 0) return null;
		b += begin.length();
		int e = s.indexOf(end, b);
		if (e < 0) return null;
		return s.substring(b, e);
	}

	/** True when data starts with the bytes of prefix. */
	public static boolean equalsBinData(byte[] data, byte[] prefix) {
		if (data == null || prefix == null || data.length < prefix.length) return false;
		for (int i = 0; i < prefix.length; i++) {
			if (data[i] != prefix[i]) return false;
		}
		return true;
	}

	/** The bytes as printable text: ASCII as is, other bytes as [hh]. */
	public static String bin2printstr(byte[] data) {
		if (data == null) return "null";
		StringBuilder sb = new StringBuilder();
		for (byte b : data) {
			int c = b & 0xFF;
			if (c >= 0x20 && c < 0x7F) sb.append((char) c);
			else sb.append('[').append(String.format("%02X", c)).append(']');
		}
		return sb.toString();
	}
}
