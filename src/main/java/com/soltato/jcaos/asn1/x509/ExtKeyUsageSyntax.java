/*
 * Holds an extended key usage value as an ordered list of key purpose object identifiers, and
 * converts it to and from a DER SEQUENCE. Parsed sequences are copied into the list one element at
 * a time. Strings given to the constructor or to add become identifiers and are appended. get
 * reads an element back as an identifier, and toASN1Object wraps the whole list in a sequence.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

public class ExtKeyUsageSyntax extends ASN1Encodable
{
	/**
	 * Elements keep insertion order; the parsing constructor stores them as found, and get
	 * converts each one again on every read.
	 */
	public ASN1EncodableVector keyKeyUsageSyntax;

	public ExtKeyUsageSyntax() {
		keyKeyUsageSyntax = new ASN1EncodableVector();
	}

	public ExtKeyUsageSyntax(
		ASN1Sequence seq) {
		keyKeyUsageSyntax = new ASN1EncodableVector();
		
		// Elements are copied as they are; their type is checked only when get later converts them
		// to identifiers.
		for (int i = 0; i != seq.size(); i++) {
			keyKeyUsageSyntax.add(seq.getObjectAt(i));
		}
	}

	public ExtKeyUsageSyntax(String keyPurposeIdentifier) {
		keyKeyUsageSyntax = new ASN1EncodableVector();
		
		keyKeyUsageSyntax.add(new DERObjectIdentifier(keyPurposeIdentifier));
	}

	public static ExtKeyUsageSyntax getInstance(
				Object obj)
		{
			if (obj instanceof ExtKeyUsageSyntax)
			{
				return (ExtKeyUsageSyntax)obj;
			}
			else if (obj instanceof ASN1Sequence)
			{
				return new ExtKeyUsageSyntax((ASN1Sequence)obj);
			}

			throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
		}

	public static ExtKeyUsageSyntax getInstance(
				ASN1TaggedObject obj,
				boolean explicit)
		{
			return getInstance(ASN1Sequence.getInstance(obj, explicit));
		}

	public int size(){
		return keyKeyUsageSyntax.size();
	}

	public DERObjectIdentifier get(int i){
		return DERObjectIdentifier.getInstance(keyKeyUsageSyntax.get(i));
	}

	public void add(String keyPurposeIdentifier){
		keyKeyUsageSyntax.add(new DERObjectIdentifier(keyPurposeIdentifier));
	}

	/**
	 * Produce an object suitable for an ASN1OutputStream.
	 * <pre>
	 *      ExtKeyUsageSyntax ::= SEQUENCE SIZE (1..MAX) OF KeyPurposeId
	 *
	 *      KeyPurposeId ::= OBJECT IDENTIFIER
	 * </pre>
	 */
	public DERObject toASN1Object() {
		return new DERSequence(keyKeyUsageSyntax);
	}
}
