/*
 * Keyed hash made of two passes of the wrapped digest. init folds the key padded with ipad into an
 * inner hash that update extends, and doFinal hashes opad followed by that inner result. init must
 * come before update, and each new message needs init again.
 */
package com.soltato.crypto;

/**
 * HMAC (RFC 2104) over one of the 64-byte-block digests of this package.
 */
public final class HMAC
{
	public static final int BLOCK = 64;

	public Digest md;
	public byte[] opad = new byte[BLOCK];

	public HMAC(Digest md)
	{
		this.md = md;
	}

	public final void init(byte[] key) throws AlgorithmException
	{
		// A key over 64 bytes is hashed first; for example, 100 bytes under SHA-256 become 32,
		// which are then zero-filled to 64.
		if (key.length > BLOCK) {
			md.init();
			md.update(key);
			key = md.doFinal();
		}
		byte[] ipad = new byte[BLOCK];
		for (int i = 0; i < BLOCK; i++) {
			byte k = i < key.length ? key[i] : 0;
			ipad[i] = (byte) (k ^ 0x36);
			opad[i] = (byte) (k ^ 0x5c);
		}
		md.init();
		md.update(ipad);
	}

	public final void update(byte[] input) throws AlgorithmException
	{
		md.update(input);
	}

	public final byte[] doFinal() throws AlgorithmException
	{
		byte[] inner = md.doFinal();
		md.init();
		md.update(opad);
		md.update(inner);
		return md.doFinal();
	}

	public final int getLength()
	{
		return md.getLength();
	}
}
