/*
 * Generates random HMAC keys: the engineInit calls set the random source and the key size in bits,
 * and engineGenerateKey fills keyLength/8 random bytes into a new HMACSecretKey.
 */
package zenvetia.core.provider.hmac;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * HMACKeyGenerator
 */
public class HMACKeyGenerator extends KeyGeneratorSpi {

	// the key size
	public int keyLength = 128; // default is 128-bits

	// the source of randomness
	public SecureRandom random = new SecureRandom();

	// ********************************
	// Methods for KeyGeneratorSpi
	// ********************************

	public void engineInit(SecureRandom random) {
		// A null random passes here unchecked, and engineGenerateKey then throws
		// IllegalStateException.
		this.random = random;
	}

	public void engineInit(AlgorithmParameterSpec params, SecureRandom random)
			throws InvalidAlgorithmParameterException {
		throw new InvalidAlgorithmParameterException(
				"No AlgorithmParameterSpec supported.");
	}

	public void engineInit(int keysize, SecureRandom random) {
		this.random = random;
		// The size is stored without checks and counts bits, not bytes.
		keyLength = keysize;
	}

	public SecretKey engineGenerateKey() {
		if (random == null) {
			throw new IllegalStateException("KeyGenerator not initialized.");
		}

		// Integer division drops leftover bits: 128 gives 16 bytes, and 100 gives 12.
		byte[] newKey = new byte[keyLength / 8];
		random.nextBytes(newKey);
		// The key keeps this array itself, because the HMACSecretKey constructor assigns it
		// without copying.
		return (new HMACSecretKey(newKey));
	} // end engineGenerateKey

} // end class HMACKeyGenerator
