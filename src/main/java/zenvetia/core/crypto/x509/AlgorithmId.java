package zenvetia.core.crypto.x509;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Null;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Sequence;

/**
 * AlgorithmIdentifier ::= SEQUENCE { algorithm OBJECT IDENTIFIER, parameters ANY OPTIONAL }.
 */
public class AlgorithmId extends Sequence {

  public String oid;
  public Asn1 params;

  /** The algorithm with a NULL parameter. */
  public AlgorithmId(String oid) {
    this(oid, (Asn1) null);
  }

  /** The algorithm with a NULL parameter, or with none when withNullParams is false. */
  public AlgorithmId(String oid, boolean withNullParams) {
    this.oid = oid;
    addComponent(new Oid(oid));
    if (withNullParams) {
      params = new Null();
      addComponent(params);
    }
  }

  /** The algorithm with the given parameters; null stands for a NULL parameter. */
  public AlgorithmId(String oid, Asn1 params) {
    this.oid = oid;
    this.params = params == null ? new Null() : params;
    addComponent(new Oid(oid));
    addComponent(this.params);
  }

  public AlgorithmId(byte[] encoded) throws Asn1Exception {
    doDecode(encoded);
    read();
  }

  public AlgorithmId(Object obj) throws Asn1Exception {
    if (!(obj instanceof Sequence)) {
      throw new Asn1Exception("Bad AlgorithmId info");
    }
    doDecode(((Sequence) obj).encode());
    read();
  }

  private void read() throws Asn1Exception {
    if (components.size() < 1 || !(components.elementAt(0) instanceof Oid)) {
      throw new Asn1Exception("Bad AlgorithmId info");
    }
    oid = ((Oid) components.elementAt(0)).getOid();
    if (components.size() > 1) {
      params = (Asn1) components.elementAt(1);
    }
  }

  public String getOid() {
    return oid;
  }

  public Asn1 getParams() {
    return params;
  }
}
