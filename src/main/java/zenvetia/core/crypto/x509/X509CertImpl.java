/*
 * Decodes a certificate, checks that it has three top-level components, and builds a
 * TBSCertificate from the first; the issuer, subject and serial getters all delegate to that
 * object.
 */
package zenvetia.core.crypto.x509;

import java.math.BigInteger;
import java.security.Principal;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Sequence;

/**
 * A certificate read into this library's structures: Certificate ::= SEQUENCE { tbsCertificate,
 * signatureAlgorithm, signatureValue }.
 */
public class X509CertImpl extends Sequence {

  public TBSCertificate tbs;

  public X509CertImpl(byte[] encoded) throws Asn1Exception {
    doDecode(encoded);
    // Only the component count is checked here; the signature algorithm and signature value are
    // neither read nor checked.
    if (components.size() != 3) {
      throw new Asn1Exception("Bad Certificate info");
    }
    // tbs is set only after the count check passes, so a constructed object always has it.
    tbs = new TBSCertificate(components.elementAt(0));
  }

  public TBSCertificate getTBSCertificate() {
    return tbs;
  }

  public Principal getIssuerDN() {
    return tbs.getIssuer();
  }

  public Principal getSubjectDN() {
    return tbs.getSubject();
  }

  public BigInteger getSerialNumber() {
    return tbs.getSerialNumber();
  }
}
