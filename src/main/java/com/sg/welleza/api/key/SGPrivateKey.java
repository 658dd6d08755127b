package com.sg.welleza.api.key;

/**
 * A private key of the library (NPKI, GPKI, HSM, key-manager or JCE): its type, its use (sign
 * or key management), the password that protects it and the random value bound to it (R).
 */
public interface SGPrivateKey {

	String getKeyType();

	int getUseType();

	String getPassword();

	byte[] getRandom();

	/** The encoded key. */
	byte[] getEncoded();

	/** The key as a JCA private key. */
	java.security.PrivateKey getPrivateKey();
}
