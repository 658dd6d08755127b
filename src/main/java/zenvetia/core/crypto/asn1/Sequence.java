package zenvetia.core.crypto.asn1;

/**
 * ASN.1 SEQUENCE: the components in the order added or read.
 */
public class Sequence extends Constructed {

  public Sequence() {
    tagNum = Asn1.TAG_SEQUENCE;
    typeName = "SEQUENCE";
  }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    Sequence a = new Sequence();
    a.doDecode(data, pos);
    return a;
  }

  public Asn1 getComponent(int index) {
    return (Asn1) components.elementAt(index);
  }

  public int size() {
    return components.size();
  }
}
