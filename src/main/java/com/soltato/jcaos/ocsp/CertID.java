/*
 * Wraps an OCSP certificate identifier, exposes its hash algorithm, issuer hashes and serial
 * number, and compares two identifiers field by field.
 */
package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.util.ByteUtil;
import java.math.BigInteger;

public class CertID {

	public com.soltato.jcaos.asn1.ocsp.CertID _certID;
	
	public CertID(com.soltato.jcaos.asn1.ocsp.CertID certID) {
		_certID = certID;
	}
	
	/**
	 * Returns the wrapped structure itself, so any change to it shows through every getter.
	 */
	public com.soltato.jcaos.asn1.ocsp.CertID getASN1Objet() {
		return _certID;
	}
	
	public byte[] getEncoded() {
		return _certID.getDEREncoded();
	}
	
	public String getHashAlg() {
		return _certID.getHashAlgorithm().getString();
	}
	
	public byte[] getIssuerNameHash() {
		return _certID.getIssuerNameHash().getOctets();
	}
	
	public byte[] getIssuerKeyHash() {
		return _certID.getIssuerKeyHash().getOctets();
	}
	
	public BigInteger getSerialNumber() {
		return _certID.getSerialNumber().getValue();
	}
	
	/**
	 * Returns false at the first field that differs, checking the algorithm name, issuer name
	 * hash, issuer key hash and serial number in that order; o must be non-null.
	 */
	public boolean equals(CertID o) {
		if(this.getHashAlg().equals(o.getHashAlg()) == false) {
			return false;
		}
		
		if(ByteUtil.equals(
				this.getIssuerNameHash(), o.getIssuerNameHash()) == false) {
			return false;
		}
		
		if(ByteUtil.equals(
				this.getIssuerKeyHash(), o.getIssuerKeyHash()) == false) {
			return false;
		}
		
		if(this.getSerialNumber().equals(o.getSerialNumber()) == false) {
			return false;
		}
		
		return true;
	}

}
