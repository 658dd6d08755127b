/*
 * Models an attribute as an OID type with a set of values, either built from a type and a list of
 * ASN.1 values, which become the SET OF components, or decoded from bytes, copying each SET OF
 * member into values.
 */
package zenvetia.core.crypto.x509;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.SetOf;

/**
 * Attribute ::= SEQUENCE { type OBJECT IDENTIFIER, values SET OF ANY }.
 */
public class Attribute extends Sequence {

  public String type;
  public List values = new ArrayList();

  /**
   * Each list element must be an Asn1 or the cast throws ClassCastException; the list itself
   * becomes values, so later changes to it show in getValues but not in the components already
   * added.
   */
  public Attribute(String type, List values) {
    this.type = type;
    this.values = values;
    addComponent(new Oid(type));
    SetOf set = new SetOf();
    for (int i = 0; i < values.size(); i++) {
      set.addComponent((Asn1) values.get(i));
    }
    addComponent(set);
  }

  public Attribute(byte[] encoded) throws Asn1Exception {
    doDecode(encoded);
    // Needs exactly two components; the first is then cast to Oid and the second to SetOf, so
    // other types there throw ClassCastException.
    if (components.size() != 2) {
      throw new Asn1Exception("Bad Attribute info");
    }
    type = ((Oid) components.elementAt(0)).getOid();
    Vector vals = ((SetOf) components.elementAt(1)).getComponents();
    for (int i = 0; i < vals.size(); i++) {
      values.add(vals.elementAt(i));
    }
  }

  public String getType() {
    return type;
  }

  public List getValues() {
    return values;
  }
}
