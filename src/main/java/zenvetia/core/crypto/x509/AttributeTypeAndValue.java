/*
 * Pairs a directory attribute type with a string value, built from a name or OID plus text, or
 * decoded from bytes or from an already parsed Sequence. Two static tables, filled once at class
 * load, map lowercase short names to OIDs and OIDs back to their short names, so a type given as
 * "CN" is stored as "cn", while an unknown type stays as given. On build the ASN.1 string type of
 * the value follows from the resolved type; on decode five string types are read.
 */
package zenvetia.core.crypto.x509;

import java.util.Hashtable;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.BMPString;
import zenvetia.core.crypto.asn1.IA5String;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.PrintableString;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.T61String;
import zenvetia.core.crypto.asn1.UTF8String;

/**
 * AttributeTypeAndValue ::= SEQUENCE { type OBJECT IDENTIFIER, value DirectoryString }. The
 * types of the RDN order table have short names (cn, ou, o, l, st, c, EmailAddress); others
 * keep their OID as name.
 */
public class AttributeTypeAndValue extends Sequence {

  /**
   * Keys are lowercased names, so every lookup must lowercase its key as the constructor does.
   */
  public static final Hashtable NAME_TO_OID = new Hashtable();
  /**
   * Keys are OID strings; values keep the table's case, such as EmailAddress.
   */
  public static final Hashtable OID_TO_NAME = new Hashtable();

  static {
    String[][] t = {
      { "cn", "2.5.4.3" }, { "c", "2.5.4.6" }, { "l", "2.5.4.7" }, { "st", "2.5.4.8" },
      { "o", "2.5.4.10" }, { "ou", "2.5.4.11" }, { "EmailAddress", "1.2.840.113549.1.9.1" } };
    for (int i = 0; i < t.length; i++) {
      NAME_TO_OID.put(t[i][0].toLowerCase(), t[i][1]);
      OID_TO_NAME.put(t[i][1], t[i][0]);
    }
  }

  public String type;
  public String value;

  public AttributeTypeAndValue(String type, String value) {
    String oid = (String) NAME_TO_OID.get(type.toLowerCase());
    this.type = oid != null ? (String) OID_TO_NAME.get(oid) : type;
    this.value = value;
    addComponent(new Oid(oid != null ? oid : type));
    // Country takes a PrintableString and email an IA5String; every other type, unknown OIDs
    // included, takes a UTF8String.
    if ("c".equals(this.type)) {
      addComponent(new PrintableString(value));
    } else if ("EmailAddress".equals(this.type)) {
      addComponent(new IA5String(value));
    } else {
      addComponent(new UTF8String(value));
    }
  }

  public AttributeTypeAndValue(byte[] encoded) throws Asn1Exception {
    doDecode(encoded);
    read();
  }

  public AttributeTypeAndValue(Object obj) throws Asn1Exception {
    if (!(obj instanceof Sequence)) {
      throw new Asn1Exception("Bad AttributeTypeAndValue info");
    }
    // Re-encodes the parsed sequence and decodes those bytes into this object, so its components
    // come from the bytes rather than from the passed object.
    doDecode(((Sequence) obj).encode());
    read();
  }

  private void read() throws Asn1Exception {
    // Needs exactly two components with an Oid first; a value of any string type not listed below
    // gives an empty value instead of an error.
    if (components.size() != 2 || !(components.elementAt(0) instanceof Oid)) {
      throw new Asn1Exception("Bad AttributeTypeAndValue info");
    }
    String oid = ((Oid) components.elementAt(0)).getOid();
    String name = (String) OID_TO_NAME.get(oid);
    type = name != null ? name : oid;
    Asn1 v = (Asn1) components.elementAt(1);
    if (v instanceof UTF8String) value = ((UTF8String) v).getString();
    else if (v instanceof PrintableString) value = ((PrintableString) v).getString();
    else if (v instanceof IA5String) value = ((IA5String) v).getString();
    else if (v instanceof T61String) value = ((T61String) v).getString();
    else if (v instanceof BMPString) value = ((BMPString) v).getString();
    else value = "";
  }

  public String getType() {
    return type;
  }

  public String getValue() {
    return value;
  }

  /** "type=value". */
  public String getName() {
    // Example: type "cn" with value "Example" gives "cn=Example".
    return type + "=" + value;
  }
}
