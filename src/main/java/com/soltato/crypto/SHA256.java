/*
 * Adapts the JDK SHA-256 MessageDigest to this package's Digest interface, so HMAC and other
 * callers can use it. doFinal returns 32 bytes and resets the digest, and the static digest method
 * hashes one array in a single call.
 */
package com.soltato.crypto;

/** Hash algorithm computing a 32-byte SHA-256 hash (the JDK does the work). */
public final class SHA256 implements Digest
{
	public java.security.MessageDigest md;

	public SHA256()
	{
		try {
			md = java.security.MessageDigest.getInstance("SHA-256");
		} catch (java.security.NoSuchAlgorithmException e) {
			// A runtime lacking SHA-256 fails at construction with an unchecked error.
			throw new IllegalStateException(e);
		}
	}

	public final void init() { md.reset(); }

	public final void update(byte[] buf) throws AlgorithmException { md.update(buf); }

	public final void update(byte b) throws AlgorithmException { md.update(b); }

	public final byte[] doFinal() { return md.digest(); }

	public final int getLength() { return 32; }

	public static byte[] digest(byte[] buf) throws AlgorithmException
	{
		SHA256 d = new SHA256();
		d.update(buf);
		return d.doFinal();
	}
}
