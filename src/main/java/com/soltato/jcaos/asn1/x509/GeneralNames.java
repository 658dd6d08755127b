/*
 * Keeps an ordered list of GeneralName entries and encodes them as a DER SEQUENCE. Each entry is
 * held either as a GeneralName object or as the tagged object read from a parsed sequence. get
 * converts an element through GeneralName.getInstance on each call, so a raw element yields a new
 * object every time.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * GeneralNames ::= SEQUENCE SIZE (1..MAX) OF GeneralName
 */
public class GeneralNames extends ASN1Encodable {
	public ASN1EncodableVector generalNames = new ASN1EncodableVector();

	public GeneralNames(){
		generalNames = new ASN1EncodableVector();
	}

	public GeneralNames(ASN1Sequence seq){
		generalNames  = new ASN1EncodableVector();
		// Elements are stored unparsed; an element with an unsupported tag is only rejected when
		// get converts it.
		for(int i = 0; i != seq.size(); i++){
			generalNames.add(seq.getObjectAt(i));
		}
	}

	public GeneralNames(GeneralName name){
		generalNames = new ASN1EncodableVector();
		generalNames.add(name);
	}

	public static GeneralNames getInstance(
			ASN1TaggedObject obj,
			boolean explicit)
	{
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public static GeneralNames getInstance(Object obj){
		if (obj instanceof GeneralNames)
			return (GeneralNames)obj;
		else if (obj instanceof ASN1Sequence)
			return new GeneralNames((ASN1Sequence)obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Produce an object suitable for an ASN1OutputStream.
	 * <pre>
	 *     GeneralNames ::= SEQUENCE SIZE (1..MAX) OF GeneralName
	 * </pre>
	 */
	public DERObject toASN1Object() {
		return new DERSequence(generalNames);
	}

	public int size(){
		return generalNames.size();
	}

	public GeneralName get(int idx){
		return GeneralName.getInstance(generalNames.get(idx));
	}

	/**
	 * Appends at the end; equal names are neither merged nor rejected.
	 */
	public void add(GeneralName gn){
		generalNames.add(gn);
	}
}
