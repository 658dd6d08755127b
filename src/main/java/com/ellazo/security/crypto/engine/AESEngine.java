package com.ellazo.security.crypto.engine;

/**
 * AES block cipher engine (16-byte blocks).
 */
public class AESEngine extends BlockCipher {

	public AESEngine() {
		super("AES", 16);
	}
}
