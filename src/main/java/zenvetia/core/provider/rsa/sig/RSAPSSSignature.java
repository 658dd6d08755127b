/*
 * Signs and verifies by hashing every byte fed through update into md, then wrapping PSS encoding
 * around the raw RSA steps of RSAPSSA. Each init stores its key and resets the digest. Signing
 * draws an sLen-byte random salt, encodes the hash to modBits-1 bits and returns a k-byte
 * signature. Verifying recovers the encoded message and hands it to pss.verify. md and pss must be
 * set before any init call.
 */
package zenvetia.core.provider.rsa.sig;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import zenvetia.core.provider.random.ZenveTiaRandom;

/**
 * RSASSA-PSS (RFC 8017 8.1). A subclass sets md, pss, the salt length sLen and the names.
 */
public class RSAPSSSignature extends SignatureSpi {

	public MessageDigest md;
	public EMSA_PSS pss;
	public int sLen;
	public PublicKey publicKey;
	public PrivateKey privateKey;
	public String schemeName;
	public String mdOid;

	@Override
	public void engineInitSign(PrivateKey prikey) throws InvalidKeyException {
		if (!(prikey instanceof RSAPrivateKey)) {
			throw new InvalidKeyException("not an RSA private key");
		}
		privateKey = prikey;
		// Drops any bytes hashed before this init, so a new signing run starts from an empty
		// digest.
		md.reset();
	}

	@Override
	public void engineInitVerify(PublicKey pubkey) throws InvalidKeyException {
		if (!(pubkey instanceof RSAPublicKey)) {
			throw new InvalidKeyException("not an RSA public key");
		}
		publicKey = pubkey;
		md.reset();
	}

	@Override
	public void engineUpdate(byte b) throws SignatureException {
		md.update(b);
	}

	@Override
	public void engineUpdate(byte[] b, int off, int len) throws SignatureException {
		md.update(b, off, len);
	}

	@Override
	public byte[] engineSign() throws SignatureException {
		if (privateKey == null) {
			throw new SignatureException("not initialized for signing");
		}
		int modBits = ((RSAPrivateKey) privateKey).getModulus().bitLength();
		byte[] salt = new byte[sLen];
		ZenveTiaRandom.nextBytes(salt);
		try {
			// The encoded message is one bit shorter than the modulus, so its integer stays below
			// n and passes the range check in sign.
			byte[] em = pss.encode(md.digest(), salt, modBits - 1);
			BigInteger s = RSAPSSA.sign(privateKey, new BigInteger(1, em));
			// k = ceil(modBits/8). A 2048-bit modulus gives 256 bytes, and I2OSP keeps any leading
			// zero bytes.
			return RSAPSSA.I2OSP(s, (modBits + 7) / 8);
		} catch (IllegalArgumentException e) {
			throw new SignatureException(e.getMessage());
		}
	}

	@Override
	public boolean engineVerify(byte[] sig) throws SignatureException {
		if (publicKey == null) {
			throw new SignatureException("not initialized for verification");
		}
		int modBits = ((RSAPublicKey) publicKey).getModulus().bitLength();
		int k = (modBits + 7) / 8;
		// digest() also resets md. Calling it before the length check means the digest is reset
		// even when a wrong-length signature is rejected.
		byte[] mHash = md.digest();
		if (sig.length != k) {
			return false;
		}
		try {
			BigInteger m = RSAPSSA.verify(publicKey, new BigInteger(1, sig));
			// emLen = ceil((modBits-1)/8). For a 2049-bit modulus k is 257 but emLen is 256, so
			// the top byte of m must be zero; otherwise I2OSP throws and verify returns false.
			int emLen = (modBits - 1 + 7) / 8;
			return pss.verify(mHash, RSAPSSA.I2OSP(m, emLen), modBits - 1, sLen);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	@Override
	public void engineSetParameter(String param, Object value) throws InvalidParameterException {
	}

	@Override
	public Object engineGetParameter(String param) throws InvalidParameterException {
		return null;
	}

	public String name() {
		return schemeName;
	}
}
