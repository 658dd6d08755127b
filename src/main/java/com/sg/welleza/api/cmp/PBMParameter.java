/*
 * Holds the four values of a password-based MAC parameter and DER-encodes them as one SEQUENCE.
 * The constructor sets the salt and iteration count. The one-way function and MAC algorithm start
 * as SHA-1 and DES-CBC, and either can be replaced by an OID string. getSalt and getIterationCount
 * read the stored DER values back as plain Java types.
 */
package com.sg.welleza.api.cmp;

import com.ellazo.security.asn1.ASN1EncodableVector;
import com.ellazo.security.asn1.ASN1OctetString;
import com.ellazo.security.asn1.DERInteger;
import com.ellazo.security.asn1.DERObject;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.oiw.OIWObjectIdentifiers;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;

/**
 * CMP Meesage 에서 사용되는 Password-based MAC 생성에 필요한 PBMParameter를 구현한다.
 */
public class PBMParameter {
	public ASN1OctetString salt;   /** Salt */
	public AlgorithmIdentifier owf = new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1);
	public DERInteger iterationCount;
	public AlgorithmIdentifier mac = new AlgorithmIdentifier(OIWObjectIdentifiers.desCBC);
	
	public PBMParameter(byte[] salt, int iterationCount) {
		setSalt(salt);
		setIterationCount(iterationCount);
	}
	
	public void setSalt(byte[] salt) {
		this.salt = new DEROctetString(salt);
	}
	
	public void setOWFAlgorithm(String algorithm) {
		owf = new AlgorithmIdentifier(algorithm);
	}
	
	public void setIterationCount(int iterationCount) {
		this.iterationCount = new DERInteger(iterationCount);
	}
	
	public void setMacAlgorithm(String algorithm) {
		mac = new AlgorithmIdentifier(algorithm);
	}
	
	public byte[] getEncoded() {
		return toASN1Object().getDEREncoded();
	}
	
	public byte[] getSalt() {
		return salt.getOctets();
	}
	
	public int getIterationCount() {
		return iterationCount.getValue().intValue();
	}
	
	/**
	 * The element order is fixed as salt, owf, iterationCount, mac. getEncoded is built on this
	 * method, so reordering these adds changes the encoded bytes.
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(salt);
		v.add(owf);
		v.add(iterationCount);
		v.add(mac);
		return new DERSequence(v);
	}
}
