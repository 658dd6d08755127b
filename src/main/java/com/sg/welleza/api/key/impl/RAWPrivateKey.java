/*
 * Wraps a plain PrivateKey with a use type and a random value, for keys that are not
 * password-protected. getEncoded re-encodes the key as an unencrypted PKCS#8 PrivateKeyInfo with
 * the random value stored in the KISA id_randomNum attribute. The password and PBES2 methods throw
 * IllegalStateException.
 */
package com.sg.welleza.api.key.impl;

import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.ASN1Set;
import com.ellazo.security.asn1.DERBitString;
import com.ellazo.security.asn1.DEREncodable;
import com.ellazo.security.asn1.DEREncodableVector;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DERSet;
import com.ellazo.security.asn1.kisa.KISAObjectIdentifiers;
import com.ellazo.security.asn1.pkcs.Attribute;
import com.ellazo.security.asn1.pkcs.PrivateKeyInfo;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.PrivateKey;
import java.util.Enumeration;

public class RAWPrivateKey implements SGPrivateKey {

	public PrivateKey	privKey			= null;
	public int			useType			= -1;
	/**
	 * Written into the id_randomNum attribute by getEncoded and returned as is by getRandom.
	 */
	public byte[]		random	= null;

	/**
	 * 클래스 생성자
     *
     * @param useType : 사용 용도
     * @param privKey : private key 값
     * @param random : random 값
	 */
	public RAWPrivateKey(int useType, PrivateKey privKey, byte[] random) {
		this.privKey = privKey;
		this.useType = useType;
		this.random = random;
	}


	/**
	 * return a private key of internal format
	 */
	public byte[] getEncoded() {
	    try{
			//PrivateKeyInfo의 Attribute를 교체하고, 그것을 인코딩한 결과를 리턴한다.
			PrivateKeyInfo pkInfo = PrivateKeyInfo.getInstance(ASN1Object.fromByteArray(privKey.getEncoded()));

			// Existing attributes are copied except those with the random-number OID or a null
			// type, so the output carries exactly one random attribute. For example, {A,
			// randomNum(old)} becomes {A, randomNum(new)}.
			ASN1Set attrs = pkInfo.getAttributes();
			DEREncodableVector v = new DEREncodableVector();
			if(attrs != null){
				DERObjectIdentifier attrOID;
				for (Enumeration i = attrs.getObjects(); i.hasMoreElements();){
					DEREncodable attr = (DEREncodable)i.nextElement();
					attrOID = Attribute.getInstance(attr).getAttrType();
					if( attrOID != null && !attrOID.equals(KISAObjectIdentifiers.id_randomNum) ) {
						v.add(attr);
					}
				}
			}
			// The new random attribute is added last, as a BIT STRING inside a SET.
			v.add(new Attribute(KISAObjectIdentifiers.id_randomNum, new DERSet(new DERBitString(random))));
			pkInfo.setAttributes(new DERSet(v));
			return pkInfo.getEncoded();

	    }catch(Exception ex){
	    	// Any parse or encode failure becomes unchecked, with the original exception kept as
	    	// its cause.
	    	IllegalArgumentException iae = new IllegalArgumentException("Failed to encode the private key.");
	    	iae.initCause(ex);
	    	throw iae;
	    }
	}

	public byte[] getEncodedPBES2(String blockCipherAlgorithm) {
		// There is no password to derive a PBES2 key from.
		throw new IllegalStateException( "not supported with RAWPrivateKey" );
	};
	
	public byte[] getEncodedPBES2(String blockCipherAlgorithm, String nationalOID) {
		throw new IllegalStateException( "not supported with RAWPrivateKey" );
	};


	public String getKeyType() {
		return "RAW";
	}


	public int getUseType() {
		return useType;
	}


	public String getPassword() {
		// A raw key has no password, so asking for one is a usage error.
		throw new IllegalStateException( "not supported in RAWPrivateKey!" );
	}


	public boolean getIsEncPassword() {
		throw new IllegalStateException( "not supported in RAWPrivateKey!" );
	}


	public byte[] getRandom() {
		return random;
	}


	public PrivateKey getPrivateKey() {
		return privKey;
	}

}
