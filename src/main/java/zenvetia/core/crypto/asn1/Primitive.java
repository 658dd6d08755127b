/*
 * Represents an ASN.1 element as its raw content octets and decodes an encoded element into a
 * typed object. The static decode reads the identifier byte at offset[0] and hands universal-class
 * tags to the matching type's decoder. Context-specific tags become a bare Primitive whose
 * contents are copied by doDecode. Decoding failures record a message and code in static fields
 * shared by every caller. The tag, contents and info/printHex methods feed the encoding and debug
 * printing supplied by Asn1.
 */
package zenvetia.core.crypto.asn1;

import lombok.SneakyThrows;

import zenvetia.core.provider.ZenveTia;

/**
 * ASN.1에서 기본이 되는  primitive  타입
 * Asn1 을 구현하고 있다.
 *
 */
public class Primitive extends Asn1 {
	/**
	 * Content octets only, without tag or length; getBytes and doContents both return this same
	 * array reference, and it stays null after an indefinite-length decode.
	 */
	public byte[] contents;
	/**
	 * Static, so one failure's code and message are visible to every instance and thread, and they
	 * are not reset by a later successful decode.
	 */
	public static String errorCode = "";
	public static String errorMsg  = "";

	/**
	 * 기본 생성자
	 */
	public Primitive() {}

	/**
	 * 주어진 태그 바이트와 Asn1객체를 이용하여 객체를 생성한다.
	 * @param tag 객체의 태그값
	 * @param obj contents의 값을 결정하는 객체
	 */
	@SneakyThrows
	public Primitive(byte tag, Asn1 obj) {
		// Cloning the encoding before overwriting byte 0 keeps the array returned by obj.encode()
		// unchanged; the result keeps obj's length and content octets under the new tag, and
		// contents is not set.
		encoded = (byte[])(obj.encode()).clone();
		encoded[0] = tag;
	}

	/**
	 * 입력 값의 태그에 따라 알맞은 Asn1 객체로 디코딩한다.
	 */
	public static Asn1
	decode(byte[] obj, int[] offset) throws Asn1Exception {
		byte tcode = obj[offset[0]];
		byte tclass;
		byte tag;

		// Masking with ~0x3f keeps only the two class bits of the sign-extended byte: 0x02 gives
		// class 0, tag 2 (Integer), and 0xA1 gives class -128, tag 1, so the constructed bit 0x20
		// is discarded.
		tclass = (byte) (tcode & ~0x3f);
		tag = (byte) (tcode & 0x1f);

		// Application (64) and private (-64) classes match no case and reach the final "unknown
		// tag" throw.
		switch (tclass) {
			case 0: // UNIVERSAL
				// Every universal branch returns or throws, so control never falls through into
				// the context-specific case below.
				switch (tag) {
					case 1:
						try {
							return Boolean.decode(obj, offset);
						}
						catch (Asn1Exception e) {
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							// The finally block runs after both a successful return and the catch,
							// so it is the last status set on either path.
							ZenveTia.setStatus("Status_0002");
						}

					case 2:
						try {
							return Integer.decode(obj, offset);
						}
						catch (Asn1Exception e) {							
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}

					case 3:
						try {
							return BitString.decode(obj, offset);
						}
						catch (Asn1Exception e) {							
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}

					case 4:
						try {
							return OctetString.decode(obj, offset);
						}
						catch (Asn1Exception e) {							
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}

					case 5:
						try {							
							return Null.decode(obj, offset);
						}
						catch (Asn1Exception e) {							
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}
						
					case 10:
						try {
							return Enumerated.decode(obj, offset);
						}
						catch (Asn1Exception e) {
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}

					case 6:
						try {
							return Oid.decode(obj, offset);
						}
						catch (Asn1Exception e) {							
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}
						
					case 12:
						try {
							return UTF8String.decode(obj, offset);
						}
						catch (Asn1Exception e) {							
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}		
						finally{
							ZenveTia.setStatus("Status_0002");
						}

					case 19:
						try {
							return PrintableString.decode(obj, offset);
						}
						catch (Asn1Exception e) {							
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}	
						
					case 20:
						try {
							return T61String.decode(obj, offset);
						}
						catch (Asn1Exception e) {
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}
						
					case 22:
						try {
							return IA5String.decode(obj, offset);
						}
						catch (Asn1Exception e) {
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}
						
					case 30:
						try {
							return BMPString.decode(obj, offset);
						}
						catch (Asn1Exception e) {
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}
						
					case 27:
						try {
							return GeneralString.decode(obj, offset);
						}
						catch (Asn1Exception e) {
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}
						
					case 26:
						try {
							return VisibleString.decode(obj, offset);
						}
						catch (Asn1Exception e) {
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}
						
					case 23:
						try {
							return UTCTime.decode(obj, offset);
						}
						catch (Asn1Exception e) {
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}
						
					case 24:					
						try {
							return GeneralizedTime.decode(obj, offset);
						}
						catch (Asn1Exception e) {
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception();
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}

					// The exception thrown in try is caught right away and replaced with an equal
					// one, so the error fields are set before the finally block runs.
					default:						
						try{
							errorMsg  = "잘못된 ASN.1 포맷 형식으로 파싱 실패하였습니다.";
							errorCode = "Error_0011";
							ZenveTia.setStatus("Status_0005");
							throw new Asn1Exception("Unknown universal tag " + tag);
						}
						catch (Asn1Exception e) {
							throw new Asn1Exception("Unknown universal tag " + tag);
						}
						finally{
							ZenveTia.setStatus("Status_0002");
						}

				}

			case -128: // CONTEXT SPECIFIC
				// Context-specific elements are not decoded by type; their content is kept as raw
				// bytes together with the class and tag number needed to re-encode them.
				Primitive p = new Primitive();
				p.doDecode(obj, offset);
				p.classType = -128;
				p.tagNum = tag;
				return p;

		}

		throw new Asn1Exception("unknown tag " + tag);
	}

	//===============================================
	//	Asn1 method
	//===============================================

	public byte[] doContents() throws java.io.IOException {
		return contents;
	}

	public void doTag(byte[] obj) {
		// Rebuilds the identifier byte from the decoded fields: classType -128 with tagNum 3 gives
		// (byte) 0x83, with no constructed bit.
		obj[0] = (byte) (tagNum | classType);
	}

	public void doDecode(byte[] obj, int[] offset) {
		int start = decodeLengthOctets(obj, offset);
		// A negative start marks indefinite length, in which case no contents are copied.
		if (start < 0) { // indefinite
			return;
		}
		// Relies on offset[1] holding the end of the content octets once decodeLengthOctets
		// returns, so the length is end minus start.
		contents = new byte[offset[1] - start];
		System.arraycopy(obj, start, contents, 0, contents.length);
	}

	public void printHex(byte[] data) {
		int i;
		StringBuffer x = new StringBuffer();

		if (data != null) {
			for (i = 0; i < data.length; i++) {
				// Starts a new line every 32 bytes, indented by depth tabs; null data prints an
				// empty line.
				if ((i % 32) == 0) {
					x.append("\n ");
					for (int j = 0; j < depth; j++) {
						x.append("\t");
					}
				}
				x.append(hexDigit(data[i]) + " ");
			}
		}
		System.out.println(x.toString());
	}

	public byte[] getBytes() {
		return contents;
	}

	public static final String hexDigit(byte x) {
		char y[] = new char[2];
		// The 0x0f mask strips the sign extension of negative bytes: (byte) 0xAB gives high nibble
		// 10 and low nibble 11, so the result is "ab", always two lowercase digits.
		char z = (char) ((x >> 4) & 0x0f);
		y[0] = (z > 9) ? (char) ((z - 10) + 'a') : (char) (z + '0');
		z = (char) (x & 0x0f);
		y[1] = (z > 9) ? (char) ((z - 10) + 'a') : (char) (z + '0');
		String s = new String(y);
		return s;
	}

	public void info(int n) {
		// Nests the hex dump one level deeper than the caller's depth n before printing.
		depth = n + 1;
		spit();
		System.out.print("IMPLICIT ");
		printHex(contents);
	}
}
