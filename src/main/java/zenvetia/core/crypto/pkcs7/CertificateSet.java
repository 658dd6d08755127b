/*
 * Holds X.509 certificates both as a Java Set and as ASN.1 SET OF components. The two Set-taking
 * constructors encode the certificates into components, either one component per certificate or
 * all of them inside one nested Sequence. The byte constructor decodes the components and rebuilds
 * the certificates with a CertificateFactory.
 */
package zenvetia.core.crypto.pkcs7;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Explicit;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.SetOf;

public final class CertificateSet extends SetOf {

	public CertificateSet(Set certs) throws Asn1Exception, CertificateException {
		super();
		this.certs = certs;
		Iterator it = certs.iterator();

		while(it.hasNext()) {
			X509Certificate cert = (X509Certificate)it.next();
			addComponent(Asn1.decode(cert.getEncoded()));
		}
	}

	/**
	 * Puts a single Sequence holding every certificate into the set, instead of one component per
	 * certificate.
	 */
	public CertificateSet(Set certs, boolean second) throws Asn1Exception, CertificateException {
		super();
		this.certs = certs;
		Sequence sequence = new Sequence();

		Iterator it = this.certs.iterator();
		while(it.hasNext()) {
			X509Certificate cert = (X509Certificate)it.next();
			sequence.addComponent(Asn1.decode(cert.getEncoded()));
		}

		addComponent(sequence);
	}

	public CertificateSet(byte[] encoded) throws Asn1Exception {
		super();
		doDecode(encoded);

		try {
			CertificateFactory cf = CertificateFactory.getInstance("X509");
            this.certs = new HashSet();

            // Each component is re-encoded and parsed as one certificate, so a set of three
            // components yields three certificates.
            for(int i = 0; i < this.components.size(); i++) {
            	ByteArrayInputStream bais = new ByteArrayInputStream(((Asn1)this.components.elementAt(i)).encode());


                X509Certificate x509 = (X509Certificate) cf.generateCertificate(bais);
                this.certs.add(x509);
            }
		} catch (Exception _e) {
			// When any component fails to parse, the first component is taken as an explicit
			// wrapper whose inner element is one certificate. Certificates added before the
			// failure stay in the set.
			Explicit explicit = (Explicit) this.components.elementAt(0);

			try {
				ByteArrayInputStream bais = new ByteArrayInputStream(explicit.getComponent().encode());

				CertificateFactory cf = CertificateFactory.getInstance("X509");
				X509Certificate x509 = (X509Certificate) cf.generateCertificate(bais);
				this.certs.add(x509);
			} catch (Exception _e1) {
				System.out.println("_e exception");
			}
		}
	}

	public Set getCerts() {
		return this.certs;
	}

	public Set certs;

};
