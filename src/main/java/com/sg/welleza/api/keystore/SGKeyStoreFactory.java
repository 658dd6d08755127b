package com.sg.welleza.api.keystore;

public class SGKeyStoreFactory {

	public static SGKeyStore instance = null;

	/**
	 * instance를 반환한다.
	 *
	 * @return SGKeyStore instance
	 */
	public static synchronized SGKeyStore getInstance() {
		// Returns whatever was assigned to the public field, which is null until some caller sets
		// it.
		return instance;
	}

}
