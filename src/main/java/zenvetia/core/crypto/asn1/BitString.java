/*
 * Holds a BIT STRING whose contents are the unused-bit count followed by the data bytes.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 BIT STRING.
 */
public class BitString extends Primitive {

  public BitString() { tagNum = Asn1.TAG_BITSTRING; }

  public BitString(byte[] value) { this(value, 0); }

  public BitString(byte[] value, int unusedBits) {
    this();
    contents = new byte[value.length + 1];
    // The count byte goes first, so value {A0} with 5 unused bits is stored as {05, A0}.
    // unusedBits is not range-checked.
    contents[0] = (byte) unusedBits;
    System.arraycopy(value, 0, contents, 1, value.length);
  }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    BitString a = new BitString();
    a.doDecode(data, pos);
    return a;
  }

  /** The bits without the leading unused-bits count. */
  public byte[] getBytes() {
    // Needs at least the count byte; with empty contents the length would be -1 and the array
    // allocation throws.
    byte[] b = new byte[contents.length - 1];
    System.arraycopy(contents, 1, b, 0, b.length);
    return b;
  }

  public int getUnusedBits() { return contents[0]; }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("BIT STRING " + (contents.length - 1) + " bytes");
  }
}
