/*
 * Key spec of type "ALL" that pairs encoded private-key bytes and a usage value with a password.
 */
package com.sg.welleza.api.key.spec;

public class PrivateKeySpec extends SGKeySpec {
	public String password;

	public PrivateKeySpec(int keyUsage, byte[] privateKeyBytes, String password) {
		super("ALL", privateKeyBytes, keyUsage);
		this.password = password;
	}

	public String getPassword() {
		return password;
	}
}
