/*
 * Builds a SET OF attributes in a fixed order and parses one back into a Set of Attribute objects.
 * When building, the content-type, signing-time and message-digest attributes, identified by their
 * PKCS #9 OIDs, are placed first, and every other attribute follows.
 */
package zenvetia.core.crypto.pkcs7;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.SetOf;
import zenvetia.core.crypto.asn1.UTCTime;
import zenvetia.core.crypto.x509.Attribute;

public final class SignedAttributes extends SetOf {

	public SignedAttributes(Set atts) {
		super();
		this.atts = atts;
		Iterator it = this.atts.iterator();

		Attribute contentType = null;
		Attribute signingTime = null;
		Attribute messageDigest = null;

		// If several attributes share one of the three types, the last one iterated is kept here,
		// and the second loop skips the rest.
		while(it.hasNext()) {
			Attribute att = (Attribute)it.next();

			if(att.getType().equals("1.2.840.113549.1.9.3")) contentType = att;
			else if(att.getType().equals("1.2.840.113549.1.9.5")) signingTime = att;
			else if(att.getType().equals("1.2.840.113549.1.9.4")) messageDigest = att;
		}

		if(null != contentType) addComponent(contentType);
		if(null != signingTime) addComponent(signingTime);
		if(null != messageDigest) addComponent(messageDigest);

		// The second pass appends the remaining attributes in the Set's iteration order, after the
		// three fixed ones.
		it = this.atts.iterator();
		while(it.hasNext()) {
			Attribute att = (Attribute)it.next();

			if(att.getType().equals("1.2.840.113549.1.9.3") ||
			   att.getType().equals("1.2.840.113549.1.9.5") ||
			   att.getType().equals("1.2.840.113549.1.9.4")) continue;

			this.addComponent(att);
		}

		for(int i = 0; i < components.size(); i++) {
			Attribute attribute = (Attribute)components.elementAt(i);
		}
	}

	public SignedAttributes(byte[] encoded) throws Asn1Exception {
		super();
		doDecode(encoded);

		this.atts = new HashSet();
		for(int i = 0; i < this.components.size(); i++)
			this.atts.add(new Attribute(((Asn1)this.components.elementAt(i)).encode()));
	}

	public Set getAttributes() {
		return this.atts;
	}

	/**
	 * Returns the first value of the last signing-time attribute found, cast to UTCTime, or null
	 * when none is present.
	 */
	public UTCTime getSignedTime() {
		Iterator it = this.atts.iterator();
		UTCTime signedTime = null;

		while(it.hasNext()) {
			Attribute attribute = (Attribute)it.next();

			if(attribute.getType().equals("1.2.840.113549.1.9.5"))
				signedTime = (UTCTime)attribute.getValues().get(0);
		}

		return signedTime;
	}

	public Set atts;

};
