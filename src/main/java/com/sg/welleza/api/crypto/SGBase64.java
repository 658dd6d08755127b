/*
 * Static shortcuts to the common Base64 helper. The byte forms give one unbroken line unless
 * lineBreak is set, the String form encodes the string's UTF-8 bytes, and decode returns the raw
 * bytes.
 */
package com.sg.welleza.api.crypto;

import com.sg.welleza.common.util.Base64;

/**
 * Base64 text of bytes or of a string's UTF-8 bytes.
 */
public class SGBase64 {

	public static String encode(byte[] data) {
		return Base64.encode(data, false);
	}

	public static String encode(byte[] data, boolean lineBreak) {
		return Base64.encode(data, lineBreak);
	}

	public static String encode(String data) {
		return Base64.encode(data.getBytes(java.nio.charset.StandardCharsets.UTF_8), false);
	}

	public static byte[] decode(String data) {
		return Base64.decode(data);
	}
}
