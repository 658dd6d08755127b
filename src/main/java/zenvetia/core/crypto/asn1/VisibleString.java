/*
 * Holds a VisibleString as ASCII content bytes; characters outside ASCII are replaced when the
 * bytes are made, so only ASCII text reads back unchanged.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 VisibleString.
 */
public class VisibleString extends Primitive {

  public VisibleString() { tagNum = Asn1.TAG_VISIBLESTRING; }

  public VisibleString(String value) { this(); contents = value.getBytes(java.nio.charset.StandardCharsets.US_ASCII); }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    VisibleString a = new VisibleString();
    a.doDecode(data, pos);
    return a;
  }

  public String getString() { return new String(contents, java.nio.charset.StandardCharsets.US_ASCII); }

  public String toString() { return getString(); }

  /**
   * Sets its own depth one level below the caller's before spit runs, then prints the decoded
   * text.
   */
  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("VisibleString " + getString());
  }
}
