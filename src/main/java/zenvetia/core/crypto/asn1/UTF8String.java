/*
 * Holds a UTF8String whose content bytes are the UTF-8 encoding of the value, and getString
 * decodes them back with the same charset, so text built here reads back unchanged after encoding.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 UTF8String.
 */
public class UTF8String extends Primitive {

  public UTF8String() { tagNum = Asn1.TAG_UTF8STRING; }

  public UTF8String(String value) { this(); contents = value.getBytes(java.nio.charset.StandardCharsets.UTF_8); }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    UTF8String a = new UTF8String();
    a.doDecode(data, pos);
    return a;
  }

  public String getString() { return new String(contents, java.nio.charset.StandardCharsets.UTF_8); }

  public String toString() { return getString(); }

  /**
   * Sets its own depth one level below the caller's before spit runs, then prints the decoded
   * text.
   */
  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("UTF8String " + getString());
  }
}
