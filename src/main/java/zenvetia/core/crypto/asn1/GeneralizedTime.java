/*
 * Holds a GeneralizedTime as ASCII text, with no parsing or validation of the time format.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 GeneralizedTime.
 */
public class GeneralizedTime extends Primitive {

  public GeneralizedTime() { tagNum = Asn1.TAG_GENERALIZEDTIME; }

  /**
   * The string is stored as given; characters outside ASCII become '?'.
   */
  public GeneralizedTime(String value) { this(); contents = value.getBytes(java.nio.charset.StandardCharsets.US_ASCII); }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    GeneralizedTime a = new GeneralizedTime();
    a.doDecode(data, pos);
    return a;
  }

  public String getString() { return new String(contents, java.nio.charset.StandardCharsets.US_ASCII); }

  public String toString() { return getString(); }

  /**
   * Returns the same raw text as getString, not a parsed date.
   */
  public String getTime() { return getString(); }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("GeneralizedTime " + getString());
  }
}
