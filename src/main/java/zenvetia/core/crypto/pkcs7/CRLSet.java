/*
 * Wraps a set of X509CRL objects as an ASN.1 SET OF and keeps the CRL set and the ASN.1 components
 * in step. Building re-decodes each CRL's encoding into a component, and decoding turns each
 * component back into an X509CRLImpl.
 */
package zenvetia.core.crypto.pkcs7;

import java.security.cert.CRLException;
import java.security.cert.X509CRL;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.SetOf;
import zenvetia.core.crypto.x509.X509CRLImpl;

public final class CRLSet extends SetOf {

	public CRLSet(Set crls) throws Asn1Exception, CRLException {
		super();
		this.crls = crls;
		Iterator it = crls.iterator();

		while(it.hasNext()) {
			X509CRL crl = (X509CRL)it.next();
			addComponent(Asn1.decode(crl.getEncoded()));
		}
	}

	public CRLSet(byte[] encoded) throws Asn1Exception {
		super();
		doDecode(encoded);

		this.crls = new HashSet();
		for(int i = 0; i < this.components.size(); i++)
			this.crls.add(new X509CRLImpl(((Asn1)this.components.elementAt(i)).encode()));
	}

	public Set getCRLs() {
		return this.crls;
	}

	/**
	 * This is the Set passed in, or the one built while decoding, and the getter hands out this
	 * same reference.
	 */
	public Set crls;

};
