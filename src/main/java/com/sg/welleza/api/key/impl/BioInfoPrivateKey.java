/*
 * Holds a private key either as password-encrypted bytes that are decrypted at construction, or as
 * a plain PrivateKey that is encrypted only when its encoding is first requested. The file and
 * byte-array constructors fill keyValue and then call doDecode, which builds a PKCS8Util from
 * those bytes and decrypts it with the password. The PrivateKey constructors build PKCS8Util
 * directly and leave keyValue null. getEncoded treats that null as the signal to encrypt under an
 * OID chosen from useType, then caches the result.
 */
package com.sg.welleza.api.key.impl;

import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.kisa.KISAObjectIdentifiers;
import com.ellazo.security.provider.PKCS8Util;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.util.SGUtil;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

public class BioInfoPrivateKey implements SGPrivateKey {
	/**
	 * Encoded key bytes: set at construction on the decode path, or filled and cached by the first
	 * getEncoded call on the PrivateKey path.
	 */
	public byte[] keyValue;
	public String password;
	public PKCS8Util pkcs8 = null;

	/**
	 * Only the four-argument constructors set this, so every other path reports false.
	 */
	public boolean isEncPassword = false;
	
	public int useType;
	
	public BioInfoPrivateKey(String keyInfo, int useType, String password) throws SGCryptoException {

		try {
			// Here keyInfo is a file path; a read failure is rethrown as SGCryptoException before
			// any decoding runs.
			keyValue = SGFile.readBytes(keyInfo);
		} catch (IOException e) {
			throw new SGCryptoException("sg.common.ioexception", e);
		}     
		
		this.useType  = useType;
		this.password = password;                                    
		this.doDecode();                                              
	}         
	
	public BioInfoPrivateKey(
			String keyInfo, 
			int useType, 
			String password, 
			boolean isEncPassword) throws SGCryptoException {
		
		try {
			keyValue = SGFile.readBytes(keyInfo);
		} catch (IOException e) {
			throw new SGCryptoException("sg.common.ioexception", e);
		}
		
		this.useType       = useType;
		this.password      = password;
		this.isEncPassword = isEncPassword;
		this.doDecode();
	}
	
	public BioInfoPrivateKey(byte[] keyInfo, int useType, String password) throws SGCryptoException {
		
		// Input that is not recognised as DER is converted from PEM first, so doDecode gets the
		// converted bytes.
		if(SGUtil.isDerKey(keyInfo))
			this.keyValue = keyInfo;
		else
			this.keyValue = SGUtil.pemToDerKey(keyInfo);
						
		this.useType  = useType;
		this.password = password;
		this.doDecode();
	}
	
	public BioInfoPrivateKey(
			byte[] keyInfo, 
			int useType, 
			String password, 
			boolean isEncPassword) throws SGCryptoException {
		if(SGUtil.isDerKey(keyInfo))
			this.keyValue = keyInfo;
		else
			this.keyValue = SGUtil.pemToDerKey(keyInfo);
		
		this.useType       = useType;
		this.password      = password;
		this.isEncPassword = isEncPassword;
		this.doDecode();
	}
	
	public BioInfoPrivateKey(PrivateKey privateKey,
			int useType,
			String password, byte[] random) {
		// No decryption happens here; the random value is stored on PKCS8Util and read back by
		// getRandom.
		pkcs8 = new PKCS8Util(privateKey);
		pkcs8.setRandom(random);
		this.useType  = useType;
		this.password = password;
	}

	/**
	 * useType keeps its default of 0, so getEncoded takes the default branch and encrypts under
	 * id_PIN.
	 */
	public BioInfoPrivateKey(PrivateKey privateKey,
			String password, byte[] random) {
		pkcs8 = new PKCS8Util(privateKey);
		pkcs8.setRandom(random);
		this.password = password;
	}
	
	/**
	 * 사용 유형에 따른 OID로 암호화된 PrivateKeyInfo를 구한다.
	 */
	@Override
	public byte[] getEncoded() {
		
		// Encryption runs only while keyValue is null, and its result is cached, so later calls
		// return the same bytes without re-encrypting. For example, useType 2 selects
		// id_FingerPrint, while 0, 1 or anything outside 2 to 9 selects id_PIN.
		if (keyValue == null) {
			DERObjectIdentifier oid; 
		    switch(this.useType) {
		        case 2:
		        	oid = KISAObjectIdentifiers.id_FingerPrint;
		        	break; 
		        case 3:
		        	oid = KISAObjectIdentifiers.id_FacePrint;
		            break; 
		        case 4:
		        	oid = KISAObjectIdentifiers.id_VoicePrint;
		        	break; 
		        case 5:
		        	oid = KISAObjectIdentifiers.id_EyePrint;
		        	break; 
		        case 6:
		        	oid = KISAObjectIdentifiers.id_IrisPrint;
		        	break; 
		        case 7:
		        	oid = KISAObjectIdentifiers.id_HandPrint;
		        	break; 
		        case 8:
		        	oid = KISAObjectIdentifiers.id_ActofSign;
		        	break; 
		        case 9:
		        	oid = KISAObjectIdentifiers.id_PIN;
		        	break; 
		        default:
		            oid = KISAObjectIdentifiers.id_PIN;
		            break; 
		    }
			pkcs8.encrypt(this.password, oid);
			
		    keyValue = pkcs8.getEncoded();
		}
		
		return keyValue;
	}

	/**
	 * PBES2 암호화는 지원하지 않는다.
	 */
	@Override
	public byte[] getEncodedPBES2(String algo) {
		throw new IllegalStateException("not supported with BioInfoPrivateKey");
	}
	
	/**
	 * PBES2 암호화는 지원하지 않는다.
	 */
	@Override
	public byte[] getEncodedPBES2(String algo, String salt) {
		throw new IllegalStateException("not supported with BioInfoPrivateKey");
	}
	
	@Override
	public PrivateKey getPrivateKey() {
		// pkcs8 is assigned on every constructor path that returns normally.
		return pkcs8.getPrivateKey();
	}

	@Override
	public int getUseType() {
		return this.useType;
	}
	
	@Override
	public String getPassword() {
		return this.password;
	}
	
	@Override
	public boolean getIsEncPassword() {
		return this.isEncPassword;
	}
	
	@Override
	public String getKeyType() {
		// Returns NPKI whatever the use type is.
		return "NPKI";
	}

	@Override
	public byte[] getRandom() {
		return pkcs8.getRandom();
	}
	
	/**
	 * Both catch branches raise the same invalid-password message key, so malformed key data and a
	 * wrong password are reported the same way.
	 */
	private void doDecode() throws SGCryptoException {
		try {
			pkcs8 = new PKCS8Util(keyValue);
			pkcs8.decrypt(password);
		} catch (InvalidKeySpecException e) {
			throw new SGCryptoException("sg.certificate.invalidPassword", e);
		} catch(Exception e) {
			throw new SGCryptoException("sg.certificate.invalidPassword", e);
		}
	}
	
}
