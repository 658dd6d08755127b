/*
 * Holds a BOOLEAN as a single contents byte.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 BOOLEAN.
 */
public class Boolean extends Primitive {

  public Boolean() { tagNum = Asn1.TAG_BOOLEAN; }

  /**
   * true is written as FF and false as 00.
   */
  public Boolean(boolean value) { this(); contents = new byte[] { value ? (byte)0xFF : 0 }; }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    Boolean a = new Boolean();
    a.doDecode(data, pos);
    return a;
  }

  /**
   * Reads only the first byte, and any non-zero byte counts as true.
   */
  public boolean getValue() { return contents[0] != 0; }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("BOOLEAN " + getValue());
  }
}
