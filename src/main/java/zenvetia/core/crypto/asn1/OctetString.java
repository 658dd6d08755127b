/*
 * Holds an OCTET STRING whose contents are the raw bytes.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 OCTET STRING.
 */
public class OctetString extends Primitive {

  public OctetString() { tagNum = Asn1.TAG_OCTETSTRING; }

  /**
   * Stores the caller's array as is, without a copy, so later changes to it show up here.
   */
  public OctetString(byte[] value) { this(); contents = value; }

  /**
   * Returns the stored array itself, so a caller who writes to it changes this object.
   */
  public byte[] getContents() { return contents; }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    OctetString a = new OctetString();
    a.doDecode(data, pos);
    return a;
  }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("OCTET STRING " + contents.length + " bytes");
  }
}
