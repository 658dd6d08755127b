/*
 * Models a constructed ASN.1 element as an ordered list of child elements. The static decode sends
 * every non-universal class to Explicit and universal SEQUENCE and SET OF to their own types,
 * falling back to a plain instance for other numbers; doDecode then reads children one by one with
 * Asn1.decode until the declared length or an end-of-contents pair is reached. Encoding
 * concatenates each child's encode output, and info prints the tree with indentation.
 */
package zenvetia.core.crypto.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import zenvetia.core.provider.ZenveTia;

public class Constructed extends Asn1 {
  public String typeName = "";
  /**
   * Children in wire order: decoding appends to it and doContents writes them in the same order.
   */
  public Vector components = new Vector();
  /**
   * These hide the same-named fields in Asn1, so setting them does not change what getErrorMsg
   * returns.
   */
  public static String errorCode = "";
  public static String errorMsg = "";
  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    byte value = (byte)(data[pos[0]] & Asn1.MASK_NUMBER);
    byte classType = (byte)(data[pos[0]] & Asn1.MASK_CLASS);
    // Any class other than universal goes to Explicit, whatever the tag number.
    if (classType != Asn1.TAG_CLASS_UNIVERSAL) {
      try {
        return Explicit.decode(data, pos);
      } catch (Asn1Exception ae) {
        errorMsg = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
        errorCode = "Error_0011";
        ZenveTia.setStatus("Status_0005");
        throw new Asn1Exception();
      } finally {
        ZenveTia.setStatus("Status_0002");
      }
    }

    if (value == Asn1.TAG_SEQUENCE) {
      try {
        return Sequence.decode(data, pos);
      } catch (Asn1Exception ae) {
        errorMsg = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
        errorCode = "Error_0011";
        ZenveTia.setStatus("Status_0005");
        throw new Asn1Exception();
      } finally {
        ZenveTia.setStatus("Status_0002");
      }
    }
    else if (value == Asn1.TAG_SETOF) {
      try {
        return SetOf.decode(data, pos);
      } catch (Asn1Exception ae) {
        errorMsg = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
        errorCode = "Error_0011";
        ZenveTia.setStatus("Status_0005");
        throw new Asn1Exception();
      } finally {
        ZenveTia.setStatus("Status_0002");
      }
    }
    else {
      try {
        Constructed a = new Constructed();
        a.doDecode(data, pos);
        return a;
      } catch (Asn1Exception ae) {
        errorMsg = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
        errorCode = "Error_0011";
        ZenveTia.setStatus("Status_0005");
        throw new Asn1Exception();
      } finally {
        ZenveTia.setStatus("Status_0002");
      }
    }
  }

  public Vector getComponents() { return components; }

  public void doTag(byte[] encoded) {
    // Only the single-byte identifier form is written, so tagNum has to fit in five bits and
    // classType must be one of the class constants.
    encoded[0] = (byte)(tagNum | Asn1.TAG_CONSTRUCTED | classType);
  }

  public void addComponent(Asn1 asn1) {
    components.addElement(asn1);
  }

  public byte[] doContents() throws IOException {
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    for (int i = 0; i < components.size(); i++) {
      Asn1 a = (Asn1)components.elementAt(i);
      bo.write(a.encode());
    }

    return bo.toByteArray();
  }

  public void doDecode(byte[] data, int[] pos) throws Asn1Exception {
    int[] savePos = new int[2];

    // Example: 30 06 02 01 05 02 01 07 gives start 2 and pos[1] 8; the children end at 5 and 8,
    // and the loop returns once 8 reaches pos[1]. A start of -1 means empty contents, with pos[1]
    // already set.
    int start = decodeLengthOctets(data, pos);
    if (start < 0) return;
    savePos[0] = start;
    // stops at the end of the contents or at end-of-contents octets (0x00 0x00)
    do {
      // Each child writes its end into savePos[1], which then becomes the start of the next child.
      components.addElement(Asn1.decode(data, savePos));
      start = savePos[1];
      savePos[0] = savePos[1];
      if (start >= pos[1]) return;
    } while (!(data[start] == 0 & data[start+1] == 0));
    // Only this exit moves pos[1], placing it just past the two zero bytes.
    pos[1] = start + 2;
  }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.println(typeName + " {");
    for (int i = 0; i < components.size(); i++) {
      Asn1 a = (Asn1)components.elementAt(i);
      a.info(this.depth);
    }
    spit();
    System.out.println("}");
  }
}
