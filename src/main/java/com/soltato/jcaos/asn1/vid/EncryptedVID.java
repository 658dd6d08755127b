/*
 * Converts the EncryptedVID ASN.1 structure to and from Java fields. The sequence constructor
 * reads the elements in tag order [0] to [4]. It detects the optional version and hash algorithm
 * by their tag numbers, requires tags 2, 3 and 4 in turn, and rejects any extra elements.
 * toASN1Object writes the fields back in that same tag order. getVersion reports 0 when no version
 * was set or decoded.
 */
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

/**
	EncryptedVID 
	
	EncryptedVID       ::= SEQUENCE {
		version            [0] EXPLICIT Version
										 DEFAULT 0,
		vidHashAlg     [1] EXPLICIT AlgorithmIdentifier OPTIONAL,
		vidEncAlg      [2] EXPLICIT AlgorithmIdentifier,
		certID         [3] EXPLICIT IssuerAndSerialNumber,
		encryptedVID   [4] EXPLICIT OCTET STRING }

	
*/
public class EncryptedVID extends ASN1Encodable {
	/**
	 * Stays null when the encoding had no [0] element or the direct constructor was used;
	 * getVersion and toASN1Object both treat null as the default 0.
	 */
	public DERInteger version = null;
	public AlgorithmIdentifier vidHashAlg = null;
	public AlgorithmIdentifier vidEncAlg = null;
	public IssuerAndSerialNumber certID = null;
	public ASN1OctetString encryptedVID = null;

//	----------------------------constructor 1 -----------------------------------
	public EncryptedVID(AlgorithmIdentifier vidHashAlg, AlgorithmIdentifier vidEncAlg, IssuerAndSerialNumber certID, byte[] encryptedVID) {
		this.vidHashAlg = vidHashAlg;
		this.vidEncAlg = vidEncAlg;
		this.certID = certID;
		this.encryptedVID = new DEROctetString(encryptedVID);
	}

//	----------------------------constructor 2 -----------------------------------
	public EncryptedVID(ASN1Sequence seq) {
		// start is the index of the next element to read, and number is how many elements remain
		// once the optional ones are consumed. Example: a five-element sequence with tags 0 to 4
		// ends with start 2 and number 3.
		int start = 0;
		int number = seq.size();

//			version            [0] Version DEFAULT 0,
		DERTaggedObject temp = (DERTaggedObject)seq.getObjectAt(0);
		// Each element is cast to DERTaggedObject, so an untagged element throws
		// ClassCastException instead of IllegalArgumentException.
		if (temp.getTagNo() == 0) {
			this.version = DERInteger.getInstance((DERTaggedObject)seq.getObjectAt(0), true);
			start++;
			number--;
		}

//			vidHashAlg     [1] AlgorithmIdentifier OPTIONAL,
		temp = (DERTaggedObject)seq.getObjectAt(start);
		// The hash algorithm is optional, so tag 1 is only consumed when present; otherwise start
		// stays on the same element for the tag 2 check.
		if (temp.getTagNo() == 1) {
			this.vidHashAlg = AlgorithmIdentifier.getInstance((DERTaggedObject)seq.getObjectAt(start), true);
			start++;
			number--;
		}

//			vidEncAlg      [2] AlgorithmIdentifier,
		temp = (DERTaggedObject)seq.getObjectAt(start);
		if (temp.getTagNo() != 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidTagNo("vidEncAlg", 2));
		} 
		// The post-increment moves start past vidEncAlg so the next check looks at the following
		// element.
		this.vidEncAlg = AlgorithmIdentifier.getInstance((DERTaggedObject)seq.getObjectAt(start++), true);

//			certID         [3] IssuerAndSerialNumber,
		temp = (DERTaggedObject)seq.getObjectAt(start);
		if (temp.getTagNo() != 3) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidTagNo("certID", 3));
		} 
		this.certID = IssuerAndSerialNumber.getInstance((DERTaggedObject)seq.getObjectAt(start++), true);

//			encryptedVID   [4] OCTET STRING }
		temp = (DERTaggedObject)seq.getObjectAt(start);
		if (temp.getTagNo() != 4) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidTagNo("encryptedVID", 4));
		} 
		// start is not advanced because encryptedVID is the last field; any trailing elements are
		// caught by the count check below.
		this.encryptedVID = ASN1OctetString.getInstance((DERTaggedObject)seq.getObjectAt(start), true);

		// Exactly three required elements must remain. Example: tags 2, 3, 4 plus one extra give a
		// size of 4 and number 4, so this throws.
		if ((number - 3) != 0) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("EncryptedVID"));
		}
	}

	/** Return an EncryptedVID instance.
	 * Accepts an EncryptedVID instance or an object that can be converted into one.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static EncryptedVID getInstance(Object obj) {
		if (obj instanceof EncryptedVID) return (EncryptedVID)obj;
		else if (obj instanceof ASN1Sequence) return new EncryptedVID((ASN1Sequence)obj);
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/** Return an EncryptedVID instance from a tagged object.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static EncryptedVID getInstance(ASN1TaggedObject obj, boolean explicit) {
		return new EncryptedVID(ASN1Sequence.getInstance(obj, explicit));
	}
	
//	----------------------------get Method -----------------------------------
	public DERInteger getVersion() {
		// A new DERInteger(0) is returned on each call, so an absent version reads as its DEFAULT
		// value.
		if (version == null) { 
			return new DERInteger(0);
		} else {
			return version;
		}
	}
	/**
	 * vidHashAlg    [1] AlgorithmIdentifier OPTIONAL,
	 */
	public AlgorithmIdentifier getVidHashAlg() {
		return vidHashAlg;
	}
	/**
	 * vidEncAlg      [2] AlgorithmIdentifier,
	 */
	public AlgorithmIdentifier getVidEncAlg() {
		return vidEncAlg;
	}
	/**
	 * certID      IssuerAndSerialNumber,
	 */
	public IssuerAndSerialNumber getCertID() {
		return certID;
	}
	/**
	 * encryptedVID 
	 */
	public ASN1OctetString getEncryptedVID() {
		return encryptedVID;
	}


	public DERObject toASN1Object() {	
		ASN1EncodableVector v = new ASN1EncodableVector();
		// A version of 0 is left out to match DEFAULT 0, so a decoded explicit [0] 0 re-encodes
		// without the version element.
		if (version != null && version.getValue().intValue() != 0) 		v.add(new DERTaggedObject(0, version));
		if (vidHashAlg != null) 			v.add(new DERTaggedObject(1, vidHashAlg));
										// The three required fields are always added, in the same
										// tag order the sequence constructor checks.
										v.add(new DERTaggedObject(2, vidEncAlg));
										v.add(new DERTaggedObject(3, certID));
										v.add(new DERTaggedObject(4, encryptedVID));
		
		return new DERSequence(v);
	}
}
