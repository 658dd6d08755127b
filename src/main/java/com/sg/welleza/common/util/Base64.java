package com.sg.welleza.common.util;

/**
 * Base64 text of bytes (with a line break every 64 characters when asked) and back; the
 * decoder skips white space.
 */
public class Base64 {

	public static String encode(byte[] data, boolean lineBreak) {
		String s = org.bouncycastle.util.encoders.Base64.toBase64String(data);
		if (!lineBreak) {
			return s;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i += 64) {
			if (i > 0) sb.append('\n');
			sb.append(s, i, Math.min(s.length(), i + 64));
		}
		return sb.toString();
	}

	public static byte[] decode(String data) {
		return org.bouncycastle.util.encoders.Base64.decode(data.replaceAll("\\s", ""));
	}

	public static byte[] decode(byte[] data) {
		return decode(new String(data, java.nio.charset.StandardCharsets.US_ASCII));
	}
}
