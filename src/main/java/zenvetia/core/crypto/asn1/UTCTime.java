/*
 * Holds a UTCTime as ASCII content bytes; the time text is stored and handed back exactly as
 * given, with no parsing or format check, so getTime, getString and toString all return the same
 * text.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 UTCTime.
 */
public class UTCTime extends Primitive {

  public UTCTime() { tagNum = Asn1.TAG_UTCTIME; }

  public UTCTime(String value) { this(); contents = value.getBytes(java.nio.charset.StandardCharsets.US_ASCII); }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    UTCTime a = new UTCTime();
    a.doDecode(data, pos);
    return a;
  }

  public String getString() { return new String(contents, java.nio.charset.StandardCharsets.US_ASCII); }

  public String toString() { return getString(); }

  public String getTime() { return getString(); }

  /**
   * Sets its own depth one level below the caller's before spit runs, then prints the stored time
   * text.
   */
  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println("UTCTime " + getString());
  }
}
