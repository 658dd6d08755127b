/*
 * Implements an RSA signature engine with PKCS#1 v1.5 message encoding on top of the JCA
 * SignatureSpi contract. Initialising stores a key after checking its RSA type, updates feed the
 * shared digest, and signing or verifying consumes that digest once. Signing encodes the digest to
 * the modulus byte length, applies the private-key operation and converts the result back to
 * exactly k bytes. Verification applies the public-key operation and compares the result against a
 * fresh encoding. The digest and encoder fields are not assigned in this class, so they must be
 * set before any update, sign or verify call.
 */
package zenvetia.core.provider.rsa.sig;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import java.security.MessageDigest;
import java.security.SignatureSpi;
import zenvetia.core.provider.random.ZenveTiaRandom;

public class RSAPKCS1V1_5Signature extends SignatureSpi {
	public static final String SOURCE_OF_RANDOMNESS = "zenvetia.crypto.sig.prng";
	public static final String SIGNER_KEY = "zenvetia.crypto.sig.private.key";
	public static final String VERIFIER_KEY = "zenvetia.crypto.sig.public.key";

	/**
	 * Shared by update, sign and verify; digest() in those paths also resets it, so each signature
	 * covers only the bytes fed since the previous one.
	 */
	public MessageDigest md;
	public EMSA_PKCS1_V1_5 pkcs1;
	public PublicKey publicKey;
	public PrivateKey privateKey;
	public String schemeName;
	public String mdOid;

	@Override
	public Object engineGetParameter(String param)
			throws InvalidParameterException {
		return null;
	}

	public void nextRandomBytes(byte[] dest) {
		ZenveTiaRandom.nextBytes(dest);
	}

	@Override
	public void engineInitSign(PrivateKey prikey) throws InvalidKeyException {
		this.setupForSigning(prikey);
	}

	@Override
	public void engineInitVerify(PublicKey pubkey) throws InvalidKeyException {
		this.setupForVerification(pubkey);
	}

	@Override
	public byte[] engineSign() throws SignatureException {
		if ((md == null) || (privateKey == null))
			throw new IllegalStateException();
		return (byte[]) generateSignature();
	}

	@Override
	public boolean engineVerify(byte[] b) throws SignatureException {
		if ((md == null) || (publicKey == null))
			throw new IllegalStateException();
		return verifySignature(b);
	}

	@Override
	public void engineUpdate(byte b) throws SignatureException {
		if (md == null)
			throw new IllegalStateException();
		md.update(b);
	}

	@Override
	public void engineUpdate(byte[] b, int off, int len)
			throws SignatureException {
		if (md == null)
			throw new IllegalStateException();

		md.update(b, off, len);
	}

	@Override
	public void engineSetParameter(String param, Object value)
			throws InvalidParameterException {
	}

	public void setupForVerification(PublicKey pubkey)
			throws IllegalArgumentException {
		if (!(pubkey instanceof RSAPublicKey)) {
			throw new IllegalArgumentException();
		}

		publicKey = pubkey;
	}

	public void setupForSigning(PrivateKey prikey)
			throws IllegalArgumentException {
		if (!(prikey instanceof RSAPrivateKey)) {
			throw new IllegalArgumentException();
		}

		privateKey = prikey;
	}

	public Object generateSignature() throws IllegalStateException {
		// Byte length of the modulus, rounded up: a 2048-bit modulus gives (2048+7)/8 = 256, and a
		// 2049-bit one gives 257.
		int k = (((RSAPrivateKey) privateKey).getModulus().bitLength() + 7) / 8;

		byte[] em = pkcs1.encode(md.digest(), k);

		BigInteger m = new BigInteger(1, em);

		BigInteger s = RSAPSSA.sign(privateKey, m);

		byte[] signature = RSAPSSA.I2OSP(s, k);

		return signature;

	}

	public boolean verifySignature(Object sig) throws IllegalStateException {
		if (publicKey == null) {
			throw new IllegalStateException();
		}
		byte[] signature = (byte[]) sig;

		int k = (((RSAPublicKey) publicKey).getModulus().bitLength() + 7) / 8;

		// A signature of any other length is rejected before the RSA step runs.
		if (signature.length != k)
			return false;

		BigInteger s = new BigInteger(1, signature);

		BigInteger m;

		byte[] truncated;
		// An IllegalArgumentException from the RSA step or the conversion counts as a failed check
		// rather than an error.
		try {
			m = RSAPSSA.verify(publicKey, s);
			truncated = RSAPSSA.I2OSP(m, k);
		} catch (IllegalArgumentException e) {
			return false;
		}

		// Checking is done by re-encoding the expected digest and comparing whole byte arrays,
		// instead of parsing the recovered block.
		byte[] em = pkcs1.encode(md.digest(), k);

		return Arrays.equals(truncated, em);

	}

	public String name() {
		return schemeName;
	}

	/**
	 * Clears both keys, so the engine must be initialised again before signing or verifying.
	 */
	public void init() {
		md.reset();
		publicKey = null;
		privateKey = null;
	}
}
