/*
 * Holds an IA5String as US-ASCII bytes.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 IA5String.
 */
public class IA5String extends Primitive {

  public IA5String() { tagNum = Asn1.TAG_IA5STRING; }

  /**
   * Characters outside ASCII are replaced with '?' when encoded.
   */
  public IA5String(String value) { this(); contents = value.getBytes(java.nio.charset.StandardCharsets.US_ASCII); }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    IA5String a = new IA5String();
    a.doDecode(data, pos);
    return a;
  }

  /**
   * Bytes above 7F decode to the replacement character.
   */
  public String getString() { return new String(contents, java.nio.charset.StandardCharsets.US_ASCII); }

  public String toString() { return getString(); }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("IA5String " + getString());
  }
}
