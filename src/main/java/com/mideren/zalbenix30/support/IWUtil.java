/*
 * Builds fixed-width byte fields padded with spaces, left-pads strings, and packs an int into four
 * big-endian bytes.
 */
package com.mideren.zalbenix30.support;

public class IWUtil {

	public static byte[] getDataArray(String data, int dataLen) {
		// Null or empty input becomes a single space, so the field comes out all spaces. Example:
		// "AB" with dataLen 5 gives A, B and three spaces; "ABCDEF" with dataLen 4 keeps "ABCD".
		if(data == null || data.equals(""))
			data = " ";

		byte[] bData = new byte[dataLen];

		int dlen = data.getBytes().length;
		int slen = dataLen - dlen;

		if (slen < 0)
			System.arraycopy(data.getBytes(), 0, bData, 0, dataLen);
		else
			System.arraycopy(data.getBytes(), 0, bData, 0, dlen);

		for (int i = 0; i < slen; i++)
			System.arraycopy(" ".getBytes(), 0, bData, dlen + i, 1);

		return bData;
	}
	
	public static byte[] getDataEncodingArray(String data, int dataLen) {
		if(data == null || data.equals(""))
			data = " ";

		byte[] bData = new byte[dataLen];

		int dlen = 0;
		int slen = 0;
		try {
			// If KSC5601 encoding fails, the exception is caught, dlen and slen stay 0, the loop
			// below does not run, and an all-zero array is returned.
			dlen = data.getBytes("KSC5601").length;
			slen = dataLen - dlen;

			if (slen < 0)
				System.arraycopy(data.getBytes("KSC5601"), 0, bData, 0, dataLen);
			else
				System.arraycopy(data.getBytes("KSC5601"), 0, bData, 0, dlen);

		} catch (Exception e) {
		}
		
		for (int i = 0; i < slen; i++)
			System.arraycopy(" ".getBytes(), 0, bData, dlen + i, 1);

		return bData;
	}

	public static String lpad(String source, int length, String pad) {
		int len = length - source.length();
		for (int i = 0; i < len; i++) {
			// Example: lpad("7", 3, "0") gives "007". A pad of more than one character adds all of
			// its characters on each pass.
			source = pad + source;
		}
		return source;
	}

	public static byte[] int2Bytes(int n) {
		byte[] b = new byte[4];
		b[0] = (byte) ((n & 0xFF000000) >> 24);
		b[1] = (byte) ((n & 0x00FF0000) >> 16);
		b[2] = (byte) ((n & 0x0000FF00) >> 8);
		b[3] = (byte) ((n & 0x000000FF));

		return b;
	}
}
