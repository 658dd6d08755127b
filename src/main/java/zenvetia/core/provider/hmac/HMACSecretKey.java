/*
 * Holds raw HMAC key bytes behind the SecretKey interface, reporting algorithm "HMAC" and format
 * "RAW", and can wipe those bytes in place through doFinal.
 */
package zenvetia.core.provider.hmac;

import javax.crypto.SecretKey;

/**
 * HMACSecretKey
 */
public class HMACSecretKey implements SecretKey {
	// the key data bytes
	public byte[] keyBytes;

	// ************************************
	// Constructor
	// ************************************

	public HMACSecretKey(byte[] raw) {
		// The caller's array is kept as is, so changes the caller makes later show in the key.
		keyBytes = raw;
	} // end Constructor

	// ************************************
	// Methods for SecretKey
	// ************************************

	public String getAlgorithm() {
		return new String("HMAC");
	}

	public String getFormat() {
		return new String("RAW");
	}

	public byte[] getEncoded() {
		// A clone is returned so callers cannot alter the stored bytes.
		return (byte[]) keyBytes.clone();
	}
	
	public void doFinal() {
		// Zeroes the shared array in place, so getEncoded then returns all zeros.
		for (int i = 0, len = keyBytes.length; i < len; i++) keyBytes[i] = 0;
	}
} // end class HMACSecretKey
