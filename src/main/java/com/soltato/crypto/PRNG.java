package com.soltato.crypto;

import java.security.SecureRandom;

/**
 * Random numbers from the platform's SecureRandom; a seed given to getRand is mixed into it.
 */
public final class PRNG
{
	public SecureRandom random = new SecureRandom();

	public PRNG() { }

	public final byte[] getRand(byte[] seed, int len)
	{
		if (seed != null) random.setSeed(seed);
		byte[] out = new byte[len];
		random.nextBytes(out);
		return out;
	}

	public static void generate(byte[] out)
	{
		new SecureRandom().nextBytes(out);
	}
}
