/*
 * Represents one alternative of the GeneralName choice as a context tag number plus the value
 * stored under that tag. Values come either from the constructors or from getInstance, which picks
 * a decoder by the tag number of a tagged object. toASN1Object writes the value back under that
 * same tag with implicit tagging. tag and generalName must therefore agree for the output to
 * decode again.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

public class GeneralName extends ASN1Encodable implements ASN1Choice {
	public static final int TYPE_OTHER_NAME     = 0;
	public static final int TYPE_RFC822_NAME    = 1;
	public static final int TYPE_DNS_NAME       = 2;
	public static final int TYPE_X400_ADDRESS   = 3;
	public static final int TYPE_DIRECTORY_NAME = 4;
	public static final int TYPE_EDI_PARTY_NAME = 5;
	public static final int TYPE_UNIFORM_RESOURCE_IDENTIFIER = 6;
	public static final int TYPE_IP_ADDRESS     = 7;
	public static final int TYPE_REGISTERED_ID  = 8;

	/**
	 * Holds one of the TYPE_ constants; the constructor taking an int and an ASN1Encodable stores
	 * any int without checking it.
	 */
	public int tag;
	public DEREncodable generalName = null;

	public GeneralName(int tag, String value){
		this.tag = tag;
		switch(this.tag){
			case TYPE_RFC822_NAME:
			case TYPE_DNS_NAME:
			case TYPE_UNIFORM_RESOURCE_IDENTIFIER:
				// These three alternatives are IA5 strings; for example, new
				// GeneralName(TYPE_DNS_NAME, value) stores a DERIA5String that encodes as [2],
				// with the IA5String tag replaced.
				generalName = new DERIA5String(value);
				break;
			// IP address stored as the bytes of the given string
			case TYPE_IP_ADDRESS:
				generalName = new DEROctetString(value.getBytes());
				break;
			default:
				// Tags 0, 3, 4, 5 and 8, and any other number, are rejected here; the Name and
				// AnotherName constructors cover the directory-name and other-name cases.
				throw new IllegalArgumentException(Resource.getErrMsg_OnlySupported("rfc822Name, dnsName, uniformResourceIdentifier, ipAddress"));
		}
	}

	public GeneralName(Name n) {
		tag = TYPE_DIRECTORY_NAME;
		generalName = n;
	}

	public GeneralName(AnotherName an) {
		tag = TYPE_OTHER_NAME;
		generalName = an;
	}

	public GeneralName(int tag, ASN1Encodable name) {
		this.tag = tag;
		generalName = name;
	}

	public static GeneralName getInstance(Object obj)
	{
		if (obj instanceof GeneralName)
		{
			return (GeneralName)obj;
		}

		if (obj instanceof ASN1TaggedObject)
		{
			ASN1TaggedObject tagged = (ASN1TaggedObject)obj;
			int tag = tagged.getTagNo();
			// Only tags 0, 1, 2, 4, 6 and 7 are decoded; tags 3, 5, 8 and any other number fall
			// through the switch to the exception below. Each value is read with implicit tagging,
			// matching toASN1Object.
			switch (tag)
			{
			case TYPE_OTHER_NAME:
				return new GeneralName(tag, AnotherName.getInstance(tagged,false));
			case TYPE_RFC822_NAME:
			case TYPE_DNS_NAME:
			case TYPE_UNIFORM_RESOURCE_IDENTIFIER:
				return new GeneralName(tag, DERIA5String.getInstance(tagged, false));
			case TYPE_DIRECTORY_NAME:
				return new GeneralName(tag, Name.getInstance(tagged, false));
			case TYPE_IP_ADDRESS:
				return new GeneralName(tag, DEROctetString.getInstance(tagged, false));
			}
		}

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	public static GeneralName getInstance(
				ASN1TaggedObject obj,
				boolean explicit)
		{
			// Passes the inner object of the tagged wrapper to the Object overload, so that inner
			// object must itself be a GeneralName or a tagged object.
			return getInstance(obj.getObject());
		}

	/**
	 * Produce an object suitable for an ASN1OutputStream.
	 * <pre>
	 *     GeneralName ::= CHOICE {
	 *          otherName                       [0]     OtherName,
	 *          rfc822Name                      [1]     IA5String,
	 *          dNSName                         [2]     IA5String,
	 *          x400Address                     [3]     ORAddress,
	 *          directoryName                   [4]     Name,
	 *          ediPartyName                    [5]     EDIPartyName,
	 *          uniformResourceIdentifier       [6]     IA5String,
	 *          iPAddress                       [7]     OCTET STRING,
	 *          registeredID                    [8]     OBJECT IDENTIFIER}
	 * </pre>
	 */
	public DERObject toASN1Object() {
		// false selects implicit tagging: the value's own tag is replaced by [tag], which
		// getInstance relies on when it decodes with explicit set to false.
		return new DERTaggedObject(false, tag, generalName);
	}

	public int getTag(){
		return tag;
	}
	public DEREncodable getName(){
		return generalName;
	}
}
