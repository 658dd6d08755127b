/*
 * Reads certificate extensions, from bytes or from a parsed Sequence, into a map from OID to
 * extnValue octets and two sets that split the OIDs by criticality. read walks each Extension in
 * order, taking the first component as the OID, the last as the value, and the middle one as the
 * flag when present. The getters hand out these live collections.
 */
package zenvetia.core.crypto.x509;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Boolean;
import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Sequence;

/**
 * Extensions ::= SEQUENCE OF Extension, Extension ::= SEQUENCE { extnID OBJECT IDENTIFIER,
 * critical BOOLEAN DEFAULT FALSE, extnValue OCTET STRING }.
 */
public class Extensions extends Sequence {

  public HashMap values = new HashMap();
  public Set criticalOIDs = new HashSet();
  public Set nonCriticalOIDs = new HashSet();

  public Extensions(byte[] encoded) throws Asn1Exception {
    doDecode(encoded);
    read();
  }

  public Extensions(Object obj) throws Asn1Exception {
    if (!(obj instanceof Sequence)) {
      throw new Asn1Exception("Bad Extensions info");
    }
    doDecode(((Sequence) obj).encode());
    read();
  }

  /**
   * Each Extension must be a Sequence; its first component is cast to Oid and its last to
   * OctetString, so other shapes throw ClassCastException instead of Asn1Exception.
   */
  private void read() throws Asn1Exception {
    for (int i = 0; i < components.size(); i++) {
      if (!(components.elementAt(i) instanceof Sequence)) {
        throw new Asn1Exception("Bad Extension info");
      }
      Vector ext = ((Sequence) components.elementAt(i)).getComponents();
      String oid = ((Oid) ext.elementAt(0)).getOid();
      // The flag is read only when more than two components are present; with two the DEFAULT
      // FALSE applies. Example: {oid, TRUE, value} is critical, {oid, value} is not.
      boolean critical = ext.size() > 2 && ((Boolean) ext.elementAt(1)).getValue();
      // A repeated OID replaces the earlier value in the map, and the OID can then sit in both
      // sets if the two entries differ in criticality.
      values.put(oid, ((OctetString) ext.elementAt(ext.size() - 1)).getBytes());
      if (critical) {
        criticalOIDs.add(oid);
      } else {
        nonCriticalOIDs.add(oid);
      }
    }
  }

  public Set getCriticalOIDs() {
    return criticalOIDs;
  }

  public Set getNonCriticalOIDs() {
    return nonCriticalOIDs;
  }

  /** The extnValue octets of the extension, or null if absent. */
  public byte[] getValue(String oid) {
    return (byte[]) values.get(oid);
  }
}
