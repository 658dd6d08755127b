package zenvetia.core.crypto.x509;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Sequence;

/**
 * A CRL read into this library's structures: CertificateList ::= SEQUENCE { tbsCertList,
 * signatureAlgorithm, signatureValue }.
 */
public class X509CRLImpl extends Sequence {

  public X509CRLImpl(byte[] encoded) throws Asn1Exception {
    doDecode(encoded);
    if (components.size() != 3) {
      throw new Asn1Exception("Bad CertificateList info");
    }
  }

  public Sequence getTBSCertList() {
    return (Sequence) components.elementAt(0);
  }
}
