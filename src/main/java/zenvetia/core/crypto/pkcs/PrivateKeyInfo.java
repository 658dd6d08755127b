/*
 * Builds a PKCS #8 PrivateKeyInfo for encoding: the constructor appends version 0, the algorithm
 * identifier and the key octets as components, and the fields keep the same algorithm object and
 * key array for the getters.
 */
package zenvetia.core.crypto.pkcs;

import zenvetia.core.crypto.asn1.Integer;
import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.x509.AlgorithmId;

/**
 * PrivateKeyInfo ::= SEQUENCE { version INTEGER (0), privateKeyAlgorithm AlgorithmIdentifier,
 * privateKey OCTET STRING } (PKCS #8).
 */
public class PrivateKeyInfo extends Sequence {

  public AlgorithmId algorithm;
  public byte[] privateKey;

  public PrivateKeyInfo(AlgorithmId algorithm, byte[] privateKey) {
    this.algorithm = algorithm;
    this.privateKey = privateKey;
    // Order matters: the SEQUENCE keeps components in the order added, so these three calls fix
    // the order version, algorithm, key in the encoding.
    addComponent(new Integer(0));
    addComponent(algorithm);
    addComponent(new OctetString(privateKey));
  }

  public AlgorithmId getAlgorithm() {
    return algorithm;
  }

  public byte[] getPrivateKey() {
    return privateKey;
  }
}
