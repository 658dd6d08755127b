/*
 * Converts a public key to and from the library's raw byte form. Encoding writes the magic, the
 * version byte and two length-prefixed integers; decoding checks the magic and version, then reads
 * n and e in the same order, advancing a shared position.
 */
package zenvetia.core.provider.rsa.cipher;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.PublicKey;

/**
 * The raw encoding of an RSA public key: the 4-byte magic, a version byte (1), then n and e,
 * each as a 4-byte big-endian length followed by the two's-complement bytes.
 */
public class RSAKeyPairRawCodec {

	public byte[] encodePublicKey(KicaRSAPublicKey key) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] magic = KicaRSAPublicKey.MAGIC_RAW_RSA_PUBLIC_KEY;
		out.write(magic, 0, magic.length);
		out.write(0x01);
		writeMpi(out, key.getModulus());
		writeMpi(out, key.getPublicExponent());
		return out.toByteArray();
	}

	/**
	 * The version is read at index 4 and the integers start at index 5, matching a 4-byte magic;
	 * input that ends early throws ArrayIndexOutOfBoundsException.
	 */
	public PublicKey decodePublicKey(byte[] k) {
		byte[] magic = KicaRSAPublicKey.MAGIC_RAW_RSA_PUBLIC_KEY;
		for (int i = 0; i < magic.length; i++) {
			if (k[i] != magic[i]) {
				throw new IllegalArgumentException("magic");
			}
		}
		if (k[4] != 0x01) {
			throw new IllegalArgumentException("version");
		}
		// A one-element array lets readMpi advance the position across both calls.
		int[] pos = { 5 };
		BigInteger n = readMpi(k, pos);
		BigInteger e = readMpi(k, pos);
		return new KicaRSAPublicKey(n, e);
	}

	private static void writeMpi(ByteArrayOutputStream out, BigInteger v) {
		byte[] b = v.toByteArray();
		// Big-endian length; ByteArrayOutputStream.write keeps only the low 8 bits of each shifted
		// value.
		out.write(b.length >>> 24);
		out.write(b.length >>> 16);
		out.write(b.length >>> 8);
		out.write(b.length);
		out.write(b, 0, b.length);
	}

	private static BigInteger readMpi(byte[] k, int[] pos) {
		int i = pos[0];
		int len = (k[i] & 0xFF) << 24 | (k[i + 1] & 0xFF) << 16 | (k[i + 2] & 0xFF) << 8 | (k[i + 3] & 0xFF);
		byte[] b = new byte[len];
		System.arraycopy(k, i + 4, b, 0, len);
		pos[0] = i + 4 + len;
		// Read as a non-negative magnitude, so the sign byte that toByteArray adds for a set top
		// bit decodes to the same value: 00 C3 gives 195.
		return new BigInteger(1, b);
	}
}
