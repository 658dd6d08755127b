package zenvetia.core.crypto.asn1;

/**
 * Raised when data is not valid ASN.1 or does not have the expected structure.
 */
public class Asn1Exception extends Exception {

  public Asn1Exception() {
    super();
  }

  public Asn1Exception(String msg) {
    super(msg);
  }
}
