/*
 * Maps provider algorithm names to dotted OID strings and back through two maps built once at
 * class load from a single table. Name lookups ignore case, while the reverse lookup returns the
 * table's own spelling; unknown keys give null.
 */
package zenvetia.core.provider.oid;

import java.util.HashMap;

/**
 * Algorithm names of the provider and their object identifiers.
 */
public class OID {

  private static final String[][] TABLE = {
    { "SHA1", "1.3.14.3.2.26" },
    { "SHA-256", "2.16.840.1.101.3.4.2.1" },
    { "SHA-384", "2.16.840.1.101.3.4.2.2" },
    { "SHA-512", "2.16.840.1.101.3.4.2.3" },
    { "SHA-224", "2.16.840.1.101.3.4.2.4" },
    { "MD5", "1.2.840.113549.2.5" },
    { "HAS160", "1.2.410.200004.1.2" },
    { "RSA", "1.2.840.113549.1.1.1" },
    { "MD5withRSA", "1.2.840.113549.1.1.4" },
    { "SHA1withRSA", "1.2.840.113549.1.1.5" },
    { "SHA256withRSA", "1.2.840.113549.1.1.11" },
    { "SHA384withRSA", "1.2.840.113549.1.1.12" },
    { "SHA512withRSA", "1.2.840.113549.1.1.13" },
    { "SHA-1/DSA", "1.2.840.10040.4.3" },
    { "DESede/CBC", "1.2.840.113549.3.7" },
    { "SEED/CBC", "1.2.410.200004.1.4" },
  };

  private static final HashMap NAME_TO_OID = new HashMap();
  private static final HashMap OID_TO_NAME = new HashMap();

  static {
    for (int i = 0; i < TABLE.length; i++) {
      // Names are upper-cased as keys, so getAlgOid("sha1") matches the SHA1 row.
      NAME_TO_OID.put(TABLE[i][0].toUpperCase(), TABLE[i][1]);
      // Every OID appears once in the table, so the reverse map keeps each row's name.
      OID_TO_NAME.put(TABLE[i][1], TABLE[i][0]);
    }
    // Extra spellings for name lookup only: "SHA-1" and "SHA256" resolve, but getAlgName of those
    // OIDs still returns "SHA1" and "SHA-256".
    NAME_TO_OID.put("SHA-1", "1.3.14.3.2.26");
    NAME_TO_OID.put("SHA256", "2.16.840.1.101.3.4.2.1");
  }

  /** The OID of an algorithm name (case-insensitive), or null if unknown. */
  public static String getAlgOid(String name) {
    // A null name gives null instead of throwing.
    return name == null ? null : (String) NAME_TO_OID.get(name.toUpperCase());
  }

  /** The name of an algorithm OID, or null if unknown. */
  public static String getAlgName(String oid) {
    // Exact string match, so the OID must be written in dotted form as in the table.
    return (String) OID_TO_NAME.get(oid);
  }
}
