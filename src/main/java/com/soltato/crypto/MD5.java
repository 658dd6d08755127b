/*
 * Adapts the JDK MD5 MessageDigest to this package's Digest interface. doFinal returns 16 bytes
 * and leaves the digest reset for the next message, and digest hashes one array in a single call.
 */
package com.soltato.crypto;

/** Hash algorithm computing a 16-byte MD5 hash (the JDK does the work). */
public final class MD5 implements Digest
{
	public java.security.MessageDigest md;

	public MD5()
	{
		try {
			md = java.security.MessageDigest.getInstance("MD5");
		} catch (java.security.NoSuchAlgorithmException e) {
			// A runtime without MD5 fails at construction with an unchecked error.
			throw new IllegalStateException(e);
		}
	}

	public final void init() { md.reset(); }

	public final void update(byte[] buf) throws AlgorithmException { md.update(buf); }

	public final void update(byte b) throws AlgorithmException { md.update(b); }

	public final byte[] doFinal() { return md.digest(); }

	public final int getLength() { return 16; }

	public static byte[] digest(byte[] buf) throws AlgorithmException
	{
		MD5 d = new MD5();
		d.update(buf);
		return d.doFinal();
	}
}
