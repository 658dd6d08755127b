/*
 * Raw RSA primitives on BigIntegers, without padding. rsaep raises a value in 0..n-1 to the public
 * exponent mod n, and rsadp reverses it with the private key, using the CRT route when the key
 * carries its prime factors.
 */
package zenvetia.core.provider.rsa.cipher;

import java.math.BigInteger;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.IllegalBlockSizeException;

public class RSA {

	/**
	 * RSA encryption primitive (RSAEP).
	 * 
	 * @param rsaPublicKey
	 * @param rsaPlainText
	 * @throws IllegalBlockSizeException
	 */
	public static BigInteger rsaep(RSAPublicKey rsaPublicKey, BigInteger rsaPlainText) throws IllegalBlockSizeException {
		BigInteger e, n, result, n_minus1;

		e = rsaPublicKey.getPublicExponent();
		n = rsaPublicKey.getModulus();

		n_minus1 = n.subtract(BigInteger.ONE);

		if (rsaPlainText.compareTo(BigInteger.ZERO) < 0)
			throw new IllegalBlockSizeException("Ciphertext too small.");

		// With n = 33, inputs 0 through 32 pass and 33 throws.
		if (rsaPlainText.compareTo(n_minus1) > 0)
			throw new IllegalBlockSizeException("CipherText too large.");

		result = rsaPlainText.modPow(e, n);

		return result;
	}

	/**
	 * RSA decryption primitive (RSADP), using the CRT form when available.
	 * 
	 * @param rsaPrivateKey
	 * @param rsaCipherText
	 * @throws IllegalBlockSizeException
	 */
	public static BigInteger rsadp(RSAPrivateKey rsaPrivateKey, BigInteger rsaCipherText) throws IllegalBlockSizeException {
		BigInteger n, p, q, dP, dQ, qInv, m;
		BigInteger m1, m2, h, result;
		RSAPrivateCrtKey rsaCRTPrivateKey;

		// Without CRT parts, decryption is a single exponentiation c^d mod n.
		if (!(rsaPrivateKey instanceof RSAPrivateCrtKey)) {
			n = rsaPrivateKey.getModulus();
			BigInteger d = rsaPrivateKey.getPrivateExponent();

			result = rsaCipherText.modPow(d, n);

			return result;
		}

		rsaCRTPrivateKey = (RSAPrivateCrtKey) rsaPrivateKey;

		p = rsaCRTPrivateKey.getPrimeP();
		q = rsaCRTPrivateKey.getPrimeQ();
		dP = rsaCRTPrivateKey.getPrimeExponentP();
		dQ = rsaCRTPrivateKey.getPrimeExponentQ();
		qInv = rsaCRTPrivateKey.getCrtCoefficient();

		// With p = 3, q = 11, dP = 1, dQ = 7, qInv = 2 and c = 14: m1 = 2, m2 = 9, h = (2 - 9) * 2
		// mod 3 = 1, m = 9 + 1 * 11 = 20.
		m1 = rsaCipherText.modPow(dP, p);
		m2 = rsaCipherText.modPow(dQ, q);
		h = m1.subtract(m2);
		// mod(p) gives 0..p-1 even when m1 - m2 is negative, which keeps m within 0..n-1.
		h = h.multiply(qInv).mod(p);
		m = m2.add(h.multiply(q));

		result = m;

		return result;
	}

}
