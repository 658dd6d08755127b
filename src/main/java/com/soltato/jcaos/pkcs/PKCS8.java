/*
 * Wraps and unwraps a private key as a DER EncryptedPrivateKeyInfo under a password. encrypt draws
 * a random salt, derives a key and IV through PKCS5.KDF from the instance settings, encrypts the
 * key's encoding with padding, and records the settings in an AlgorithmIdentifier. decrypt parses
 * that structure, overwrites the instance settings from it, rebuilds the key with PKCS5.KDF or
 * PKCS12 key generation, and decrypts. The public fields are state shared between these calls, so
 * a decrypt changes what a later encrypt uses.
 */
package com.soltato.jcaos.pkcs;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.pkcs5.PBEParameter;
import com.soltato.jcaos.asn1.pkcs5.PBES2_params;
import com.soltato.jcaos.asn1.pkcs5.PBKDF2_params;
import com.soltato.jcaos.asn1.pkcs8.EncryptedPrivateKeyInfo;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.crypto.Cipher;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.Random;
import com.soltato.jcaos.crypto.SecretKey;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NoSuchPaddingException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.oid.OIDAlgorithm;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

/**
 * 개인키를 패스워드 기반 암호화 방식을 사용하여
 * 암호화하거나 복호화 한다.
 * 
 * 알고리즘은 PKCS#5V1.5 PBE와 PKCS#5V2.0 PBES2를 사용할 수 있도록 하고 있다.
 * 지원 암호 알고리즘은 SEED, 3DES를 지원한다.
 * PKCS#5V1.5 복호화는 SHA1/SEED 방식과 PKCS#12 방식의 SEED를 지원한다.
 * PKCS#5V2.0은 HMAC_SHA1 기반의 PBKDF2를 사용한다.
 */
public class PKCS8 {
	/**
	 * Either "V1.5" or "V2.0"; PKCS5.KDF treats any value other than "V1.5" as PBKDF2.
	 */
	public String _version;
	/**
	 * Digest or PRF name passed to PKCS5; PBKDF1 accepts only "SHA1" and PBKDF2 only "HmacSHA1",
	 * and each throws NoSuchAlgorithmException otherwise.
	 */
	public String _pbkdf;
	/**
	 * Cipher name with its mode, such as "SEED/CBC"; PKCS5.setEncAlg fixes the key and IV lengths
	 * from it and rejects other names with IllegalArgumentException.
	 */
	public String _pbes;
	public int _iterationCount;
	public String _password;
	
	/**
	 * 사용할 PBES는 PKCS#5V2.0의 SEED/CBC로 설정된다.
	 * @param password 패스워드
	 */
	public PKCS8(String password) {
		_version = "V2.0";
		_pbkdf = "HmacSHA1";
		_pbes = "SEED/CBC";
		_iterationCount = 1024;
		_password = password;
	}
	
	/** 
	 * 암/복호화에 사용할 PBES1 알고리즘을 설정한다.
	 * @param pbes PBES 알고리즘 명
	 */
	public void setPBES1Algorithm(String pbes){
		_version = "V1.5";
		_pbkdf = "SHA1";
		// Only stores the name; whether pbes is supported is checked later, inside PKCS5.KDF.
		_pbes = pbes;
	}
	
	/** 
	 * 암/복호화에 사용할 PBES2 알고리즘을 설정한다.
	 * @param pbes PBES 알고리즘 명
	 */
	public void setPBES2Algorithm(String pbes){
		_version = "V2.0";
		_pbkdf = "HmacSHA1";
		_pbes = pbes;
	}
	
	/** 
	 * Set PBKDF iteration count.
	 * @param iterationCount iteration count
	 */
	public void setIterationCount(int iterationCount){
		_iterationCount = iterationCount;
	}
	
	/**
	 * PBES 알고리즘을 사용하여 개인키를 암호화한다.
	 * @param privateKey 암호화할 개인키
	 * @return 암호화된 개인키 정보
	 */
	public byte[] encrypt(PrivateKey privateKey) throws IOException,
			AlgorithmException, NoSuchAlgorithmException, NoSuchPaddingException, NoSuchModeException {
		// A fresh 8-byte salt on each call, so encrypting the same key twice gives different
		// output.
		byte[] salt = Random.generate(8);
		SecretKey secretKey = PKCS5.KDF(_version, _password, salt, _iterationCount, _pbes, _pbkdf);
		
		Cipher cipher = Cipher.getInstance(_pbes + "/PKCS5Padding");
		cipher.init(1, secretKey);
		
		byte[] encryptedKey = cipher.doFinal(privateKey.getEncoded());
		// The salt and, for V2.0, the derived IV go into the identifier so decrypt can rebuild the
		// same key; V1.5 parameters hold only the salt and count, so the IV is derived again on
		// decrypt.
		return new EncryptedPrivateKeyInfo(makeAlgorithmIdentifier(salt, secretKey.getIV()), encryptedKey).getDEREncoded();
	}
	
	/**
	 * PBES 알고리즘을 사용하여 개인키를 복호화한다. 
	 * @param encodedPrivateKey 암호화된 개인키 정보
	 * @return 개인키 객체
	 */
	public PrivateKey decrypt(byte[] encodedPrivateKey)
		throws IOException, ParsingException, NoSuchAlgorithmException, NoSuchPaddingException,
				NoSuchModeException, AlgorithmException {
		EncryptedPrivateKeyInfo encryptedKeyInfo = EncryptedPrivateKeyInfo.getInstance(
				new ASN1InputStream(encodedPrivateKey).readObject());
		
		AlgorithmIdentifier algid = encryptedKeyInfo.getEncryptionAlgorithm();
		
		byte[] salt = null;
		byte[] iv = null;
		boolean isPkcs12Format = false;
		
		// Each branch below overwrites the instance fields, so the object's settings follow the
		// last decoded key.
		if(algid.getAlgorithm().getId().equals(OIDAlgorithm.id_PBES2)){
			_version = "V2.0";
			
			PBES2_params pbes2_params = PBES2_params.getInstance(algid.getParameters());
			
			if (!pbes2_params.getKeyDerivationFunc().getAlgorithm().getId().equals(OIDAlgorithm.id_PBKDF2))
				throw new ParsingException(Resource.getErrMsg("err.not.pbkdf2"));
			
			PBKDF2_params pbkdf2_params =  PBKDF2_params.getInstance(pbes2_params.getKeyDerivationFunc().getParameters());
			
			salt = pbkdf2_params.getSalt_specified().getOctets();
			_iterationCount = pbkdf2_params.getIterationCount().getValue().intValue();
			_pbkdf = pbkdf2_params.getPrf().getString();
			
			_pbes = pbes2_params.getEncryptionScheme().getString();
			// This stored IV later replaces the one that PKCS5.KDF derives.
			iv = DEROctetString.getInstance(pbes2_params.getEncryptionScheme().getParameters()).getOctets();
		}
		else{
			_version = "V1.5";
			
			if (algid.getAlgorithm().getId().equals("1.2.410.200004.1.15")) {
				_pbes = "SEED/CBC";
				_pbkdf = "SHA1";
			}
			else if (algid.getAlgorithm().getId().equals("1.2.410.200004.1.4")){
				_pbes = "SEED/CBC";
				_pbkdf = "SHA1";
				
				// For this identifier the IV is the bytes of this literal rather than the derived
				// one.
				iv = "0123456789012345".getBytes();
			}
			else if (algid.getAlgorithm().getId().equals("1.2.410.200004.1.4.2")) {				
				_pbes = "SEED/CBC";
				_pbkdf = "SHA1";
				
				isPkcs12Format = true;
			}
			else
				throw new NoSuchAlgorithmException(algid.getAlgorithm().getId() + " is not works.");
			
			// All three V1.5 identifiers share the same salt and iteration-count parameter layout.
			PBEParameter pbeParam = PBEParameter.getInstance(algid.getParameters());
				
			salt = pbeParam.getSalt().getOctets();
			_iterationCount = pbeParam.getIterationCount().getValue().intValue();
		}
				
		SecretKey secretKey = null;

		if (!isPkcs12Format) {
			secretKey = PKCS5.KDF(_version, _password, salt, _iterationCount, _pbes, _pbkdf);
			
			if (iv != null) {
				// Keeps the derived key but swaps in the IV taken from the encoding.
				secretKey = new SecretKey(secretKey.getAlgorithm(), secretKey.getKey(), iv);
			}
		}
		else {	
			int keyLen = 0;
			
			// In this branch _pbes is always "SEED/CBC", so keyLen is 16 and the IV generated
			// below is also 16 bytes, the SEED block size.
			if (_pbes.equals("SEED/CBC"))
				keyLen = 16;
			
			byte[] password = PKCS12.passwordFormatting(_password.getBytes());
			byte[] key = PKCS12.keyGenerate(password, salt, PKCS12.ID_KEY, _iterationCount, keyLen);
			iv = PKCS12.keyGenerate(password, salt, PKCS12.ID_IV, _iterationCount, keyLen);
			
			int pos =0;
			// Cuts the mode off the cipher name: "SEED/CBC" stops at 4, giving "SEED"; with no
			// slash the whole name is kept, whereas PKCS5.KDF uses an empty name in that case.
			for (pos = 0; pos < _pbes.length(); ++pos) {
				if (_pbes.charAt(pos) == '/')
					break;
			}
			
			secretKey = new SecretKey(_pbes.substring(0, pos), key, iv);
		}
		
		Cipher cipher = Cipher.getInstance(_pbes+"/PKCS5Padding");
		cipher.init(2, secretKey);
		
		byte[] privateKey = cipher.doFinal(encryptedKeyInfo.getEncryptedData().getOctets());
		return PrivateKey.getInstance(privateKey);
	}
	
	/**
	 * Builds the identifier from the current fields. V1.5 pairs an identifier with
	 * PBEParameter(salt, count), and that identifier is set only for SEED/CBC with SHA1. V2.0
	 * nests a PBKDF2 identifier and a cipher scheme carrying the IV as an octet string inside
	 * PBES2 parameters.
	 */
	public AlgorithmIdentifier makeAlgorithmIdentifier(byte[] salt, byte[] iv) throws IOException {
		String oid = "";
		ASN1Encodable param = null;
		
		if (_version.equals("V1.5")) {
			if (_pbes.equals("SEED/CBC") && _pbkdf.equals("SHA1")) {
				oid = "1.2.410.200004.1.15";
			}
			
			param = new PBEParameter(salt, _iterationCount);
		}
		else {
			oid = OIDAlgorithm.id_PBES2;
			
			AlgorithmIdentifier kdf = new AlgorithmIdentifier(OIDAlgorithm.id_PBKDF2,
					new PBKDF2_params(salt, _iterationCount));
			AlgorithmIdentifier scheme = AlgorithmIdentifier.getInstance(_pbes, new DEROctetString(iv));
			
			param = new PBES2_params(kdf, scheme);
		}
				
		return new AlgorithmIdentifier(oid, param);
	}
}
