/*
 * Holds a T61String whose content bytes map one to one to characters through ISO-8859-1, so text
 * below code point 256 survives building, encoding and reading back, while other characters are
 * replaced when the bytes are made.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 T61String.
 */
public class T61String extends Primitive {

  public T61String() { tagNum = Asn1.TAG_T61STRING; }

  public T61String(String value) { this(); contents = value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1); }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    T61String a = new T61String();
    a.doDecode(data, pos);
    return a;
  }

  public String getString() { return new String(contents, java.nio.charset.StandardCharsets.ISO_8859_1); }

  public String toString() { return getString(); }

  /**
   * Sets its own depth one level below the caller's before spit runs, then prints the type name
   * and the decoded text.
   */
  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("T61String " + getString());
  }
}
