/*
 * Buffers all input and en- or decrypts it in one pass with BouncyCastle's SEED engine over
 * 16-byte blocks, in CBC or otherwise in ECB. update just appends. doFinal pads on encryption,
 * transforms every block with a fresh engine and strips padding on decryption unless padtype is
 * PaddingNONE, so no chaining carries across calls.
 */
package com.soltato.crypto;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.io.ByteArrayOutputStream;

/** SEED block cipher in ECB or CBC mode (BouncyCastle's engine does the block transform). */
public class SEED extends Cipher {

	/**
	 * Input held until doFinal; both init overloads clear it so stale bytes are not encrypted.
	 */
	public ByteArrayOutputStream pending = new ByteArrayOutputStream();

	public SEED() {
		algorithm = "SEED";
		blocksize = 16;
	}

	public BlockCipher engine() {
		return new org.bouncycastle.crypto.engines.SEEDEngine();
	}

	public void init(int opmode, byte[] key) throws AlgorithmException {
		super.init(opmode, key);
		pending.reset();
	}

	public void init(int opmode, byte[] key, byte[] iv) throws AlgorithmException {
		super.init(opmode, key, iv);
		pending.reset();
	}

	public void update(byte[] in) throws AlgorithmException {
		pending.write(in, 0, in.length);
	}

	public byte[] doFinal(byte[] in) throws AlgorithmException {
		if (in != null) pending.write(in, 0, in.length);
		byte[] data = pending.toByteArray();
		// Reset before validation, so an exception still leaves an empty buffer.
		pending.reset();
		boolean encrypt = opmode == ENCRYPT;
		if (encrypt) data = addPad(data);
		// For example, 40 bytes to decrypt fail here because 40 % 16 = 8.
		if (data.length % blocksize != 0) {
			throw new AlgorithmException("data length is not a multiple of the block size");
		}
		BlockCipher c = engine();
		try {
			if (mode == CBCmode) {
				c = new CBCBlockCipher(c);
				// Without an IV, sixteen zero bytes serve as the IV.
				c.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv == null ? new byte[blocksize] : iv));
			} else {
				c.init(encrypt, new KeyParameter(key));
			}
		} catch (IllegalArgumentException e) {
			// Key or IV sizes the engine rejects become AlgorithmException.
			throw new AlgorithmException(e.getMessage());
		}
		byte[] out = new byte[data.length];
		for (int off = 0; off < data.length; off += blocksize) {
			c.processBlock(data, off, out, off);
		}
		if (!encrypt && padtype != PaddingNONE) out = removePad(out);
		return out;
	}
}
