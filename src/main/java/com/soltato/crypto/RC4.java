/*
 * Implements the RC4 stream cipher. setKey turns the key into a 256-byte permutation, arcfour_byte
 * steps the x and y indices through that permutation to emit one keystream byte, and encrypt XORs
 * each input byte with it, so decrypt is the same operation. init stores the mode and key, and
 * doFinal builds the permutation on demand, processes the whole array, then clears the state so
 * the next call starts a fresh keystream.
 */
package com.soltato.crypto;

import com.soltato.util.Util;

/**
 * Arcfour 알고리즘을 처리하는 클래스
 * 
 */
public class RC4 extends Cipher {
	public int opmode;
	public byte roundKey[] = null;
	/**
	 * Indices into roundKey, masked to 0..255 and carried between arcfour_byte calls.
	 */
	public int x, y;
	public int BLOCK_SIZE = 1;

	public RC4() {
		algorithm = "RC4";
		blocksize = BLOCK_SIZE;
	}

	private void reset() {
		roundKey = null;
		x = 0;
		y = 0;
	}

	/**
	 * Advances x, adds the entry at x to y, swaps the two entries and returns the entry at their
	 * sum modulo 256; roundKey must already be set.
	 */
	public final int arcfour_byte() {
		x = (x + 1) & 0xff;
		char tmp = (char) roundKey[x];
		y = (tmp + y) & 0xff;
		tmp = (char) roundKey[y];
		roundKey[y] = (byte) ((char) roundKey[x] & 0xff);
		roundKey[x] = (byte) (tmp & 0xff);
		int val = (roundKey[x] + roundKey[y]) & 0xff;
		return roundKey[val];
	}

	/**
	 * Synchronized because every byte mutates the shared x, y and roundKey.
	 */
	public synchronized void encrypt(byte input[], int ioff, byte[] output,
			int ooff, int sz) {
		for (int i = sz; i > 0; i--, ioff++, ooff++) {
			output[ooff] = (byte) ((input[ioff] ^ arcfour_byte()) & 0xff);
		}
	}

	public void decrypt(byte input[], int ioff, byte[] output, int ooff, int sz) {
		encrypt(input, ioff, output, ooff, sz);
	}

	public byte[] setKey(byte key[]) {
		byte data[] = new byte[256];
		char tmp;

		for (int i = 0; i < 256; i++) {
			data[i] = (byte) i;
		}

		int ge = 0, ke = 0;

		for (int i = 0; i < 256; i++) {
			tmp = (char) data[i];

			// Masking makes sign-extended bytes add modulo 256, e.g. key byte 0x89 (-119) plus 0
			// gives 0x89; an empty key throws on key[0].
			ge = (key[ke] + tmp + ge) & 0xff;
			char tmpge = (char) data[ge];
			data[ge] = (byte) (tmp & 0xff);
			data[i] = (byte) (tmpge & 0xff);

			ke++;
			if (ke >= key.length)
				ke = 0;
		}

		return data;
	}

	@Override
	public final void init(int opmode, byte key[]) throws AlgorithmException {
		this.opmode = opmode;
		this.key = key;
		this.x = 0;
		this.y = 0;
	}

	@Override
	public byte[] doFinal(byte[] data) {
		byte output[] = new byte[data.length];
		if (roundKey == null)
			roundKey = setKey(key);

		if (opmode == ENCRYPT) {
			encrypt(data, 0, output, 0, data.length);
		} else {
			decrypt(data, 0, output, 0, data.length);
		}
		// Clearing roundKey and the indices lets a second call with the same key reproduce the
		// keystream.
		reset();
		return output;
	}

	public static void selfTest() {// 테스트 코드
		// 출력 데이터 : 75b7878099e0c596
		byte data1[] = { 0x01, 0x23, 0x45, 0x67, (byte) 0x89, (byte) 0xab,
				(byte) 0xcd, (byte) 0xef };
		byte data2[] = new byte[] {};
		byte key1[] = { 0x01, 0x23, 0x45, 0x67, (byte) 0x89, (byte) 0xab,
				(byte) 0xcd, (byte) 0xef };

		byte cipher[] = { 0x75, (byte) 0xB7, (byte) 0x87, (byte) 0x80,
				(byte) 0x99, (byte) 0xE0, (byte) 0xC5, (byte) 0x96 };

		RC4 RC4 = new RC4();

		System.out.println();
		System.out.println("RC4 Encryption and Decryption Test");

		try {
			Util.dumpByteArray("Key1", key1);
			Util.dumpByteArray("data1", data1);

			RC4.init(Cipher.ENCRYPT, key1);
			data2 = RC4.doFinal(data1);

			Util.dumpByteArray("cipher1", data2);

			RC4.init(Cipher.DECRYPT, key1);
			Util.dumpByteArray("data1", RC4.doFinal(data2));
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

		// data2 stays empty if encryption threw, so the comparison fails.
		if (Util.isEqual(data2, cipher, 8))
			System.out.println("RC4 Encryption and Decryption Test1 Success!");
		else {
			System.out.println("RC4 Encryption and Decryption Test1 Fail!");
			System.out.println("Check value of IV, Key and Data.");
		}
	}
}
