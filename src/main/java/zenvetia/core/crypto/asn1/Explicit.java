/*
 * Represents an explicitly tagged wrapper, a constructed element of application, context-specific
 * or private class whose children are parsed like any other constructed element, with its class
 * and number read back from the identifier byte after parsing.
 */
package zenvetia.core.crypto.asn1;

public class Explicit extends Constructed {
  public Explicit() {}
  public Explicit(byte classType, int tagNum) {
    this.tagNum = tagNum;
    this.classType = classType;
  }
  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    Explicit a = new Explicit();
    a.doDecode(data, pos);
    a.tagNum = data[pos[0]] & Asn1.MASK_NUMBER;
    a.classType = (byte)(data[pos[0]] & Asn1.MASK_CLASS);
    return a;
  }

  /**
   * Returns the first child; Vector.elementAt throws when there are none.
   */
  public Asn1 getComponent() {
    return (Asn1)getComponents().elementAt(0);
  }

  public void doDecode(byte[] data, int[] pos) throws Asn1Exception {
    super.doDecode(data, pos);
    // The parent's doDecode writes only pos[1], so pos[0] still points at this element's tag byte.
    classType = (byte)(data[pos[0]] & Asn1.MASK_CLASS);
    tagNum = data[pos[0]] & Asn1.MASK_NUMBER;
  }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    if (classType == Asn1.TAG_CLASS_APPLICATION)
      System.out.println("[APPLICATION " + tagNum + "] {");
    else if (classType == Asn1.TAG_CLASS_CONTEXT)
      System.out.println("[CONTEXT-SPECIFIC " + tagNum + "] {");
    else if (classType == Asn1.TAG_CLASS_UNIVERSAL)
      System.out.println("[" + tagNum + "] {");
    for (int i = 0; i < components.size(); i++) {
      Asn1 a = (Asn1)components.elementAt(i);
      a.info(this.depth);
    }
    spit();
    System.out.println("}");
  }
}
