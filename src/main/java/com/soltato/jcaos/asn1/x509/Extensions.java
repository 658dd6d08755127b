/*
 * Keeps an ordered list of extensions and encodes the list as a DER SEQUENCE. Each element is
 * stored either as an Extension or as the raw sequence it was parsed from. The static identifiers
 * name the extension types, so a caller can look one up with get(DERObjectIdentifier). That lookup
 * scans the list in order and converts each element through Extension.getInstance. Elements given
 * to add are kept as given, with no check for duplicate identifiers.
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

/**
 * Extensions ::= SEQUENCE SIZE (1..MAX) OF Extension
 */
public class Extensions extends ASN1Encodable {
	// Certificate extensions
	public static final DERObjectIdentifier AuthoritykeyIdentifier  = new DERObjectIdentifier("2.5.29.35");
	/**
	 * Each constant is created once when the class loads and can be passed to
	 * get(DERObjectIdentifier) to find that extension in a list.
	 */
	public static final DERObjectIdentifier SubjectkeyIdentifier    = new DERObjectIdentifier("2.5.29.14");
	public static final DERObjectIdentifier KeyUsage                = new DERObjectIdentifier("2.5.29.15");
	public static final DERObjectIdentifier PrivateKeyUsagePeriod   = new DERObjectIdentifier("2.5.29.16");
	public static final DERObjectIdentifier CertificatePolicies     = new DERObjectIdentifier("2.5.29.32");
	public static final DERObjectIdentifier PolicyMappings          = new DERObjectIdentifier("2.5.29.33");
	public static final DERObjectIdentifier SubjectAltName          = new DERObjectIdentifier("2.5.29.17");
	public static final DERObjectIdentifier IssuerAltName           = new DERObjectIdentifier("2.5.29.18");
	public static final DERObjectIdentifier SubjectDirectoryAttributes = new DERObjectIdentifier("2.5.29.9");
	public static final DERObjectIdentifier BasicConstraints        = new DERObjectIdentifier("2.5.29.19");
	public static final DERObjectIdentifier NameConstraints         = new DERObjectIdentifier("2.5.29.30");
	public static final DERObjectIdentifier PolicyConstraints       = new DERObjectIdentifier("2.5.29.36");
	public static final DERObjectIdentifier CRLDistributionPoints   = new DERObjectIdentifier("2.5.29.31");
	public static final DERObjectIdentifier ExtKeyUsage             = new DERObjectIdentifier("2.5.29.37");
	public static final DERObjectIdentifier InhibitAnyPolicy        = new DERObjectIdentifier("2.5.29.54");
	public static final DERObjectIdentifier FreshestCRL             = new DERObjectIdentifier("2.5.29.46");

	// CRL Extension
	public static final DERObjectIdentifier CRLNumber               = new DERObjectIdentifier("2.5.29.20");
	public static final DERObjectIdentifier IssuingDistributionPoint= new DERObjectIdentifier("2.5.29.28");
	public static final DERObjectIdentifier DeltaCRLIndicator       = new DERObjectIdentifier("2.5.29.27");

	// CRL Entry Extension
	public static final DERObjectIdentifier CRLReasons              = new DERObjectIdentifier("2.5.29.21");
	public static final DERObjectIdentifier CertificateIssuer       = new DERObjectIdentifier("2.5.29.29");
	public static final DERObjectIdentifier HoldInstructionCode     = new DERObjectIdentifier("2.5.29.23");
	public static final DERObjectIdentifier InvalidityDate          = new DERObjectIdentifier("2.5.29.24");

	// PKIX
	public static final DERObjectIdentifier AuthorityInfoAccess     = new DERObjectIdentifier("1.3.6.1.5.5.7.1.1");
	public static final DERObjectIdentifier SubjectInfoAccess       = new DERObjectIdentifier("1.3.6.1.5.5.7.1.11");

	// OCSP
	public static final DERObjectIdentifier OCSP_Nonce              = new DERObjectIdentifier("1.3.6.1.5.5.7.48.1.2");
	public static final DERObjectIdentifier OCSP_Response           = new DERObjectIdentifier("1.3.6.1.5.5.7.48.1.4");

	/**
	 * Holds Extension objects or parsed ASN1Sequence elements; get converts either form to an
	 * Extension when it is read.
	 */
	public ASN1EncodableVector extensions = null;

	public Extensions(){
		extensions = new ASN1EncodableVector();
	}

	public Extensions(ASN1Sequence v){
		extensions = new ASN1EncodableVector();
		// Elements are copied unparsed, so a sequence of the wrong size is only rejected when get
		// converts it through the Extension constructor.
		for(int i = 0;i != v.size();i++){
			extensions.add(v.getObjectAt(i));
		}
	}

	public static Extensions getInstance(
				ASN1TaggedObject obj,
				boolean explicit)
		{
			// The tagged object is first turned into a sequence by ASN1Sequence.getInstance with
			// the same explicit flag, then handled by the Object overload.
			return getInstance(ASN1Sequence.getInstance(obj, explicit));
		}

	public static Extensions getInstance(Object obj){
		if (obj instanceof Extensions)
			return (Extensions)obj;
		else if (obj instanceof ASN1Sequence)
			return new Extensions((ASN1Sequence)obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Produce an object suitable for an ASN1OutputStream.
	 * <pre>
	 *     Extensions ::= SEQUENCE SIZE (1..MAX) OF Extension
	 * </pre>
	 */
	public DERObject toASN1Object() {
		return new DERSequence(extensions);
	}

	public int size(){
		return extensions.size();
	}

	public Extension get(int idx){
		// For an element stored as a parsed sequence, each call builds a new Extension, so changes
		// made to the returned object are not kept in the list; for an element added as an
		// Extension, the stored object itself is returned.
		return Extension.getInstance(extensions.get(idx));
	}

	public Extension get(DERObjectIdentifier id){
		// Linear scan that returns the first extension whose identifier equals id, or null when
		// none does; each step calls get(i), so every raw element up to the match is parsed again
		// on every lookup.
		for(int i=0;i<size();i++){
			Extension ext = get(i);

			if(ext.getExtnID().equals(id))return ext;
		}

		return null;
	}

	public void add(Extension extn){
		// Appends at the end without checking for an existing extension with the same identifier;
		// get(DERObjectIdentifier) then returns the earlier one.
		extensions.add(extn);
	}
}
