/*
 * Holds an INTEGER as big-endian two's-complement contents, built from a BigInteger or an int.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 INTEGER.
 */
public class Integer extends Primitive {

  public Integer() { tagNum = Asn1.TAG_INTEGER; }

  /**
   * Minimal encoding, so 255 becomes {00, FF} and keeps its positive sign.
   */
  public Integer(java.math.BigInteger value) { this(); contents = value.toByteArray(); }

  public Integer(int value) { this(java.math.BigInteger.valueOf(value)); }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    Integer a = new Integer();
    a.doDecode(data, pos);
    return a;
  }

  public java.math.BigInteger getBigInteger() { return new java.math.BigInteger(contents); }

  /**
   * Keeps only the low 32 bits, so larger values wrap; use getBigInteger for the full value.
   */
  public int getInt() { return getBigInteger().intValue(); }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("INTEGER " + getBigInteger());
  }
}
