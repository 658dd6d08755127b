package zenvetia.core.crypto.asn1;

/**
 * ASN.1 SET OF: the components in the order added or read.
 */
public class SetOf extends Constructed {

  public SetOf() {
    tagNum = Asn1.TAG_SETOF;
    typeName = "SET OF";
  }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    SetOf a = new SetOf();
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
