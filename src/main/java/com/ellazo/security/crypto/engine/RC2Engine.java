package com.ellazo.security.crypto.engine;

/**
 * RC2 block cipher engine (8-byte blocks).
 */
public class RC2Engine extends BlockCipher {

	public RC2Engine() {
		super("RC2", 8);
	}
}
