/*
 * Converts between key specs and HMACSecretKey for a SecretKeyFactorySpi: specs become keys, keys
 * become HMACKeySpec, and other raw keys are rebuilt as HMACSecretKey. Both key-side paths first
 * require algorithm "HMAC" and format "RAW" and throw otherwise.
 */
package zenvetia.core.provider.hmac;

import java.security.InvalidKeyException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactorySpi;
import zenvetia.core.javax.crypto.spec.HMACKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMACSecretKeyFactory
 */
public final class HMACSecretKeyFactory extends SecretKeyFactorySpi {

	public SecretKey engineGenerateSecret(KeySpec keySpec)
			throws InvalidKeySpecException {
		// An HMACKeySpec is accepted without further checks on its bytes.
		if (keySpec instanceof HMACKeySpec)
			return new HMACSecretKey(((HMACKeySpec) keySpec).getKey());
		else if (keySpec instanceof SecretKeySpec) {
			SecretKeySpec hKeySpec = (SecretKeySpec) keySpec;
			// The exact, case-sensitive name "HMAC" is required, so a SecretKeySpec named "hmac"
			// is rejected.
			if (hKeySpec.getAlgorithm().equals(
			"HMAC"))
				return new HMACSecretKey(hKeySpec.getEncoded());
			else throw new InvalidKeySpecException("Not a HMAC key spec");
		} else
			throw new InvalidKeySpecException("Not a HMAC key spec");
	}

	public KeySpec engineGetKeySpec(SecretKey key, Class cSemiSpec)
			throws InvalidKeySpecException {
		if (!key.getAlgorithm().equals(
		"HMAC"))
			throw new InvalidKeySpecException("Not a HMAC key");
		else if (!key.getFormat().equals("RAW"))
			throw new InvalidKeySpecException("Key in unrecognized format");

		// The requested class's fully qualified name must equal this fixed string; any other
		// class, including other KeySpec types, is rejected.
		if (cSemiSpec.getName().equals(
				"zenvetia.javax.crypto.spec.HMACKeySpec"))
			return new HMACKeySpec(key.getEncoded());
		else
			throw new InvalidKeySpecException("Not a HMAC key spec");
	}

	public SecretKey engineTranslateKey(SecretKey key) throws InvalidKeyException {
		if (!key.getAlgorithm().equals(
		"HMAC"))
			throw new InvalidKeyException("Not a HMAC key");
		else if (!key.getFormat().equals("RAW"))
			throw new InvalidKeyException("Key in unrecognized format");

		// For an HMACSecretKey input, getEncoded returns a clone, so the translated key does not
		// share its array.
		return new HMACSecretKey(key.getEncoded());
	}

} // end class HMACSecretKeyFactory
