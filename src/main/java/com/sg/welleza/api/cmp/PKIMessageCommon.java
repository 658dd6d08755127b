/*
 * Shared protection code for building and parsing CMP messages. It keeps the reference number,
 * auth code and protection algorithm, and turns a header and body into signature or MAC bytes.
 * Both paths feed the same DER encoding from getProtectedPart, so a builder and a parser holding
 * the same auth code produce matching MACs.
 */
package com.sg.welleza.api.cmp;

import com.ellazo.security.asn1.ASN1Encodable;
import com.ellazo.security.asn1.ASN1EncodableVector;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.crypto.KeyParameter;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.cmp.mac.CBCBlockCipherMac;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.InvalidKeyException;

/**
 * PKIMessageBuilder, PKIMessageParser가 Inherit 하는 Super Class. 
 */
public class PKIMessageCommon {
	public AlgorithmIdentifier protectionAlg;
	public String referenceNumber;
	public byte[] authCode;
	public int type = 0;
	
	public PKIMessageCommon(String referenceNumber, byte[] authCode) { 
		this.referenceNumber = referenceNumber;
		this.authCode = authCode;
	}
	
	public byte[] generateSign(ASN1Encodable header, ASN1Encodable body, SGPrivateKey privateKey) throws  InvalidKeyException, SGException {
		// A null algorithm is replaced by SHA256withRSA, and that value stays set on this object
		// for later calls.
		if (protectionAlg == null) 
            protectionAlg = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption);   //default setting...
		SGSigner signer = new SGSigner(OID.getAlgName(protectionAlg.getObjectId().getId()));
		signer.init(privateKey);
		signer.update(getProtectedPart(header, body));
		return signer.sign();
	}
	
	public byte[] generateMac(ASN1Encodable header, ASN1Encodable body) throws SGCryptoException {
		// The salt is fixed and the iteration count below is 2, so every call with the same auth
		// code derives the same key.
		byte[] salt = "aaaaabbbbb".getBytes();
		byte[] authCode = this.authCode != null ? this.authCode : new byte[0];
		
		PBMParameter param = new PBMParameter(salt, 2);
		
		
		// The salt is followed by the auth code and hashed with SHA-1 once per iteration. For
		// example, a 4-byte auth code gives a 14-byte input, and two passes leave a 20-byte digest
		// whose first 8 bytes become the DES key.
		byte[] input = new byte[salt.length + authCode.length];
		System.arraycopy(salt, 0, input, 0, salt.length);
		System.arraycopy(authCode, 0, input, salt.length, authCode.length);
		
		for (int i = 0; i < param.getIterationCount(); i++) {
			SGMessageDigest digest = new SGMessageDigest("SHA-1");
			digest.update(input);
			input = digest.digest();
		}
		
		byte[] macKey = new byte[8];
		System.arraycopy(input, 0, macKey, 0, 8);

		CBCBlockCipherMac.DES_MAC mac = new CBCBlockCipherMac.DES_MAC();
		
		try
		{
			// Both kinds of key-setup failure surface as SGCryptoException.
			mac.init(new KeyParameter(macKey));
		}
		catch (InvalidKeyException e)
		{
			throw new SGCryptoException(e);
		}
		catch (IllegalArgumentException e)
		{
			throw new SGCryptoException(e);
		}
		
		mac.update(getProtectedPart(header, body));
		
		byte[] ret = new byte[mac.getMacSize()];
		
		mac.doFinal(ret, 0);
		
		return ret;
	}
	
	/**
	 * Produces the DER SEQUENCE of header then body; signing, MAC creation and both verify paths
	 * all hash exactly these bytes.
	 */
	public byte[] getProtectedPart(ASN1Encodable header, ASN1Encodable body) {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(header);
		v.add(body);
		return new DERSequence(v).getDEREncoded();
	}
}
