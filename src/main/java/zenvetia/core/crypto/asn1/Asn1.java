/*
 * Base type for a small ASN.1 codec: static decode reads one identifier byte and hands off to the
 * constructed or primitive subtype, which fills itself from the buffer, while encode builds the
 * tag, length and contents octets through the doContents and doTag hooks each subclass supplies.
 * Decoding threads a two-int position array through every call: slot 0 holds the offset of the
 * element's tag byte and slot 1 receives the offset just past its contents, so a parent can read
 * its children one after another. The encode result is cached in encoded until a tag setter clears
 * it. Parse failures set static error fields and report a status through ZenveTia.
 */
package zenvetia.core.crypto.asn1;

import java.io.IOException;

import zenvetia.core.provider.ZenveTia;

public abstract class Asn1 {
  /**
   * Tag classes occupy the top two bits of the identifier byte; MASK_CLASS extracts them.
   */
  public static final byte TAG_CLASS_UNIVERSAL = (byte)0x00;
  public static final byte TAG_CLASS_APPLICATION = (byte)0x40;
  public static final byte TAG_CLASS_CONTEXT = (byte)0x80;
  public static final byte TAG_CLASS_PRIVATE = (byte)0xC0;

  public static final byte TAG_PRIMITIVE = (byte)0x00;
  public static final byte TAG_CONSTRUCTED = (byte)0x20;

  /**
   * Universal tag numbers, compared against the low five bits selected by MASK_NUMBER.
   */
  public static final byte TAG_BOOLEAN = (byte)0x01;
  public static final byte TAG_INTEGER = (byte)0x02;
  public static final byte TAG_BITSTRING = (byte)0x03;
  public static final byte TAG_OCTETSTRING = (byte)0x04;
  public static final byte TAG_NULL = (byte)0x05;
  public static final byte TAG_OID = (byte)0x06;
  public static final byte TAG_ENUMERATED = (byte)0x0A;
  public static final byte TAG_UTF8STRING = (byte)0x0C;
  public static final byte TAG_SEQUENCE = (byte)0x10;
  public static final byte TAG_SETOF = (byte)0x11;

  public static final byte TAG_PRINTABLESTRING = (byte)0x13;
  public static final byte TAG_T61STRING = (byte)0x14;
  public static final byte TAG_IA5STRING = (byte)0x16;
  public static final byte TAG_UTCTIME = (byte)0x17;
  public static final byte TAG_GENERALIZEDTIME = (byte)0x18;
  public static final byte TAG_GENERALSTRING = (byte)0x1B;
  public static final byte TAG_VISIBLESTRING = (byte)0x1A;
  public static final byte TAG_BMPSTRING = (byte)0x1E;

  public static final byte MASK_CLASS = (byte)0xC0;
  public static final byte MASK_CONSTRUCTED = (byte)0x20;
  public static final byte MASK_NUMBER = (byte)0x1F;

  public int tagNum;
  /**
   * Holds class bits exactly as they sit in the identifier byte, one of the TAG_CLASS_ values, not
   * shifted down.
   */
  public byte classType = 0;
  /**
   * Nesting level that info sets and spit uses for indentation.
   */
  public int depth = 0;
  /**
   * Cache for encode; the top-level decode fills it with the source bytes of the element.
   */
  public byte[] encoded = null;
  /**
   * Static, so every instance shares these and they keep only the most recent failure.
   */
  public static String errorCode = "";
  public static String errorMsg = "";

  public static Asn1 decode(byte[] data) throws Asn1Exception {
    Asn1 asn1 = null;
    // Both slots start at zero, so the element's tag byte must sit at offset 0.
    int[] pos = new int[2];
    try {
      asn1 = decode(data, pos);
    } catch (Asn1Exception ae) {
      errorMsg = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
      errorCode = "Error_0011";
      ZenveTia.setStatus("Status_0005");
      throw new Asn1Exception();
    } finally {
      ZenveTia.setStatus("Status_0002");
    }
    // pos[1] now holds the end offset, so only the first element's bytes are kept and any trailing
    // bytes are dropped.
    int len = pos[1];
    asn1.encoded = new byte[len];
	System.arraycopy(data, 0, asn1.encoded, 0, asn1.encoded.length);
	return asn1;
  }

  public static Asn1 decode(byte[] data, int[] pos) throws Asn1Exception {
    // Bit 0x20 of the identifier byte decides between the constructed and primitive decoders.
    if ((data[pos[0]] & Asn1.MASK_CONSTRUCTED) == Asn1.TAG_CONSTRUCTED) {
      try {
        return Constructed.decode(data, pos);
      } catch (Asn1Exception ae) {
        errorMsg = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
        errorCode = "Error_0011";
        ZenveTia.setStatus("Status_0005");
        throw new Asn1Exception();
      } finally {
        ZenveTia.setStatus("Status_0002");
      }
    } else {
      try {
        return Primitive.decode(data, pos);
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

  /**
   * Returns the cached bytes if present; otherwise lays out one tag byte, the length octets and
   * the contents, with doTag filling slot 0 last. Any exception is printed and yields null.
   */
  public byte[] encode() {
    if (encoded != null) return encoded;

    try {
      byte[] contents = doContents();
      byte[] len;
      if (contents == null) {
        // Null contents are encoded as a zero length, giving just the tag byte and 0x00.
        len = new byte[] { 0 };
        encoded = new byte[2];
      } else {
        len = doLength(contents.length);
        encoded = new byte[1+len.length+contents.length];
        System.arraycopy(contents, 0, encoded, 1+len.length, contents.length);
      }

      System.arraycopy(len, 0, encoded, 1, len.length);
      doTag(encoded);

      return encoded;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public abstract byte[] doContents() throws IOException;
  public abstract void doTag(byte[] encoded);
  public abstract void doDecode(byte[] data, int[] pos) throws Asn1Exception;

  /**
   * Clearing encoded makes the next encode rebuild the bytes with the new tag.
   */
  public void setTagNumber(int tagNum) { this.tagNum = tagNum; encoded = null; }
  public void setTagClass(byte classType) { this.classType = classType; encoded = null; }
  public int getTagNumber() { return tagNum; }
  public byte getTagClass() { return classType; }
  abstract public void info(int depth);

  public void doDecode(byte[] data) throws Asn1Exception {
    int[] pos = new int[] {0, 0};
    doDecode(data, pos);
  }

  public void info() { info(0); }

  /**
   * Example: 300 gives bytes 0x01 0x2C from intToBytes, so the result is 0x82 0x01 0x2C; 127 stays
   * the single byte 0x7F.
   */
  public static final byte[] doLength(int len) {
    byte[] enc;
    if (len < 128) {
      enc = new byte[] { (byte)len };
    } else {
      byte[] len_enc = intToBytes(len);
      enc = new byte[len_enc.length + 1];
      System.arraycopy(len_enc, 0, enc, 1, len_enc.length);
      enc[0] = (byte)(0x80 | len_enc.length);
    }

    return enc;
  }

  /**
   * Byte count comes from the hex digit count rounded up, e.g. 300 is "12c", three digits, so two
   * bytes; a negative int has eight hex digits and so four bytes.
   */
  public static final byte[] intToBytes(int l) {
    String hexValue = java.lang.Integer.toHexString(l);
    int size = (hexValue.length() + 1) / 2;
    byte[] arr = new byte[size];
    for (int i = 0; i < size; i++) {
      arr[i] = (byte) ((l >>> ((size - 1 - i) * 8)) & 0xff);
    }
    return arr;
  }

  /**
   * Assumes a one-byte tag at pos[0] and reads the length from the byte after it. Returns the
   * offset of the first content byte and stores the end offset in pos[1]; a zero length returns -1
   * with pos[1] just past the two header bytes.
   */
  public static int decodeLengthOctets(byte[] buffer, int[] pos) {
    int position = pos[0];
    // indefinite length: contents run to the end of the buffer
    if (buffer[position+1] == (byte)0x80) {
      pos[1] = buffer.length;
      return position + 2;
    }
    if ((buffer[position+1] & 0x80) != 0) {
      // Long form: the low seven bits count the length bytes, e.g. 0x82 0x01 0x2C puts the
      // contents at position+4 and their end 300 bytes later.
      int len_len = buffer[position+1] & 0x7F;
      int littleStart = position + 2 + len_len;
      pos[1] = littleStart + bytesToInt(buffer, position+2, len_len);
      return littleStart;
    } else {
      if (buffer[position+1] == (byte)0) {
        pos[1] = position+2;
        return -1;
      }
      int littleStart = position + 2;
      // In this branch the byte is below 0x80, so it is read as a nonnegative length.
      pos[1] = littleStart + buffer[position+1];
      return littleStart;
    }
  }

  /**
   * Big-endian; with more than four bytes only the low 32 bits survive the shifts.
   */
  public static final int bytesToInt(byte[] b, int offset, int length) {
    int val = 0;
    for (int i = 0; i < length; i++) {
      val = (val << 8) | (b[i + offset] & 0xFF);
    }
    return val;
  }

  public final void spit() {
    // One tab per nesting level.
    for (int i = 0; i < depth; i++) System.out.print("\t");
  }
  /**
   * 시그겟의 에러 메시지를 리턴합니다.
   * @return String : errorMsg
   */
  public String getErrorMsg(){
	  // Reads Asn1's own static field; Constructed declares separate fields with the same names,
	  // so its assignments do not show up here.
	  return errorMsg;
  }
  /**
   * 시그겟의 에러 코드를 리턴합니다.
   * @return String : errorCode
   */
  public String getErrorCode(){
	  return errorCode;
  }
}
