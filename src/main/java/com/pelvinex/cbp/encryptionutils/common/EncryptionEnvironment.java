/*
 * Names three environments, each tied to an integer code, and maps each code back to its constant.
 */
package com.pelvinex.cbp.encryptionutils.common;

import java.util.HashMap;

public enum EncryptionEnvironment {

	SBX(1), PROD(2), CEMA_PROD(3);

	public static final HashMap<Integer, EncryptionEnvironment> map = new HashMap<Integer, EncryptionEnvironment>();

	static {
		// Filled once when the class loads, keyed by each constant's code.
		for (EncryptionEnvironment encEnv : EncryptionEnvironment.values()) {
			map.put(encEnv.getCode(), encEnv);
		}
	};

	public int code;

	private EncryptionEnvironment(int code) {
		this.code = code;
	}

	public int getCode() {
		return this.code;
	}

	/**
	 * Returns null for a code with no constant, for example get(4); get(2) returns PROD.
	 */
	public static EncryptionEnvironment get(int code) {
		return map.get(code);
	}
}
