package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.resources.Resource;
import java.math.BigInteger;

/**
 * IssuerAndSerialNumber 
 * 
 *  IssuerAndSerialNumber   ::= SEQUENCE {
 *          issuer     Name,
 *          serialNumber CertificateSerialNumber }
 */
public class IssuerAndSerialNumber extends ASN1Encodable {
	public Name issuer = null;
	public DERInteger serialNumber = null;



//	----------------------------constructor 1 -----------------------------------
	/**
	 * IssuerAndSerialNumber 생성자 1 
	 * @param issuer 발급자 DN
	 * @param serialNumber 인증서 Serial번호
	 */
	public IssuerAndSerialNumber(Name issuer, BigInteger serialNumber) {
		this.issuer = issuer;
		this.serialNumber = new DERInteger(serialNumber);
	}
	
	/**
	 * IssuerAndSerialNumber 생성자 2 
	 * @param issuer 발급자 DN
	 * @param serialNumber 인증서 Serial번호
	 */
	public IssuerAndSerialNumber(Name issuer, byte[] serialNumber) {
		this.issuer = issuer;
		// The bytes go to DERInteger as given; no sign or length check is done here.
		this.serialNumber = new DERInteger(serialNumber);
	}

//	----------------------------constructor 3 -----------------------------------
	public IssuerAndSerialNumber(ASN1Sequence seq) {
		// Exactly two elements are required, issuer then serialNumber. Any other count is
		// rejected.
		if (seq.size() != 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("IssuerAndSerialNumber"));
		}
		this.issuer = Name.getInstance(seq.getObjectAt(0));
		this.serialNumber = DERInteger.getInstance(seq.getObjectAt(1));
	}

	/** Return an IssuerAndSerialNumber instance.
	 * Accepts an IssuerAndSerialNumber instance or an object that can be converted into one.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static IssuerAndSerialNumber getInstance(Object obj) 	{
		if (obj instanceof IssuerAndSerialNumber) return (IssuerAndSerialNumber)obj;
		else if (obj instanceof ASN1Sequence) return new IssuerAndSerialNumber((ASN1Sequence)obj);
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/** Return an IssuerAndSerialNumber instance from a tagged object.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static IssuerAndSerialNumber getInstance(ASN1TaggedObject obj, boolean explicit) {
		// This always builds a new instance. The tagged content must be a SEQUENCE, as when
		// EncryptedVID reads certID with explicit tagging.
		return new IssuerAndSerialNumber(ASN1Sequence.getInstance(obj, explicit));
	}
	

	public DERObject toASN1Object() {	
		ASN1EncodableVector v = new ASN1EncodableVector();
		// The order must match constructor 3: issuer at index 0, serialNumber at index 1.
		v.add(issuer);
		v.add(serialNumber);
		
		return new DERSequence(v);
	}

	public Name getIssuer() {
		return issuer;
	}

	public DERInteger getSerialNumber() {
		return serialNumber;
	}
}
