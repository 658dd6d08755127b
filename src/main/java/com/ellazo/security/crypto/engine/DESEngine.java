package com.ellazo.security.crypto.engine;

/**
 * DES block cipher engine (8-byte blocks).
 */
public class DESEngine extends BlockCipher {

	public DESEngine() {
		super("DES", 8);
	}
}
