/*
 * Holds the ASN.1 NULL, which has no value.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 NULL.
 */
public class Null extends Primitive {

  public Null() { tagNum = Asn1.TAG_NULL; }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    Null a = new Null();
    a.doDecode(data, pos);
    return a;
  }

  /**
   * Returns null instead of a byte array, since NULL carries no value.
   */
  public byte[] doContents() { return null; }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    // Appends an empty string after the tag name, so nothing follows it.
    System.out.println("NULL " + "");
  }
}
