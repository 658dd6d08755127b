/*
 * Models the issuing distribution point CRL extension: an optional distribution point name, four
 * flags that default to false, and an optional set of reason bits. The parsing constructor reads
 * fields in tag order 0 to 5 and rejects anything left over. toASN1Object writes each field with
 * implicit tagging and omits flags that are false or unset. The getters report an unset flag as
 * FALSE, so a flag set to false reads back the same as one never set.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

/**
 * IssuingDistributionPoint ::= SEQUENCE {
 *     distributionPoint [0] DistributionPointName OPTIONAL,
 *     onlyContainsUserCerts [1] BOOLEAN DEFAULT FALSE,
 *     onlyContainsCACerts [2] BOOLEAN DEFAULT FALSE,
 *     onlySomeReasons [3] ReasonFlags OPTIONAL,
 *     indirectCRL [4] BOOLEAN DEFAULT FALSE,
 *     onlyContainsAttributeCerts[5] BOOLEAN DEFAULT FALSE
 * }
 */
public class IssuingDistributionPoint extends ASN1Encodable {
	/**
	 * Every field may be null, meaning absent; the no-argument constructor leaves all of them
	 * null, which encodes as an empty sequence.
	 */
	public DistributionPointName distributionPoint = null;
	public DERBoolean onlyContainsUserCerts = null;
	public DERBoolean onlyContainsCACerts = null;
	public DERBitString onlySomeReasons = null;
	public DERBoolean indirectCRL = null;
	public DERBoolean onlyContainsAttributeCerts = null;

	public IssuingDistributionPoint(){
	}

	public IssuingDistributionPoint(ASN1Sequence seq){
		// Six is the number of defined fields, so a longer sequence cannot be valid.
		if (seq.size() > 6)
		{
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("IssuingDistributionPoint"));
		}

		// offset is the index of the next unread element and size is the number still unread; each
		// step before the last moves both together, keeping offset + size equal to seq.size(), so
		// size>0 guarantees getObjectAt(offset) is in range.
		int offset = 0;
		int size = seq.size();
		// Each step consumes the next element only if its tag matches, so fields must appear in
		// increasing tag order and each at most once; for example, [1],[4] sets
		// onlyContainsUserCerts, skips tags 2 and 3, then sets indirectCRL, leaving size 0.
		if((size>0) && ((DERTaggedObject)seq.getObjectAt(offset)).getTagNo() == 0){
			distributionPoint = DistributionPointName.getInstance((DERTaggedObject) seq.getObjectAt(offset), false);
			++offset;
			--size;
		}
		if((size>0) && ((DERTaggedObject)seq.getObjectAt(offset)).getTagNo() == 1){
			onlyContainsUserCerts = DERBoolean.getInstance((DERTaggedObject) seq.getObjectAt(offset), false);
			++offset;
			--size;
		}
		if((size>0) && ((DERTaggedObject)seq.getObjectAt(offset)).getTagNo() == 2){
			onlyContainsCACerts = DERBoolean.getInstance((DERTaggedObject) seq.getObjectAt(offset), false);
			++offset;
			--size;
		}
		if((size>0) && ((DERTaggedObject)seq.getObjectAt(offset)).getTagNo() == 3){
			onlySomeReasons = DERBitString.getInstance((DERTaggedObject) seq.getObjectAt(offset), false);
			++offset; --size;
		}
		if((size>0) && ((DERTaggedObject)seq.getObjectAt(offset)).getTagNo() == 4){
			indirectCRL = DERBoolean.getInstance((DERTaggedObject) seq.getObjectAt(offset), false);
			++offset;
			--size;
		}
		if((size>0) && ((DERTaggedObject)seq.getObjectAt(offset)).getTagNo() == 5){
			onlyContainsAttributeCerts = DERBoolean.getInstance((DERTaggedObject) seq.getObjectAt(offset), false);
			// offset is not advanced here because nothing reads it after the last field.
			--size;
		}

		// Any element left means an out-of-order, repeated or unknown tag; for example, [4],[1]
		// consumes [4], the tag 5 check fails on [1], and size stays 1, so this throws.
		if(size > 0){
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("IssuingDistributionPoint"));
		}
	}

	public IssuingDistributionPoint(DistributionPointName distributionPoint){
		this.distributionPoint = distributionPoint;
	}

	public static IssuingDistributionPoint getInstance(Object obj){
		if (obj instanceof IssuingDistributionPoint)
			return (IssuingDistributionPoint)obj;
		else if(obj instanceof ASN1Sequence)
			return new IssuingDistributionPoint((ASN1Sequence)obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Produce an object suitable for an ASN1OutputStream.
	 * <pre>
	 *     IssuingDistributionPoint ::= SEQUENCE {
	 *     distributionPoint [0] DistributionPointName OPTIONAL,
	 *     onlyContainsUserCerts [1] BOOLEAN DEFAULT FALSE,
	 *     onlyContainsCACerts [2] BOOLEAN DEFAULT FALSE,
	 *     onlySomeReasons [3] ReasonFlags OPTIONAL,
	 *     indirectCRL [4] BOOLEAN DEFAULT FALSE,
	 *     onlyContainsAttributeCerts[5] BOOLEAN DEFAULT FALSE
	 * }
	 * </pre>
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector vector = new ASN1EncodableVector();
		if(distributionPoint!=null)
			vector.add(new DERTaggedObject(false, 0, distributionPoint));
		// isTrue gates each flag because DER leaves out fields equal to their DEFAULT FALSE.
		if((onlyContainsUserCerts!=null) && onlyContainsUserCerts.isTrue())
			vector.add(new DERTaggedObject(false, 1, onlyContainsUserCerts));
		if((onlyContainsCACerts!=null) && onlyContainsCACerts.isTrue())
			vector.add(new DERTaggedObject(false, 2, onlyContainsCACerts));
		if(onlySomeReasons!=null)
			vector.add(new DERTaggedObject(false, 3, onlySomeReasons));
		if((indirectCRL!=null) && indirectCRL.isTrue())
			vector.add(new DERTaggedObject(false, 4, indirectCRL));
		if((onlyContainsAttributeCerts!=null) && onlyContainsAttributeCerts.isTrue())
			vector.add(new DERTaggedObject(false, 5, onlyContainsAttributeCerts));

		return new DERSequence(vector);
	}

	/**
	 * Setter
	 */
	public void setOnlyContainsUserCerts(boolean onlyContainsUserCerts) {
		this.onlyContainsUserCerts = DERBoolean.getInstance(onlyContainsUserCerts);
	}
	public void setOnlyContainsCACerts(boolean onlyContainsCACerts) {
		this.onlyContainsCACerts = DERBoolean.getInstance(onlyContainsCACerts);
	}
	public void setOnlySomeReasons(ReasonFlags onlySomeReasons) {
		// The ReasonFlags value is stored directly in the DERBitString field and is encoded under
		// tag [3].
		this.onlySomeReasons = onlySomeReasons;
	}
	public void setIndirectCRL(boolean indirectCRL){
		this.indirectCRL = DERBoolean.getInstance(indirectCRL);
	}
	public void setOnlyContainsAttributeCerts(boolean onlyContainsAttributeCerts){
		this.onlyContainsAttributeCerts = DERBoolean.getInstance(onlyContainsAttributeCerts);
	}

	/**
	 * Getter
	 */
	public DistributionPointName getDistributionPoint(){
		return distributionPoint;
	}
	public DERBoolean getOnlyContainsUserCerts() {
		return onlyContainsUserCerts == null ? DERBoolean.FALSE:onlyContainsUserCerts;
	}
	public DERBoolean getOnlyContainsCACerts(){
		return onlyContainsCACerts == null ? DERBoolean.FALSE:onlyContainsCACerts;
	}
	public DERBitString getOnlySomeReasons(){
		return onlySomeReasons;
	}
	public DERBoolean getIndirectCRL(){
		return indirectCRL == null ? DERBoolean.FALSE:indirectCRL;
	}
	public DERBoolean getOnlyContainsAttributeCerts(){
		return onlyContainsAttributeCerts == null ? DERBoolean.FALSE:onlyContainsAttributeCerts;
	}
}
