package com.ellazo.ucpid.util;

/**
 * Lower-case hex text of bytes.
 */
public class Hex {

	public static String encode(byte[] data) {
		return data == null ? null : org.bouncycastle.util.encoders.Hex.toHexString(data);
	}
}
