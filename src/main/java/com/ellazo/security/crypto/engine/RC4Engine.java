package com.ellazo.security.crypto.engine;

/**
 * RC4 stream cipher engine: no block chaining mode and no padding apply.
 */
public class RC4Engine extends BlockCipher {

	public RC4Engine() {
		super("RC4", 1);
		this.mode = "ECB";
		this.padding = "NoPadding";
	}

	@Override
	public void setMode(String mode) {
		this.mode = "ECB";
	}

	@Override
	public void setPadding(String padding) {
		this.padding = "NoPadding";
	}

	@Override
	public String getTransformation() {
		return "RC4";
	}
}
