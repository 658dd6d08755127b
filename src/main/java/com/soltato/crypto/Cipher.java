package com.soltato.crypto;

import com.soltato.jcaos.resources.Resource;
import com.soltato.util.Copyright;
import com.soltato.util.Util;

public class Cipher
{
public static int ENCRYPT = 1, DECRYPT = 2;
public static int CBCmode = 1,  ECBmode = 2;
public static int PKCS5Padding = 1, SSLPadding = 2, PaddingNONE = 3;

public Cipher cipher;
public String algorithm;
public byte[] key;
public byte[] iv;
public int mode;
public int padtype = PKCS5Padding;
public int blocksize;
public int opmode;

/** 반환값: 라이브러리 표기
저작권 표기를 반환한다.
*/
public static String copyright() { return (Copyright.notice()); }

/** getInstance(algo) <br>
*return instance of Cipher class.
*@param algo transformation about algorithm, mode, padding data type. <br>if algo is "RC2/ECB/PKCS5Padding", it returns instance of RC2 using ECB mode and PKCS#5 padding data type  
*/
public static Cipher getInstance(String algo) throws AlgorithmException
	{
	Cipher c;
	// Expects "ALGO/MODE/PADDING", for example "SEED/CBC/PKCS5Padding", and names are
	// case-sensitive. "ARIA" means 128-bit, and "3DES" is an alias of "TripleDES". Any
	// unrecognised part throws AlgorithmException.
	String[] splits = Util.splitString(algo, '/');
	
	if(splits[0].equals("SEED"))
		c = new SEED();
	else if(splits[0].equals("ARIA"))
		c = new ARIA(128);
	else if(splits[0].equals("ARIA192"))
		c = new ARIA(192);
	else if(splits[0].equals("ARIA256"))
		c = new ARIA(256);
	else if(splits[0].equals("RC2"))
		c = new RC2();
	else if(splits[0].equals("RC4"))
		c = new RC4();
	else if(splits[0].equals("TripleDES") || splits[0].equals("3DES"))
		c = new TripleDES();
	else
		throw new AlgorithmException(Resource.getErrMsg_NotSupported(splits[0]));

	if(splits[1].equals("CBC"))
		c.setMode(Cipher.CBCmode);
	else if(splits[1].equals("ECB"))
		c.setMode(Cipher.ECBmode);
	else
		throw new AlgorithmException(Resource.getErrMsg_NotSupported(splits[1]));
	if(splits[2].equals("PKCS5Padding"))
		c.setPadType(Cipher.PKCS5Padding);
	else if(splits[2].equals("SSLPadding"))
		c.setPadType(Cipher.SSLPadding);
	else if(splits[2].equals("NONE"))
		c.setPadType(Cipher.PaddingNONE);
	else
		throw new AlgorithmException(Resource.getErrMsg_NotSupported(splits[2]));
	
	return c;
	}

public void setMode(int _mode)
	{
	this.mode = _mode;
	}

public void setPadType(int _padtype)
	{
	this.padtype = _padtype;
	}

/** getBlockSize() <br>
*return block size of algorithm.
*/
public int getBlockSize()
	{
	return blocksize;
	}

public String getAlgorithmName()
	{
	return algorithm;
	}

/**
 * Clears any earlier IV. The key array is kept by reference, not copied.
 */
public void init(int opmode, byte[] key) throws AlgorithmException
	{
	this.opmode = opmode;
    this.key = key;
    iv = null;
	}

/**
* @param iv - Used if CBC mode is selected.
*/
public void init(int opmode, byte[] key, byte[] _iv) throws AlgorithmException
	{
	this.opmode = opmode;	
    this.key = key;
    iv = _iv;
	}

public byte[] addPad(byte[] ib)
	{
	byte[] result;
	int n = ib.length;
	// pad_cnt is always 1..blocksize, so already-aligned input still gets a whole extra block.
	// With blocksize 16 and n 20, pad_cnt is 12 and the 32-byte result ends in twelve 0x0C bytes
	// (PKCS5) or twelve 0x0B bytes (SSL). blocksize must be positive here.
	int pad_cnt = blocksize - n%blocksize;
	
	result = new byte[n+pad_cnt];
	System.arraycopy(ib, 0, result, 0, n);

	if(padtype == PKCS5Padding)
		{
		for(int i=0; i<pad_cnt; i++)
				result[n+i] = (byte)(pad_cnt&0xff);
		}
	else if(padtype == SSLPadding)
		{
		for(int i=0; i<pad_cnt; i++)
				result[n+i] = (byte)((pad_cnt-1)&0xff);
		}
	else
		{
		// With NONE the input is returned as is, with no alignment.
		result = ib;	
		}

	return result;
	}

public byte[] removePad(byte[] ib) throws AlgorithmException
	{
	byte[] result;
	int pad_cnt;
	
	// SSL padding stores the count minus one, so a last byte of 0x0B means 12 pad bytes.
	if(padtype == PKCS5Padding)
		pad_cnt = ib[ib.length-1];
	else
		pad_cnt = ib[ib.length-1] + 1;
		
	if(ib.length % blocksize != 0)
		throw new AlgorithmException(Resource.getErrMsg("err.invalid.cipher.text"));
	// The count must fall within 1..blocksize before any bytes are stripped.
	if((pad_cnt > this.blocksize) || (pad_cnt < 1))
		throw new AlgorithmException("Decryption fail");

	result = new byte[ib.length-pad_cnt];

	int i;
	if(padtype == PKCS5Padding)
		{
		for(i=0; i<pad_cnt; i++)
			{
			if(ib[ib.length-1-i] != pad_cnt)
				break;
			}
		}
	else if(padtype == SSLPadding)
		{
		for(i=0; i<pad_cnt; i++)
			{
			if(ib[ib.length-1-i]+1 != pad_cnt)
				break;
			}
		}
	else
		{
		return(ib);
		}
		
	// i reaches pad_cnt only if every pad byte matched; an earlier break leaves it smaller and the
	// input is rejected.
	if(i != pad_cnt)
		throw new AlgorithmException(Resource.getErrMsg("err.invalid.padding.data"));

	System.arraycopy(ib, 0, result, 0, ib.length-pad_cnt);
	return result;
	}

/** doFinal(in) <br>
*Finishes the operation started by update(in).
*@param in final input array.
*@return encrypted or decrypted data
*/
public byte[] doFinal(byte[] in) throws AlgorithmException
	{
	return (null);
	}

/** update(in) <br>
*Feeds input data to the cipher.
*@param in mid input array
*/
public void update(byte[] in) throws AlgorithmException
	{
	}

}
