/*
 * Holds a BMPString whose contents are UTF-16BE bytes. The String constructor encodes, decode
 * builds an empty instance and hands it to doDecode, and getString decodes.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 BMPString.
 */
public class BMPString extends Primitive {

  public BMPString() { tagNum = Asn1.TAG_BMPSTRING; }

  /**
   * Two bytes per BMP character, so "AB" becomes 4 bytes; characters outside the BMP take 4 bytes
   * each.
   */
  public BMPString(String value) { this(); contents = value.getBytes(java.nio.charset.StandardCharsets.UTF_16BE); }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    BMPString a = new BMPString();
    a.doDecode(data, pos);
    return a;
  }

  public String getString() { return new String(contents, java.nio.charset.StandardCharsets.UTF_16BE); }

  public String toString() { return getString(); }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("BMPString " + getString());
  }
}
