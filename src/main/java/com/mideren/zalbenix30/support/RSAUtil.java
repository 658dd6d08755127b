/*
 * Wraps javax.crypto RSA operations: key pair generation, PKCS#1 v1.5 encryption to lowercase hex
 * and decryption from it, conversion between keys and their modulus and exponent specs, and
 * building keys from decimal strings. Checked crypto exceptions are caught and become a null
 * return, so callers must test every result for null.
 */
package com.mideren.zalbenix30.support;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSAUtil {

	public static final String TAG = "RSAUtil";
	
	public static final String RSA = "RSA"; 

	/*
	 * 암호화 키 생성
	 */
	public static KeyPair generateKeyPair() { 
		KeyPairGenerator generator; 
		KeyPair keyPair; 
		try { 
			generator = KeyPairGenerator.getInstance(RSA); 
			// 1024-bit keys: with PKCS#1 padding, encrypt accepts at most 117 plaintext bytes (128
			// minus 11), and longer input makes doFinal fail, so encrypt returns null.
			generator.initialize(1024); 
			keyPair = generator.generateKeyPair(); 
		} catch (NoSuchAlgorithmException e) { 
			keyPair = null; 
		} 

		return keyPair; 
	} 


	/*
	 * 데이터 암호화
	 * @param encryptString : 암호화 데이터
	 * @param pubKey : 암호화 키
	 */
	public static String encrypt(String encryptString, PublicKey pubKey) { 


		Cipher cipher; 
		String encryptedString; 
		byte[] encrypted = null; 
		// Uses the platform default charset, and decrypt decodes with the same default, so both
		// sides must share it. A null string throws NullPointerException here, before the try.
		byte[] encryptString2Bytes = encryptString.getBytes(); 

		try { 
			cipher = Cipher.getInstance(RSA + "/ECB/PKCS1Padding"); 
			cipher.init(Cipher.ENCRYPT_MODE, pubKey); 
			encrypted = cipher.doFinal(encryptString2Bytes); 
		} catch (NoSuchAlgorithmException e) { 
			encrypted = null;
		} catch (NoSuchPaddingException e) { 
			encrypted = null;
		} catch (InvalidKeyException e) { 
			encrypted = null;
		} catch (IllegalBlockSizeException e) { 
			encrypted = null;
		} catch (BadPaddingException e) { 
			encrypted = null;
		}
		// After any cipher failure encrypted is null, and the hex conversion then returns null.
		encryptedString = byteArrayToHexLowerCase(encrypted);

		return encryptedString; 
	} 


	/*
	 * 암호화 데이터 복호화
	 * @param encryptedString : 복호화 데이터
	 * @param privKey : 복호화 키
	 */
	public static String decrypt(String encryptedString, PrivateKey privKey) { 


		Cipher cipher; 
		String decrypted = null; 
		byte[] encrypted = hexToByteArray(encryptedString); 

		try { 
			cipher = Cipher.getInstance(RSA + "/ECB/PKCS1Padding"); 
			cipher.init(Cipher.DECRYPT_MODE, privKey); 
			decrypted = new String(cipher.doFinal(encrypted)); 
		} catch (NoSuchAlgorithmException e) { 
		} catch (NoSuchPaddingException e) { 
		} catch (InvalidKeyException e) { 
		} catch (IllegalBlockSizeException e) { 
		} catch (BadPaddingException e) { 
		}

		return decrypted; 
	}

	public static RSAPublicKeySpec getRSAPublicKeySpec(PublicKey publicKey)
	{
		KeyFactory generator;
		RSAPublicKeySpec keySpec = null;
		try {
			generator = KeyFactory.getInstance(RSA);
			// Returns the key's modulus and public exponent, or null if the key cannot be
			// converted.
			keySpec = generator.getKeySpec(publicKey, RSAPublicKeySpec.class);

		} catch (InvalidKeySpecException e) {
		} catch (NoSuchAlgorithmException e) {
		}

		return keySpec;
	}

	public static RSAPrivateKeySpec getRSAPrivateKeySpec(PrivateKey privateKey)
	{
		KeyFactory generator;
		RSAPrivateKeySpec keySpec = null;
		try {
			generator = KeyFactory.getInstance(RSA);
			keySpec = generator.getKeySpec(privateKey, RSAPrivateKeySpec.class);

		} catch (InvalidKeySpecException e) {
			// This is the only method here that logs on failure; the others just return null.
			CLog.e("getRSAPrivateKeySpec Exception");
		} catch (NoSuchAlgorithmException e) {
			CLog.e("getRSAPrivateKeySpec Exception");
		}

		return keySpec;
	}

	public static PublicKey getPublicKey(String modules, String exponent)
	{
		// Both strings are read as base-10 numbers, and text that is not decimal throws
		// NumberFormatException, which is not caught. The decimal strings from BigInteger.toString
		// on a spec's modulus and exponent can be passed back in here.
		BigInteger mod = new BigInteger(modules);
		BigInteger exp = new BigInteger(exponent);
		KeyFactory generator;

		PublicKey pubKey = null;
		try {
			generator = KeyFactory.getInstance(RSA);
			pubKey = generator.generatePublic(new RSAPublicKeySpec(mod, exp));

		} catch (InvalidKeySpecException e) {
		} catch (NoSuchAlgorithmException e) {
		}
		return pubKey;
	}

	public static PrivateKey getPrivateKey(String modules, String exponent)
	{
		BigInteger mod = new BigInteger(modules);
		BigInteger exp = new BigInteger(exponent);
		KeyFactory generator;

		PrivateKey priKey = null;
		try {
			generator = KeyFactory.getInstance(RSA);
			// Only the modulus and private exponent are used, so the resulting key carries no CRT
			// parameters.
			priKey = generator.generatePrivate(new RSAPrivateKeySpec(mod, exp));

		} catch (InvalidKeySpecException e) {
		} catch (NoSuchAlgorithmException e) {
		}
		return priKey;
	}

	/**
	 * Unlike ZalbeNixStringUtil.HexToByteArray, a bad pair stops the loop and leaves the remaining
	 * bytes zero. For example, "0aZZ" gives {0x0A, 0x00}.
	 */
	public static byte[] hexToByteArray(String num)  
	{  
		byte[] num_bin;  
		int tmp;  
		int c = 0;  

		// Null, empty or odd-length input returns null rather than throwing.
		if (num == null || num.length() == 0)  
			return null;  

		if ((num.length() % 2) != 0)  
			return null;  

		num_bin = new byte[num.length() / 2];  

		for (int i = 0; i < num_bin.length; i++) {  
			try {  
				tmp = Integer.parseInt(num.substring(c, c += 2), 16);  
				num_bin[i] = (byte) tmp;  
			} catch (Exception e) {  
				break;
			}  
		}  

		return num_bin;  
	}

	/**
	 * Same output as ZalbeNixStringUtil.byteArrayToHexLowerCase. Null or empty input returns null.
	 */
	public static String byteArrayToHexLowerCase(byte[] b) 
	{ 
		if (b == null || b.length == 0) 
		{ 
			return null; 
		} 

		StringBuffer temp = new StringBuffer(b.length * 2); 
		for (int i = 0; i < b.length; i++) 

		{ 
			// Prepending "0" and keeping the last two characters pads single digits: 0x0A gives
			// "00a" and then "0a", 0xFF gives "0ff" and then "ff". The & 0xff keeps negative bytes
			// from sign-extending into a long "ffffff.." string.
			String s = "0" + Integer.toHexString(b[i] & 0xff); 
			temp.append(s.substring(s.length() - 2)); 
		} 

		return temp.toString(); 
	} 

}
