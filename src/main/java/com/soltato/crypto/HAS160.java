/*
 * Streams bytes into a 64-byte buffer and compresses each full block into five 32-bit state words.
 * doFinal pads the tail, appends the bit count and emits the state as 20 bytes. It then resets, so
 * the object can hash again. Block words are read little-endian, and each block runs four rounds
 * of twenty steps, with four extra message words rebuilt at the start of every round.
 */
package com.soltato.crypto;

/** Hash algorithm. This class computes a 20-byte HAS-160 hash (TTAS.KO-12.0011). */
public final class HAS160 implements Digest
{
	/**
	 * Left rotation of a at step j, one amount per step, the same in every round.
	 */
	public static final int[] S1 = { 5, 11, 7, 15, 6, 13, 8, 14, 7, 12, 9, 11, 8, 15, 6, 12, 9, 14, 5, 13 };
	/**
	 * Rotation applied to b as it moves into c, one amount per round.
	 */
	public static final int[] S2 = { 10, 17, 25, 30 };
	/**
	 * Constant added in each step of round r; round 0 adds zero.
	 */
	public static final int[] K = { 0x00000000, 0x5A827999, 0x6ED9EBA1, 0x8F1BBCDC };
	/**
	 * Index into x used at step j of round r; the values 16 to 19 pick the extra words built from
	 * EXT.
	 */
	public static final int[][] L = {
		{ 18, 0, 1, 2, 3, 19, 4, 5, 6, 7, 16, 8, 9, 10, 11, 17, 12, 13, 14, 15 },
		{ 18, 3, 6, 9, 12, 19, 15, 2, 5, 8, 16, 11, 14, 1, 4, 17, 7, 10, 13, 0 },
		{ 18, 12, 5, 14, 7, 19, 0, 9, 2, 11, 16, 4, 13, 6, 15, 17, 8, 1, 10, 3 },
		{ 18, 7, 2, 13, 8, 19, 3, 14, 9, 4, 16, 15, 10, 5, 0, 17, 11, 6, 1, 12 } };
	/** Message words XOR-ed into X[16..19] in each round. */
	public static final int[][][] EXT = {
		{ { 0, 1, 2, 3 }, { 4, 5, 6, 7 }, { 8, 9, 10, 11 }, { 12, 13, 14, 15 } },
		{ { 3, 6, 9, 12 }, { 15, 2, 5, 8 }, { 11, 14, 1, 4 }, { 7, 10, 13, 0 } },
		{ { 12, 5, 14, 7 }, { 0, 9, 2, 11 }, { 4, 13, 6, 15 }, { 8, 1, 10, 3 } },
		{ { 7, 2, 13, 8 }, { 3, 14, 9, 4 }, { 15, 10, 5, 0 }, { 11, 6, 1, 12 } } };

	public int[] state = new int[5];
	public byte[] buffer = new byte[64];
	/**
	 * Bytes waiting in buffer, 0 to 63; count totals all bytes since init, for the length field.
	 */
	public int offset = 0;
	public long count = 0;

	public HAS160()
	{
		init();
	}

	public final void init()
	{
		state[0] = 0x67452301;
		state[1] = 0xEFCDAB89;
		state[2] = 0x98BADCFE;
		state[3] = 0x10325476;
		state[4] = 0xC3D2E1F0;
		offset = 0;
		count = 0;
	}

	public final void update(byte[] buf) throws AlgorithmException
	{
		for (int i = 0; i < buf.length; i++) update(buf[i]);
	}

	public final void update(byte b) throws AlgorithmException
	{
		buffer[offset++] = b;
		count++;
		if (offset == 64) {
			transform(buffer);
			offset = 0;
		}
	}

	public final byte[] doFinal()
	{
		long bits = count << 3;
		buffer[offset++] = (byte) 0x80;
		// The eight length bytes must fit at 56 to 63. With 60 bytes waiting, 0x80 lands at 60, so
		// this block is zero-filled and compressed, and the length goes into a fresh block.
		if (offset > 56) {
			while (offset < 64) buffer[offset++] = 0;
			transform(buffer);
			offset = 0;
		}
		while (offset < 56) buffer[offset++] = 0;
		// Bit count, least significant byte first: 3 bytes of input put 24 in byte 56 and zeros
		// after it.
		for (int i = 0; i < 8; i++) buffer[56 + i] = (byte) (bits >>> (8 * i));
		transform(buffer);
		byte[] out = new byte[20];
		// Byte i comes from word i >> 2, at byte position i & 3, least significant first.
		for (int i = 0; i < 20; i++) out[i] = (byte) (state[i >> 2] >>> (8 * (i & 3)));
		init();
		return out;
	}

	public final int getLength() { return 20; }

	private void transform(byte[] block)
	{
		int[] x = new int[20];
		for (int i = 0; i < 16; i++) {
			x[i] = (block[4 * i] & 0xff) | ((block[4 * i + 1] & 0xff) << 8)
					| ((block[4 * i + 2] & 0xff) << 16) | ((block[4 * i + 3] & 0xff) << 24);
		}
		int a = state[0], b = state[1], c = state[2], d = state[3], e = state[4];
		for (int r = 0; r < 4; r++) {
			for (int k = 0; k < 4; k++) {
				int[] m = EXT[r][k];
				// Each extra word is the XOR of four message words, so X[16..19] change every
				// round.
				x[16 + k] = x[m[0]] ^ x[m[1]] ^ x[m[2]] ^ x[m[3]];
			}
			for (int j = 0; j < 20; j++) {
				int f;
				// Round 0 picks c or d bit by bit according to b, round 2 uses c ^ (b | ~d), and
				// rounds 1 and 3 use plain XOR.
				if (r == 0) f = (b & c) | (~b & d);
				else if (r == 2) f = c ^ (b | ~d);
				else f = b ^ c ^ d;
				int t = Integer.rotateLeft(a, S1[j]) + f + e + x[L[r][j]] + K[r];
				e = d;
				d = c;
				// The registers shift down one place while b, rotated by the round's amount,
				// becomes c.
				c = Integer.rotateLeft(b, S2[r]);
				b = a;
				a = t;
			}
		}
		// Feed-forward: the block's result is added to the running state modulo 2^32.
		state[0] += a;
		state[1] += b;
		state[2] += c;
		state[3] += d;
		state[4] += e;
	}

	public static byte[] digest(byte[] buf) throws AlgorithmException
	{
		HAS160 d = new HAS160();
		d.update(buf);
		return d.doFinal();
	}
}
