/*
 * Holds a GeneralString as ISO-8859-1 bytes, one byte per character.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 GeneralString.
 */
public class GeneralString extends Primitive {

  public GeneralString() { tagNum = Asn1.TAG_GENERALSTRING; }

  /**
   * Characters above U+00FF cannot be mapped and are replaced with '?' by getBytes.
   */
  public GeneralString(String value) { this(); contents = value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1); }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    GeneralString a = new GeneralString();
    a.doDecode(data, pos);
    return a;
  }

  /**
   * Every byte decodes to exactly one character, so any contents can be read back.
   */
  public String getString() { return new String(contents, java.nio.charset.StandardCharsets.ISO_8859_1); }

  public String toString() { return getString(); }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("GeneralString " + getString());
  }
}
