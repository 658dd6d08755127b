/*
 * Models one certificate or CRL extension as an identifier, an optional criticality flag and a
 * value wrapped in an octet string. Parsing reads a sequence of two or three elements. Both
 * building constructors always set the flag and store the value's DER bytes. toASN1Object writes
 * the flag only when it is true, and isCritical reports false when the flag was absent.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

public class Extension extends ASN1Encodable {
	public DERObjectIdentifier extnID = null;
	public DERBoolean critical = null;
	public ASN1OctetString extnValue = null;

	public Extension(ASN1Sequence v) {
		// Only two elements (identifier, value) or three (identifier, flag, value) are accepted;
		// anything else is rejected before any field is set.
		if((v.size() > 3) || (v.size() < 2))
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("Extension"));

		extnID = DERObjectIdentifier.getInstance(v.getObjectAt(0));

		// offset ends up pointing at the value: 1 when the flag is absent, 2 when element 1 is the
		// flag.
		int offset = 1;
		if(v.size() == 3) {
			critical = DERBoolean.getInstance(v.getObjectAt(offset));
			++offset;
		}

		extnValue = DEROctetString.getInstance(v.getObjectAt(offset));
	}

	public Extension(String extnID, boolean critical, DEREncodable extnValue){
		this.extnID = new DERObjectIdentifier(extnID);
		this.critical = new DERBoolean(critical);
		// The value is DER-encoded first, so extnValue holds the encoding of the given object
		// rather than the object itself; the cast requires the argument to be an ASN1Encodable.
		this.extnValue = new DEROctetString(((ASN1Encodable) extnValue).getDEREncoded());
	}

	public Extension(String extnID, boolean critical, byte[] extnValue){
		this.extnID = new DERObjectIdentifier(extnID);
		this.critical = new DERBoolean(critical);
		this.extnValue = new DEROctetString(extnValue);
	}

	public static Extension getInstance(Object obj){
		if (obj instanceof Extension)
			return (Extension)obj;
		else if (obj instanceof ASN1Sequence)
			return new Extension((ASN1Sequence)obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Produce an object suitable for an ASN1OutputStream.
	 * <pre>
	 *     Extension ::= SEQUENCE {
	 *     	extnID      OBJECT IDENTIFIER,
	 *     	critical    BOOLEAN DEFAULT FALSE,
	 *     	extnValue   OCTET STRING }
	 * </pre>
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector vector = new ASN1EncodableVector();
		vector.add(extnID);

		// A false flag is left out because DER omits a field equal to its DEFAULT; for example, an
		// Extension built with critical=false encodes as two elements, and parsing that back
		// leaves critical null.
		if((critical!=null) && critical.equals(DERBoolean.TRUE))
			vector.add(critical);

		vector.add(extnValue);

		return new DERSequence(vector);
	}

	public DERObjectIdentifier getExtnID(){
		return extnID;
	}
	public DERBoolean isCritical(){
		return critical == null ? DERBoolean.FALSE:critical;
	}
	public ASN1OctetString getExtnValue(){
		return extnValue;
	}
}
