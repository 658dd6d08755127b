/*
 * Converts OBJECT IDENTIFIER contents between dotted decimal text and their encoded bytes, where
 * the first byte packs the first two arcs as first*40+second and every later arc is a run of
 * base-128 groups whose high bit marks that more groups follow.
 */
package zenvetia.core.crypto.asn1;

import java.util.StringTokenizer;

public class Oid extends Primitive {
  public Oid() { tagNum = Asn1.TAG_OID; }
  public Oid(String oid) { tagNum = Asn1.TAG_OID; contents = toContents(oid); }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    Oid a = new Oid();
    a.doDecode(data, pos);
    return a;
  }

  public String getOid() {
    StringBuffer val = new StringBuffer();

    // For the byte 0x2A, 42 divides into arcs 1 and 2.
    val.append((contents[0]/40));
    val.append("." + (contents[0]%40));
    int len = 0;
    // Example 0x86 0x48: 6 is kept with its high bit stripped, then 6<<7|0x48 gives 840, which is
    // appended when a byte with a clear high bit ends the arc.
    for (int i = 1; i < contents.length; i++) {
      if ((contents[i] & 0x80) == 0) {
        len = len << 7 | contents[i];
        val.append("." + len);
        len = 0;
      } else {
        len = len << 7 | contents[i] & 0x7F;
      }
    }
    return val.toString();
  }

  /**
   * Needs at least two arcs, and the bytes for all arcs after the second must fit in the 50-byte
   * scratch buffer.
   */
  public static final byte[] toContents(String oid) {
    StringTokenizer st = new StringTokenizer(oid, ".", false);
    int values[] = new int[st.countTokens()];
    for (int i = 0; i < values.length; i++) {
      values[i] = java.lang.Integer.parseInt(st.nextToken());
    }
    byte[] tmp = new byte[50];
    int move = 0;
    // sub-identifiers are written in reverse (last one first) and reversed below
    for (int i = values.length - 1; i > 1; i--) {
      int val = values[i];
      boolean firstOne = true;
      do {
        tmp[move] = (byte)(0x80 | (val & 0x7F));
        if (firstOne) tmp[move] = (byte)(tmp[move] & 0x7F);
        val = val >>> 7;
        move++;
        firstOne = false;
      } while (val != 0);
    }
    byte[] contents = new byte[move+1];
    for (int i = 1; i < contents.length; i++) {
      contents[i] = tmp[move - i];
    }
    // For arcs 1 and 2 this is 42, or 0x2A.
    contents[0] = (byte)(values[0]*40 + values[1]);

    return contents;
  }

  public void info(int depth) {
    this.depth = depth + 1;
    spit();
    System.out.print("OBJECT IDENTIFIER ");
    System.out.println(getOid());
  }
}
