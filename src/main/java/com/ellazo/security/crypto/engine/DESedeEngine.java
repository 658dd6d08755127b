package com.ellazo.security.crypto.engine;

/**
 * Triple-DES block cipher engine (8-byte blocks).
 */
public class DESedeEngine extends BlockCipher {

	public DESedeEngine() {
		super("DESede", 8);
	}
}
