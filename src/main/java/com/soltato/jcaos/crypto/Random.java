package com.soltato.jcaos.crypto;

import java.security.SecureRandom;

/**
 * Random bytes from the platform's SecureRandom.
 */
public class Random {

	public static final SecureRandom RNG = new SecureRandom();

	public static byte[] generate(int length) {
		byte[] out = new byte[length];
		RNG.nextBytes(out);
		return out;
	}

	public static void nextBytes(byte[] out) {
		RNG.nextBytes(out);
	}
}
