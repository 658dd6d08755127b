package com.soltato.crypto;

import java.math.BigInteger;

/** RSA Encryption according to PKCS #1 v2.0.
 * This padding scheme is also called <I>RSA Encryption Scheme-OAEP(Optimal Asymmetric Encryption Padding)</I>.<P>
 *
 * The padding scheme is followings.
 * <PRE>EM = 0x00 || maskedSeed || maskedDB
 *
 * DB = lHash || PAD || 0x01 || M
 * </PRE>
 *
 * A option parameter <I>Label</I> is not supported. Instead of it, the variable <I>lHash</I>
 * contains a hash value of the empty string.
 * The MGF1 (Mask Generation Function 1) defined in PKCS#1 is used for mask generating function.<P>
 *
 * Signing and verification use a salted encoding with the trailer byte <I>trailer</I>.<P>
 * @see SHA1
 * @see RSA_PKCS1
 **/

public class RSA_PKCS2 extends RSA_PKCS1 {

	public int emBits;
	public int emLen;

	public byte[]	lHash = null;

	/** Trailer byte of the signature encoding. */
	public byte trailer = (byte)0xBC;

	/** constructor */
	public RSA_PKCS2()
	{
		md = new SHA1();	// default
		((SHA1)md).init();	// default
	}

	/** constructor <P>
	 * @param md digest algorithm object
	 */
	public RSA_PKCS2(Digest md) 
	{
		this.md = md;
		this.md.init();
	}

	/** PKCS#1 encryption or decryption. <P>
	 * @param data encrypted data, or data to be encrypted
	 * @return result
	 * @exception AlgorithmException raised when internal algorithm fail
	 */
	public final byte[] doFinal(byte[] data) throws AlgorithmException
	{
		if(!isInitED) throw new AlgorithmException("RSA-OAEP Encryption is not initialized.");
		((Digest)md).init();
		lHash = ((Digest)md).doFinal();

		if (isEncrypt && !isSetPublicKey) throw new AlgorithmException("PublicKey is not set.");
		else if(!isEncrypt && !isSetPrivateKey) throw new AlgorithmException("PrivateKey is not set.");

		byte[] output;
		if(isEncrypt) output = processBlock(data, 0, data.length);
		else
		{
			if(data.length % nModLength !=0)
				throw new AlgorithmException("Invalid encrypted data.");

			output = processBlock(data, 0, data.length);
		}
		return output;
	}

	/** block encryption or decryption */
	public byte[] processBlock(byte[] block, int offset, int length) throws AlgorithmException
	{
		if(isEncrypt) return encryptBlock(block, offset, length);
		else          return decryptBlock(block, offset, length);
	}

	/** encryption */
	public byte[] encryptBlock(byte[] input, int offset, int length) throws AlgorithmException
	{
		// Encryption operation
		byte[] bufCipher = new byte[nModLength-1];
		byte[] bufMGF = null;

		// data field
		System.arraycopy(input, offset, bufCipher, bufCipher.length-length, length);


		// 0x01 separator
		bufCipher[bufCipher.length-length-1] = (byte)0x01;

		// hash of the empty label
		System.arraycopy(lHash, 0, bufCipher, lHash.length, lHash.length);

		// random seed
		byte[] rdmKey = new byte[lHash.length];
		PRNG.generate(rdmKey);
		
		bufMGF = maskGeneratorFunction1(rdmKey, 0, rdmKey.length, bufCipher.length-lHash.length);

		for(int i=lHash.length; i!=bufCipher.length; i++)
			bufCipher[i] ^= bufMGF[i-lHash.length];
		System.arraycopy(rdmKey, 0, bufCipher, 0, lHash.length);

		bufMGF = maskGeneratorFunction1(bufCipher, lHash.length, bufCipher.length-lHash.length, lHash.length);

		for(int i=0; i!=lHash.length; i++)
			bufCipher[i] ^= bufMGF[i];

		byte[] pkBlock = new BigInteger(1, bufCipher).modPow(bnPublicExponent, bnModulus).toByteArray();
		byte[] cipher = new byte[nModLength];
		int pos=0, pks=pkBlock.length;
		while(pkBlock[pos] == 0) { pos++; pks--; }

		if(nModLength -pks < 0)
			throw new AlgorithmException("Encryption fail");

		System.arraycopy(pkBlock, pos, cipher, nModLength -pks, pks);
		return cipher;
	}

	/** decryption */
	public byte[] decryptBlock(byte[] input, int offset, int length) throws AlgorithmException
	{
		// Decryption operation
		BigInteger cInt = new BigInteger(1, input);
		byte[] pkBlock;
		if(bnExponent1!=null) pkBlock = modPowCRT(cInt).toByteArray();
		else pkBlock = cInt.modPow(bnPrivateExponent, bnModulus).toByteArray();
		int bad = 0;
		byte[] pBlock = new byte[nModLength - 1];
		if (pkBlock.length > pBlock.length) {
			int extra = pkBlock.length - pBlock.length;
			for(int j=0; j!=extra; j++)
				bad |= pkBlock[j];
			System.arraycopy(pkBlock, extra, pBlock, 0, pBlock.length);
		}
		else System.arraycopy(pkBlock, 0, pBlock, pBlock.length - pkBlock.length, pkBlock.length);
		pkBlock = pBlock;

		if(pkBlock.length < lHash.length*2+1)
			throw new AlgorithmException("Decryption error.");

		byte[] bufMGF = maskGeneratorFunction1(pkBlock, lHash.length, pkBlock.length-lHash.length, lHash.length);

		for(int i=0; i!=lHash.length; i++)
			pkBlock[i] ^= bufMGF[i];

		bufMGF = maskGeneratorFunction1(pkBlock, 0, lHash.length, pkBlock.length-lHash.length);

		for(int i=lHash.length; i!=pkBlock.length; i++)
			pkBlock[i] ^= bufMGF[i-lHash.length];

		int i=0;
		for(i=0; i!=lHash.length; i++)
			bad |= lHash[i] ^ pkBlock[lHash.length+i];

		int pos = 0;
		int found = 0;
		for(int j=lHash.length*2; j != pkBlock.length; j++)
		{
			int v = pkBlock[j] & 0xff;
			int isOne = ((v ^ 1) - 1) >>> 31;
			int isZero = (v - 1) >>> 31;
			int take = isOne & ~found & 1;
			pos |= j & -take;
			bad |= ~found & ~isOne & ~isZero & 1;
			found |= isOne;
		}
		bad |= ~found & 1;

		if(bad != 0 || pos >= pkBlock.length-1)
			throw new AlgorithmException("Decryption error.");

		byte[] plainText = new byte[pkBlock.length -(pos+1)];
		System.arraycopy(pkBlock, pos+1, plainText, 0, plainText.length);
		return plainText;
	}

	/** signing scheme for secure digital signature
	 * @return signed data
	 * @exception AlgorithmException raised when internal algorithm fail
	 */
	public byte[] sign() throws AlgorithmException
	{
		int hashLeng = md.getLength();
		int saltLeng = md.getLength();
		byte[] salt = new byte[saltLeng];
		byte[] emByte = new byte[nModLength];

		int emBits = nModLength *8-1;
		int emLeng = (emBits +6) / 8;
		if(emLeng < hashLeng + saltLeng +2)
			throw new AlgorithmException("encoding error");

		lHash = md.doFinal();

		byte[] mPrime = new byte[8+hashLeng+saltLeng];
		if(saltLeng != 0) {
			PRNG.generate(salt);
			System.arraycopy(salt, 0, mPrime, mPrime.length-saltLeng, saltLeng);
		}

		System.arraycopy(lHash, 0, mPrime, mPrime.length-hashLeng-saltLeng, hashLeng);

		md.init();
		md.update(mPrime);
		byte[] tmp = md.doFinal();

		emByte[emLeng -saltLeng -1 -hashLeng -1] = 0x01;
		System.arraycopy(salt, 0, emByte, nModLength -saltLeng -hashLeng -1, saltLeng);

		byte[] bufMGF = maskGeneratorFunction1(tmp, 0, tmp.length, nModLength-hashLeng-1);

		for(int i=0; i != bufMGF.length; i++)
			emByte[i] ^= bufMGF[i];

		byte b = 0;
		for(int i=0; i !=nModLength *8-emBits; i++)
			b = (byte)( (b | 0xff) >> 1);
		emByte[0] = (byte)(emByte[0] & (byte)b);

		System.arraycopy(tmp, 0, emByte, nModLength -hashLeng-1, hashLeng);
		emByte[emByte.length-1] = trailer;

		// Signing operation
		byte[] emBytePK;

		BigInteger mgInt = new BigInteger(1, emByte);  
		if(bnExponent1!=null) emBytePK = modPowCRT(mgInt).toByteArray();
		else emBytePK = mgInt.modPow(bnPrivateExponent, bnModulus).toByteArray();

		byte[] sign = new byte[nModLength];

		if (emBytePK.length <= nModLength)
			System.arraycopy(emBytePK, 0, sign, sign.length - emBytePK.length, emBytePK.length);
		else System.arraycopy(emBytePK, 1, sign, 0, emBytePK.length - 1);

		isInitSV=false;
		return sign;
	}

	/** signature verification
	 * @param sign signed data
	 * @return true when signature match
	 * @exception AlgorithmException raised when internal algorithm fail 
	 */
	public boolean verify(byte[] sign) throws AlgorithmException
	{
		int hashLeng = md.getLength();

		int saltLeng = md.getLength();
		byte[] salt = new byte[saltLeng];
		byte[] emByte = new byte[nModLength];

		int emBits = nModLength*8-1;
		int emLeng = (emBits +6) / 8;
		if(emLeng < hashLeng + saltLeng +2)
			return false;

		lHash = md.doFinal();
		byte[] mPrime = new byte[8 + hashLeng + saltLeng];

		byte[] emBytePK = new BigInteger(1, sign).modPow(bnPublicExponent, bnModulus).toByteArray();
		int pos2=0, pks2 = emBytePK.length;
		while(emBytePK[pos2] == 0) { pos2++; pks2--; }
		if(nModLength >= pks2)
			System.arraycopy(emBytePK, pos2, emByte, nModLength-pks2, pks2);
		else System.arraycopy(emBytePK, 0, emByte, 0, pks2);

		if(emByte[nModLength -1] != trailer)
			return false;

		byte[] bufMGF = maskGeneratorFunction1(emByte, emLeng -hashLeng-1, hashLeng, emLeng-hashLeng-1);

		for(int i=0; i != bufMGF.length; i++)
			emByte[i] ^= bufMGF[i];

		// clear the top bit of the leftmost byte
		byte b = 0;
		for(int i=0; i !=nModLength *8-emBits; i++)
			b = (byte)( (b | 0xff) >> 1);
		emByte[0] = (byte)(emByte[0] & (byte)b);

		for(int i=0; i!= emLeng-hashLeng-saltLeng-2; i++)
			if(emByte[i] != 0) return false;

		if(emByte[emLeng-hashLeng-saltLeng-2] != 0x01)
			return false;

		System.arraycopy(lHash, 0, mPrime, mPrime.length-hashLeng-saltLeng, lHash.length);
		System.arraycopy(emByte, nModLength -saltLeng -hashLeng-1, mPrime, mPrime.length-saltLeng, saltLeng);

		md.init();
		md.update(mPrime);
		byte[] tmp = md.doFinal();

		int pos = 0;
		for(int i=tmp.length-hashLeng; i!=tmp.length; i++,pos++) 
			if( (emByte[emLeng-hashLeng-1+pos] ^ tmp[i]) != 0)
				return false;

		isInitSV = false;
		return true;
	}

	private void I2OSP(int counter, byte[] ocnt)
	{
		ocnt[0] = (byte)(counter>>>24);
		ocnt[1] = (byte)(counter>>>16);
		ocnt[2] = (byte)(counter>>>8);
		ocnt[3] = (byte)(counter);
	}

	private byte[] maskGeneratorFunction1(byte[] base, int bOffset, int bLen, int mLen) throws AlgorithmException
	{
		byte[] mask = new byte[mLen];
		byte[] hash = new byte[lHash.length];
		int counter;
		byte[] ocnt = new byte[4];
		byte[] baseb = new byte[bLen];

		System.arraycopy(base, bOffset, baseb, 0, bLen);

		counter=0;
		do
		{
			I2OSP(counter, ocnt);
			md.init();
			md.update(baseb);
			md.update(ocnt);
			hash = md.doFinal();
			System.arraycopy(hash, 0, mask, counter*lHash.length, lHash.length);
			counter++;
		} while(counter<mLen/lHash.length);

		if(counter*lHash.length < mLen)
		{
			I2OSP(counter, ocnt);
			md.init();
			md.update(baseb);
			md.update(ocnt);
			hash = md.doFinal();
			System.arraycopy(hash, 0, mask, counter*lHash.length, mLen-(counter*lHash.length));
		}

		return mask;
	}

}
