package com.soltato.jcaos.util.encoders;

import java.nio.charset.StandardCharsets;

public class PEM {

	/**
	 * The body of a PEM block ("-----BEGIN ...-----" lines are skipped) decoded from Base64.
	 */
	public static byte[] decode(byte[] pem) {
		String text = new String(pem, StandardCharsets.US_ASCII);
		StringBuilder body = new StringBuilder();
		for (String line : text.split("\r?\n")) {
			if (!line.startsWith("-----")) body.append(line.trim());
		}
		return org.bouncycastle.util.encoders.Base64.decode(body.toString());
	}

	public static byte[] decode(String pem) {
		return decode(pem.getBytes(StandardCharsets.US_ASCII));
	}
}
