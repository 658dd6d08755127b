/*
 * Holds an ENUMERATED value as big-endian two's-complement bytes.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 ENUMERATED.
 */
public class Enumerated extends Primitive {

  public Enumerated() { tagNum = Asn1.TAG_ENUMERATED; }

  /**
   * toByteArray uses minimal bytes, so 128 becomes {00, 80} and -1 becomes {FF}.
   */
  public Enumerated(int value) { this(); contents = java.math.BigInteger.valueOf(value).toByteArray(); }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    Enumerated a = new Enumerated();
    a.doDecode(data, pos);
    return a;
  }

  /**
   * intValue keeps only the low 32 bits of a larger value, and empty contents make the BigInteger
   * constructor throw.
   */
  public int getValue() { return new java.math.BigInteger(contents).intValue(); }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("ENUMERATED " + getValue());
  }
}
