/*
 * Builds and checks KCDSA-style signatures over big-integer parameters. Keys arrive as ASN.1
 * SEQUENCEs of INTEGERs and are read by getAsn1Data, which returns each content length and leaves
 * the header size in the field nPos. initSign or initVerify loads a key and starts the digest with
 * a block derived from the public value, update adds message bytes, and sign or verify finishes
 * the digest and clears isInit. A signature is a SEQUENCE holding a BIT STRING with the hashed
 * commitment and an INTEGER s, so calls run init, then update, then sign or verify.
 */
package com.soltato.crypto;

import java.math.BigInteger;
import com.soltato.util.Convert;
import com.soltato.util.Copyright;
import com.soltato.util.Util;

/**
 * The <tt>KCDSA</tt> class supports digital signature.
 *
 */
public class KCDSA
{
	/**
	 * Hashes the public-value block and the message; its runtime type also picks the static hash
	 * that sign and verify apply to r, which is SHA256 when md is a SHA256 and SHA1 otherwise.
	 */
	public Digest md;
	public boolean isInit = false;
	/**
	 * Supplies 20 random bytes for each nonce attempt in sign.
	 */
	public PRNG prng;
	
	public boolean isSetPrivateKey = false; // PrivateKey
	public boolean isSetPublicKey = false; // PublicKey
	
	/**
	 * Modulus of every modPow; its byte length sets nModLength.
	 */
	public BigInteger bnPrime1;
	/**
	 * Order used to reduce the nonce, the hash value and s.
	 */
	public BigInteger bnPrime2;
	public BigInteger bnGenerator;
	public BigInteger bnPrivate;
	public BigInteger bnPublic;
	
	/**
	 * Byte length of bnPrime1, so a 1024-bit modulus gives (1024 + 7) / 8 = 128; r is fitted to
	 * exactly this many bytes before hashing.
	 */
	public int nModLength = 0;
	/**
	 * Header size, meaning tag plus length bytes, of the TLV last read by getAsn1Data; it is
	 * overwritten on every call, so callers add it to their offset straight after each call.
	 */
	public int nPos;

	public final static int ASN1_SEQUENCE	= 0x30;
	public final static int ASN1_INTEGER	= 0x02;
	public final static int ASN1_BITSTRING = 0x03;

	/**
	 * Returns the copyright notice.
	 *
	 * @return
	 *		    the copyright
	 */
	public static String copyright() {
		return Copyright.notice();
	}

	/**
	 * Default Constructor. Use SHA-1 as the message digest algorithm.
	 */
	public KCDSA()
	{
		md = new SHA1();
		prng = new PRNG();
	}

	/**
	 * Constructor.
	 *
	 * @param md
	 *          the message digest algorithm to use
	 */
	public KCDSA(Digest md)
	{
		// Any Digest works here, but a type other than SHA256 makes the hash of r fall back to
		// SHA1.
		this.md = md;
		prng = new PRNG();
	}

	/**
	 * Initializes for signing.
     *
	 * @exception AlgorithmException
	 * @param PrivateKey
	 * 			ASN1.1 type PrivateKey
	 */
	public final void initSign(byte[] PrivateKey)
									throws AlgorithmException
	{
		// Any exception from parsing, including an index error from truncated input, is reported
		// as an invalid key.
		try {
			setPrivateKey(PrivateKey);
		} catch (Exception e) {
			throw new AlgorithmException("Invalid PrivateKey");
		}

		// init Digest
		initDigest();

		isInit = true;
	}

	/**
	 * Initializes for verification.
	 *
	 * @exception AlgorithmException
	 *
	 * @param PublicKey
	 * 			ASN1.1 type PublicKey
	 */

	public final void initVerify(byte[] PublicKey)
									throws AlgorithmException
	{
		try {
			setPublicKey(PublicKey);
		} catch (Exception e) {
			throw new AlgorithmException("Invalid PublicKey");
		}

		// init Digest
		initDigest();

		isInit = true;
	}


	/**
	 * Updates the data to be signed or verified.
	 *
	 * @param input
	 *          the message block
	 */
	public final void update(byte input[]) throws AlgorithmException
	{

		if (!isInit) {
			throw new AlgorithmException("KCDSA is not initialized.");
		}

		md.update(input);
	}

	/**
	 * Checks the tag byte at nStart and decodes a short- or long-form length. For example, 30 82
	 * 01 10 is long form with two length bytes, giving 0x0110 = 272 and nPos 4; 02 15 is short
	 * form, giving 21 and nPos 2. Content then begins at nStart + nPos.
	 */
	private final int getAsn1Data(byte bData[], int nStart, int TLV)
												throws AlgorithmException
	{
		int				j, nLen, nLenOfLen = 0;
		int				nPos = 0;

		if(bData[nStart] != (byte)TLV )
			throw new AlgorithmException("Invalid ASN.1 type");
		nStart++;
		nPos ++;
		if( (bData[nStart] & 0x80) != 0 )
		{
			nLenOfLen = bData[nStart] & 0x7f;
			nStart ++;
			nPos ++;
			nLen = 0;
			// Length bytes are accumulated big-endian, one byte per step.
			for( j = 0; j < nLenOfLen; j++, nStart ++, nPos ++ )
				nLen = (nLen << 8) | (bData[nStart] & 0xff);
		}
		else
		{
			nLenOfLen = 0;
			nLen = bData[nStart] & 0x7f;
			nStart++;
			nPos ++;
		}
		this.nPos = nPos;
		return nLen;
	}

	/**
	 * The outer SEQUENCE must span exactly the whole array, then four INTEGERs are read in order
	 * P, Q, G, Y. BigInteger(1, ...) reads each as unsigned, so a leading 00 padding byte has no
	 * effect on the value.
	 */
	private void setPublicKey(byte btKey[]) throws AlgorithmException
	{
		int 			nLen;
		int 			j;
		int				nStart = 0;

		nLen = getAsn1Data( btKey, nStart, ASN1_SEQUENCE );
		// The header size is added to nStart inside the condition, so nStart points at the first
		// INTEGER afterwards.
		if( (nStart += nPos) + nLen != btKey.length )
			throw new AlgorithmException("Invalid ASN.1 data");

		// prime P
		j = getAsn1Data(btKey, nStart, ASN1_INTEGER );
		nStart += nPos;

		byte[] P = new byte[j];
		System.arraycopy(btKey, nStart, P, 0, j);
		bnPrime1 = new BigInteger( 1, P );
		nModLength = (bnPrime1.bitLength() + 7) / 8;
		nStart += j;

		// prime Q
		j = getAsn1Data(btKey, nStart, ASN1_INTEGER );
		nStart += nPos;

		byte[] Q = new byte[j];
		System.arraycopy(btKey, nStart, Q, 0, j);
		bnPrime2 = new BigInteger( 1, Q );
		nStart += j;

		// generator G
		j = getAsn1Data(btKey, nStart, ASN1_INTEGER );
		nStart += nPos;

		byte[] G = new byte[j];
		System.arraycopy(btKey, nStart, G, 0, j);
		bnGenerator = new BigInteger( 1, G );
		nStart += j;

		// public Y
		j = getAsn1Data(btKey, nStart, ASN1_INTEGER );
		nStart += nPos;

		byte[] pY = new byte[j];
		System.arraycopy(btKey, nStart, pY, 0, j);
		bnPublic = new BigInteger( 1, pY );
		nStart += j;

		isSetPublicKey = true;
	}

	/**
	 * Same layout as setPublicKey, with a fifth INTEGER Z, the private value, read between G and
	 * Y.
	 */
	private void setPrivateKey(byte btKey[]) throws AlgorithmException
	{
		int 			nLen;
		int 			j;
		int				nStart = 0;

		nLen = getAsn1Data( btKey, nStart, ASN1_SEQUENCE );
		if( (nStart += nPos) + nLen != btKey.length )
			throw new AlgorithmException("Invalid ASN.1 data");

		// prime P
		j = getAsn1Data(btKey, nStart, ASN1_INTEGER );
		nStart += nPos;
		byte[] P = new byte[j];
		System.arraycopy(btKey, nStart, P, 0, j);
		bnPrime1 = new BigInteger( 1, P );
		nModLength = (bnPrime1.bitLength() + 7) / 8;
		nStart += j;

		// prime Q
		j = getAsn1Data(btKey, nStart, ASN1_INTEGER );
		nStart += nPos;

		byte[] Q = new byte[j];
		System.arraycopy(btKey, nStart, Q, 0, j);
		bnPrime2 = new BigInteger( 1, Q );
		nStart += j;

		// generator G
		j = getAsn1Data(btKey, nStart, ASN1_INTEGER );
		nStart += nPos;

		byte[] G = new byte[j];
		System.arraycopy(btKey, nStart, G, 0, j);
		bnGenerator = new BigInteger( 1, G );
		nStart += j;

		// private Z
		j = getAsn1Data(btKey, nStart, ASN1_INTEGER );
		nStart += nPos;

		byte[] pZ = new byte[j];
		System.arraycopy(btKey, nStart, pZ, 0, j);
		bnPrivate = new BigInteger( 1, pZ );
		nStart += j;

		// public Y
		j = getAsn1Data(btKey, nStart, ASN1_INTEGER );
		nStart += nPos;

		byte[] pY = new byte[j];
		System.arraycopy(btKey, nStart, pY, 0, j);
		bnPublic = new BigInteger( 1, pY );
		nStart += j;

		isSetPrivateKey = true;
	}

	/**
	 * Right-aligns the two's-complement bytes of Y into a 64-byte block. Longer arrays keep only
	 * their last 64 bytes, and shorter ones are zero-padded on the left. A 128-byte Y keeps bytes
	 * 64 to 127. The block is hashed before any message data.
	 */
	private void initDigest() throws AlgorithmException
	{
		int				nLen;
		byte[]			outBuf = new byte[64];

		nLen = bnPublic.toByteArray().length;
		if( nLen >= 64 )
			System.arraycopy(bnPublic.toByteArray(), nLen - 64, outBuf, 0, 64);
		else
			System.arraycopy(bnPublic.toByteArray(), 0, outBuf, 64 - nLen, nLen);

		// Resets the digest, so anything updated before initSign or initVerify is discarded.
		md.init();
		md.update(outBuf);
	}


	/**
	 * Lays out 30 L 03 (n+1) 00 data 02 m data2 with single-byte lengths, where L = n + 5 + m and
	 * the 00 is the BIT STRING unused-bits count. A 32-byte hash with a 21-byte s gives 60 bytes
	 * and L = 58.
	 */
	private byte[] toKcdsaSign(byte[] data, byte[] data2)
	{
		byte[] sign = new byte[7 + data.length + data2.length];

		int i = 0;
		sign[i++] = 0x30;
		sign[i++] = (byte)(data.length + 5 + data2.length);
		sign[i++] = 0x03;
		sign[i++] = (byte)(data.length + 1);
		sign[i++] = 0x00;
		System.arraycopy(data, 0, sign, i, data.length);
		i += data.length;
		sign[i++] = 0x02;
		sign[i++] = (byte)data2.length;
		System.arraycopy(data2, 0, sign, i, data2.length);

		return sign;
	}

	/**
	 * Completes the signing operation, producing a signature of
	 * the data updated thus far.
	 *
	 * @return
	 *          the signature on the data updated thus far
	 */
	public byte[] sign() throws AlgorithmException
	{
		byte[] opt = null;
		byte[] opt1;
		byte[] opt2 = new byte[nModLength];
		int j, ilen;

		if( !isSetPrivateKey )
			throw new AlgorithmException("Invalid PrivateKey");

		// Each attempt draws a nonce k = random mod Q, skipping zero, and computes r = G^k mod P.
		// It hashes r into the first part of the signature, XORs that with the message digest to
		// get e, and sets s = Z·(k − e mod Q) mod Q, retrying if s is zero.
		for (;;) {

			String kcdsa = "getRandomNumber";
			byte[] bFipsSeed = kcdsa.getBytes();
			byte[] bFipsOut = prng.getRand( bFipsSeed, 20);

			BigInteger x = new BigInteger(1, bFipsOut);
			BigInteger k = x.mod(bnPrime2);

			if (k.equals(BigInteger.ZERO))
				continue;

			BigInteger r = bnGenerator.modPow(k, bnPrime1); // gen^k mod Prime1

			// toByteArray may carry a leading sign byte, making ilen nModLength + 1; the else
			// branch then drops that byte.
			ilen = r.toByteArray().length;

			if( ilen < nModLength ) // prepend zeros
			{
				for( j = 0; j < nModLength - ilen; j++ )
					opt2[j] = (byte)0;
				System.arraycopy(r.toByteArray(), 0, opt2, nModLength - ilen, ilen);
			}
			else
				System.arraycopy(r.toByteArray(), ilen - nModLength, opt2, 0, nModLength);

			if (md instanceof SHA256) {		// SHA256
				opt = SHA256.digest(opt2);
			} else {						// SHA1
				opt = SHA1.digest(opt2);
			}
			opt1 = this.md.doFinal();

			// The XOR needs opt to be at least as long as the message digest.
			for (j = 0; j < opt1.length; j++) // XOR을 수행
				opt1[j] ^= opt[j];

			x = new BigInteger(1, opt1);

			x = x.mod(bnPrime2);
			// BigInteger.mod always returns a non-negative value, so k − e is brought back into
			// the range 0 to Q − 1 here.
			x = k.subtract(x);
			x = x.mod(bnPrime2);
			BigInteger s = x.multiply(bnPrivate);
			s = s.mod(bnPrime2);

			if (s.equals(BigInteger.ZERO))
				continue;

			// May carry a leading 00 sign byte, which verify ignores by reading s as unsigned.
			opt2 = s.toByteArray();

			break;
		}
		// Cleared so the next update requires a fresh initSign or initVerify.
		isInit = false;

		return toKcdsaSign(opt, opt2);
	}

	/**
	 * Completes the signature-verification operation,
	 * verifying that the signature is of the data updated thus far.
	 *
	 * @param sign
	 *          the signature to verify
	 * @return
	 *          Boolean value indicating whether or not the signature
	 *          is verified.
	 */
	public boolean verify(byte[] sign) throws AlgorithmException
	{
		byte[] opt = null;
		byte[] opt1;
		byte[] opt2 = new byte [nModLength];
		int i, j, l, ilen;
		int				nStart = 0;
		int				nLen;
		boolean			bMatch;

		if( !isSetPublicKey )
			throw new AlgorithmException("Invalid PublicKey");

		nLen = getAsn1Data( sign, nStart, ASN1_SEQUENCE );
		if( (nStart += nPos) + nLen != sign.length )
			throw new AlgorithmException("Invalid ASN.1 data");

		// The first content byte of the BIT STRING is its unused-bits count, so it is skipped and
		// j − 1 bytes are copied.
		j = getAsn1Data( sign, nStart, ASN1_BITSTRING );
		nStart += nPos;
		opt = new byte[j - 1];
		System.arraycopy(sign, nStart + 1, opt, 0, j - 1);
		nStart += j;

		// signature S
		j = getAsn1Data( sign, nStart, ASN1_INTEGER );
		nStart += nPos;
		byte[] sSig = new byte[j];
		System.arraycopy(sign, nStart, sSig, 0, j);
		nStart += j;

		BigInteger sig = new BigInteger( 1, sSig );

		// Yields the hash of the public-value block plus the message; XOR with the signed hash
		// recovers e, which the variable k holds below.
		opt1 = this.md.doFinal();

		for (i = 0; i < opt1.length; i++) // XOR을 수행
			opt1[i] ^= opt[i];

		BigInteger k = new BigInteger( 1, opt1 );
		k = k.mod(bnPrime2);

		// When Y is G raised to the inverse of Z modulo Q, Y^s·G^e = G^(k − e + e) = G^k, so r
		// here equals the signer's r.
		BigInteger r1 = bnPublic.modPow(sig, bnPrime1);
		BigInteger r2 = bnGenerator.modPow(k, bnPrime1);

		BigInteger r = r1.multiply(r2);
		r = r.mod(bnPrime1); // Prime P

		ilen = r.toByteArray().length;

		if( ilen < nModLength ) // prepend zeros
		{
			for( j = 0; j < nModLength - ilen; j++ )
				opt2[j] = (byte)0;
			System.arraycopy(r.toByteArray(), 0, opt2, nModLength - ilen, ilen);
		}
		else
			System.arraycopy(r.toByteArray(), ilen - nModLength, opt2, 0, nModLength);

		if (md instanceof SHA256) {		// SHA256
			opt1 = SHA256.digest(opt2);
		} else {						// SHA1
			opt1 = SHA1.digest(opt2);
		}

		// Only opt.length bytes are compared, so opt1 must be at least that long.
		l = opt.length;
		bMatch = true;

		// compare with opt
		for (i = 0; i < l; i++)
		{
			if (opt[i] != opt1[i])
			{
				bMatch = false;
				break;
			}
		}
		isInit = false;

		return bMatch;
	}

	/**
	 * Tests the KCDSA class.
	 */
	public static void selfTest()
	{
		KCDSA	kcdsa;
		// SHA256 makes the first part of the signature 32 bytes.
		kcdsa = new KCDSA(new SHA256());

		long	lStartTime;
		long	lEndTime;

		byte[] plain = { 0x61, 0x62, 0x63}; // abc => 3bytes

		byte[] pubkey = null, prikey=null;
		byte[] sign = null;
		
		// The public key carries the same P, Q, G and Y as the private key below, so a signature
		// made with one checks under the other.
		pubkey = Convert.toByteArray("308201a202818100940f2886f849956805be4d218f448ab5aa0877beb6a54c783676dcca03aae5f9ff6de10b13c0c30902053910a333d6c07a7a1652ffd3ff7576f8c1943f42950b968b889a31cef1184d1d17fde6a54b03c303155d4e3b7eaa4ed8605388c2a94ebd824cb0d0fba7f6c8583daad73e5e07ec4198a7f8499daf04474d590460cda3021500f16ef4500e045f30ca486848b02e9a0ebdbcb44b028181008c7c44bbcf8c1cd086c7be59f4aa45e07e53c34303e7bbee8e6006729ef2ff7728e693afb66f00ce7dcdad5f5ba1d4b9d93b03553d2f2cecf34ec084a8f5fc6ef44c3119bec4baff8fa989af3e87034dfd61e4e9ceab6331d628478244795924c25781ecf0f8ee5ce8118b8f69a321ccfec99629c067f9ba3225282abcf2e32a028180539bef4901d7199c9ad3fcaf164aa30c8816b0c712d6119adcf353d0ead1159073c4d4eb56c3ae5727d542ae04ca39d2138ef3117546da9f2b7f7f2cac4abafc067eac0fc03420b277dd3cce3627ff53e66c2533b4ec8f99f6ecc16403754067f7d9b01ad1a35349156cfd0b7072f68e2ba38094912755fd3144a53f6a72e39d");
		prikey = Convert.toByteArray("308201b802818100940f2886f849956805be4d218f448ab5aa0877beb6a54c783676dcca03aae5f9ff6de10b13c0c30902053910a333d6c07a7a1652ffd3ff7576f8c1943f42950b968b889a31cef1184d1d17fde6a54b03c303155d4e3b7eaa4ed8605388c2a94ebd824cb0d0fba7f6c8583daad73e5e07ec4198a7f8499daf04474d590460cda3021500f16ef4500e045f30ca486848b02e9a0ebdbcb44b028181008c7c44bbcf8c1cd086c7be59f4aa45e07e53c34303e7bbee8e6006729ef2ff7728e693afb66f00ce7dcdad5f5ba1d4b9d93b03553d2f2cecf34ec084a8f5fc6ef44c3119bec4baff8fa989af3e87034dfd61e4e9ceab6331d628478244795924c25781ecf0f8ee5ce8118b8f69a321ccfec99629c067f9ba3225282abcf2e32a0214063e03a08fc99fffc02aa936f0cec22f43028a28028180539bef4901d7199c9ad3fcaf164aa30c8816b0c712d6119adcf353d0ead1159073c4d4eb56c3ae5727d542ae04ca39d2138ef3117546da9f2b7f7f2cac4abafc067eac0fc03420b277dd3cce3627ff53e66c2533b4ec8f99f6ecc16403754067f7d9b01ad1a35349156cfd0b7072f68e2ba38094912755fd3144a53f6a72e39d");

		Util.dumpByteArray("plainText", plain);

		try {
			// sign test
			kcdsa.initSign(prikey);

			System.out.println("\nSign Test\n");
			// The timing covers only update and sign.
			lStartTime = System.currentTimeMillis();

			kcdsa.update(plain);
			sign = kcdsa.sign();

			lEndTime = System.currentTimeMillis();

			System.out.println("time of sign : " + (lEndTime - lStartTime) + " milliseconds");
			Util.dumpByteArray("sign", sign);

			// Loads the public key and restarts the digest on the same instance, so the message
			// must be fed again before verify.
			kcdsa.initVerify(pubkey);

			kcdsa.update(plain);
			if (kcdsa.verify(sign)) {
				System.out.println("KCDSA Sign test OK.");
			} else {
				System.out.println("KCDSA Sign test FAIL.");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
