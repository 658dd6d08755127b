/*
 * Computes a 20-byte SHA-1 digest incrementally: init loads the starting chaining values, each
 * update call packs input into a 64-byte buffer and hands every full block to transform, and
 * doFinal pads, appends the bit count and serializes the five state words big-endian. The buffer,
 * offset, count and state fields are shared by all these calls, so one instance must not hash two
 * messages at once. Calls must run in the order init, any number of updates, then doFinal; doFinal
 * clears isInit, so further updates fail until init runs again.
 */
package com.soltato.crypto;

import com.soltato.util.Convert;
import com.soltato.util.Copyright;
import com.soltato.util.Util;

/** Hash algorithm. This class can compute a 20-byte SHA-1 hash.<P>
 * @see java.security.MessageDigest
 */
public final class SHA1 implements Digest
{
	/**
	 * @return copyright notice
	 */
	static public String copyright()
	{ 
		return Copyright.notice();
	}

	/**
	 * Initial chaining values that init copies into state.
	 */
	public final int H0 = 0x67452301;
	public final int H1 = 0xEFCDAB89;
	public final int H2 = 0x98BADCFE;
	public final int H3 = 0x10325476;
	public final int H4 = 0xC3D2E1F0;

	/**
	 * Padding source for doFinal: one 0x80 marker byte followed by zeros.
	 */
	public final byte[] PAD = { 
		(byte)0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	public boolean isInit = false;
	public byte[] buffer = new byte[64];
	public int[] state = new int[5];
	public static final int[] w = new int[80];
	/**
	 * Total message length in bits, written into the last eight bytes of the final block.
	 */
	public long count;
	/**
	 * Number of bytes waiting in buffer, from 0 to 64; 64 means a full block still awaits
	 * transform.
	 */
	public int offset = 0;

	/** initialize object */
	public final void init()
	{
		count = 0;
		offset= 0;
		state[0] = H0;
		state[1] = H1;
		state[2] = H2;
		state[3] = H3;
		state[4] = H4;
		isInit = true;
	}

	/** for block processing
	 * @param buf input data
	 * @exception AlgorithmException raised when internal algorithm fail
	 */
	public final void update(byte[] buf) throws AlgorithmException // 입력
	{
		// Throws instead of hashing into a state that init has not reset.
		if(!isInit) throw new AlgorithmException("SHA1 is not initialized.");
		if(buf == null) return;
		if(buf.length == 0) return;

		int leng;

		count += buf.length << 3;
	
		int pos = 0;

		leng = buf.length;

		// A block left full by the previous call is compressed first, which also resets offset to
		// 0.
		if (offset == 64)
			transform(buffer, 0);

		// With nothing buffered, whole blocks are compressed straight from the caller's array; a
		// 130-byte input runs two blocks here and buffers the last 2 bytes.
		if (offset == 0 && buf.length > 64) {
			while (leng >= 64) {
				transform(buf, pos);
				pos += 64;
				leng -= 64;

			}
		}

		// Tops up the buffer and compresses it while the input overflows it; with offset 50 and 30
		// new bytes, 14 bytes fill the block, and the remaining 16 are buffered below, leaving
		// offset 16.
		while (offset + leng > 64) {
			System.arraycopy(buf, pos, buffer, offset, 64 - offset);
			pos += 64 - offset;
			leng -= 64 - offset;

			transform(buffer, 0);
		}

		System.arraycopy(buf, pos, buffer, offset, buf.length - pos);
		offset += buf.length - pos;
	}

	/** for byte-processing
	 * @param b one byte of an input data
	 * @exception AlgorithmException raised when internal algorithm fail
	 */
	public final void update(byte b) throws AlgorithmException
	{
		byte[] buf = { b };
		update(buf);
	}

	/** 해쉬값을 추출한다.<P>
	 * @return a 20byte length hash value
	 */
	public final byte[] doFinal()
	{
		// Remembered before the block below can reset offset; when offset is 0 the whole PAD,
		// marker included, must be copied.
		int padLeng = offset > 0 ? offset : 64;

		// With 56 or more bytes buffered the length no longer fits, so the marker and zeros finish
		// this block; at offset 60 the 0x80 lands in byte 60 and a fresh zeroed block receives the
		// length.
		if (offset >= 56) {
			System.arraycopy(PAD, 0, buffer, offset, 64 - offset);
			transform(buffer, 0);
		}

		if (offset > 0) {
			System.arraycopy(PAD, 0, buffer, offset, 56 - offset);

		} else {
			// Reached with offset 0, so buffer[0] gets the 0x80 marker unless it was already
			// written in the block just compressed.
			System.arraycopy(PAD, 64 - padLeng, buffer, offset, padLeng);

		}

		// Bit count stored big-endian in bytes 56 to 63.
		for (int i = 0; i < 8; i++) {
			buffer[56 + i] = (byte) ((count >> ((7 - i) * 8)) & 0xFF);

		}

		transform(buffer, 0);

		isInit = false;

		return toByteArray(state);
	}

	/** PRIVATE: Processes one 64-byte block, updates the state
	 *           and clears the buffer.
	 */
	private void transform(byte[] buf, int offset) // SHA1 구현부분
    {
		int a, b, c, d, e, temp, i;
		int k[] = { 0x5A827999, 0x6ED9EBA1, 0x8F1BBCDC, 0xCA62C1D6};
		// Message schedule: sixteen big-endian words from the block, expanded to eighty by XOR and
		// a one-bit left rotation.
		int[] w = new int[80];
		a = state[0];
		b = state[1];
		c = state[2];
		d = state[3];
		e = state[4];
		for (i=0; i<16; i++) {
			w[i]  =  (buf[offset++]   << 24);
			w[i] |= ((buf[offset++]&0xFF) << 16);
			w[i] |= ((buf[offset++]&0xFF) << 8);
			w[i] |= ((buf[offset++]&0xFF));
		}

		for (i=16; i<80; i++) {
			temp = (w[i-3] ^ w[i-8] ^ w[i-14] ^ w[i-16]);
			w[i] = (temp << 1) | (temp >>> 31);

		}

		// Four stages of twenty rounds, each using its own mixing function and constant from k.
		for (i=0; i<20; i++) {
			temp = ((a<<5) | (a>>>27)) + 
			   ((b & c) | (~b & d))    + e + w[i] + k[0];
			e = d;
			d = c;
			c = (b << 30) | (b >>> 2);
			b = a;
			a = temp;
		}

		for (i=20; i<40; i++) {
			temp = ((a<<5) | (a>>>27)) + (b^c^d) + e + w[i] + k[1];
			e = d;
			d = c;
			c = (b << 30) | (b >>> 2);
			b = a;
			a = temp;

		}

		for (i=40; i<60; i++) {
			temp = ((a<<5) | (a>>>27)) + ((b & c)|(b & d) |(c&d)) + e 
																	+ w[i] + k[2];
			e = d;
			d = c;
			c = (b << 30) | (b >>> 2);
			b = a;
			a = temp;

		}

		for (i=60; i<80; i++) {
			temp = ((a<<5) | (a>>>27)) + (b^c^d) + e + w[i] + k[3];
			e = d;
			d = c;
			c = (b << 30) | (b >>> 2);
			b = a;
			a = temp;
		}

		// Adds the block result into the chaining state modulo 2^32.
		state[0] += a;
		state[1] += b;
		state[2] += c;
		state[3] += d;
		state[4] += e;
		this.offset = 0;

		// Zeroing the buffer lets doFinal rely on zero bytes after the padding it copies.
		for (i = 0; i < 64; i++)
			buffer[i] = 0;
	}

	/**
	 * Writes each state word as four big-endian bytes, giving 20 bytes from five words.
	 */
	private final byte[] toByteArray(int[] state)
	{
		int length = state.length * 4;
		byte[] buffer = new byte[length];

		for (int i = 0; i < length; i += 4) {
			buffer[i] = (byte) ((state[i / 4] >>> 24) & 0xFF); 
			buffer[i + 1] = (byte) ((state[i / 4] >>> 16) & 0xFF); 
			buffer[i + 2] = (byte) ((state[i / 4] >>> 8) & 0xFF); 
			buffer[i + 3] = (byte) (state[i / 4] & 0xFF); 

		}

		return buffer;
	}

	/** for one-time operation
	 * @param buf input data
	 * @return hash value
	 * @exception AlgorithmException raised when internal algorithm fail
	 */
	public static byte[] digest(byte[] buf) throws AlgorithmException // 입력
	{
		// One-shot helper on a fresh instance, so it shares no state with other objects.
		SHA1 sha = new SHA1();
		sha.init();
		sha.update(buf);
		return sha.doFinal();
	}

	/** hash algorithm self test */
	public static void selfTest()
	{
		// 3가지 test 값.
		try {
			long time, deltaTime;

			time = System.currentTimeMillis();
			byte[] d1 = SHA1.digest("abc".getBytes());
			deltaTime = (System.currentTimeMillis() - time);
			System.out.println("time of test (1) : " + deltaTime + " milliseconds" );
			Util.dumpByteArray("abc", d1);
			if(Util.isEqual(d1, Convert.toByteArray("A9993E364706816ABA3E25717850C26C9CD0D89D")))
				System.out.println("SHA1 test(1) OK.");
			else System.out.println("SHA1 test(1) FAIL.");

			time = System.currentTimeMillis();
			byte[] d2 = null;
			for(int i=0; i<(int)1E+3; i++)
				d2 = SHA1.digest("abcdbcdecdefdefgefghfghighijhijkijkljklmklmnlmnomnopnopq".getBytes());
			deltaTime = (System.currentTimeMillis() - time);
			System.out.println("time of test (2) : " + deltaTime + " milliseconds" );
			Util.dumpByteArray("abcd...", d2);
			if(Util.isEqual(d2, Convert.toByteArray("84983E441C3BD26EBAAE4AA1F95129E5E54670F1")))
				System.out.println("SHA1 test(2) OK.");
			else System.out.println("SHA1 test(2) FAIL.");

			SHA1 sha = new SHA1();
			sha.init();
			time = System.currentTimeMillis();
			// Feeds one million 'a' bytes in ten-byte pieces, exercising the buffered path across
			// block boundaries.
			for(int i=0; i<(int)1E+5; i++)
				sha.update("aaaaaaaaaa".getBytes());
			byte[] d3 = sha.doFinal();
			deltaTime = (System.currentTimeMillis() - time);
			System.out.println("time of test (3) : " + deltaTime + " milliseconds");
			Util.dumpByteArray("1000000 a's", d3);
			if(Util.isEqual(d3, Convert.toByteArray("34AA973CD4C4DAA4F61EEB2BDBAD27316534016F")))
				System.out.println("SHA1 test(3) OK.");
			else System.out.println("SHA1 test(3) FAIL.");
		}
		catch(Exception e) { e.printStackTrace(); }
	}

	/** @return length(byte) of this hash algorithm */
	public final int getLength() { return 20;}
}
