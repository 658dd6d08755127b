package com.soltato.jcaos.util.encoders;

import java.nio.charset.StandardCharsets;

public class UTF8 {

	public static byte[] encode(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	public static String decode(byte[] data) {
		return new String(data, StandardCharsets.UTF_8);
	}
}
