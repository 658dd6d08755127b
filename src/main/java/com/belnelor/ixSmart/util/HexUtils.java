package com.belnelor.ixSmart.util;

public class HexUtils {
    /**
     * Converts an array of characters representing hexidecimal values into an array of bytes of those same values. The
     * returned array will be half the length of the passed array, as it takes two characters to represent any given
     * byte. Null is returned if the passed char array has an odd number of elements.
     * 
     * @param data
     *            An array of characters containing hexidecimal digits
     * @return A byte array containing binary data decoded from the supplied char array, or null for an odd length.
     * @throws HexDigitException
     *             Thrown if an illegal character is supplied
     */
    public static byte[] decodeHex(char[] data) throws HexDigitException {

        // A null array throws. Odd length returns null, but a bad digit throws.
        int len = data.length;

        if ((len & 0x01) != 0) {
            return null;
        }

        byte[] out = new byte[len >> 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; j < len; i++) {
            // The first character of each pair is the high nibble, e.g. "a5" gives 0xA5.
            int f = toDigit(data[j], j) << 4;
            j++;
            f = f | toDigit(data[j], j);
            j++;
            out[i] = (byte) (f & 0xFF);
        }

        return out;
    }

    /**
     * Converts a String representing hexidecimal values into an array of bytes of those same values. The returned array
     * will be half the length of the passed String, as it takes two characters to represent any given byte.
     * 
     * @param s
     *            A String containing hexidecimal digits
     * @return A byte array containing binary data decoded from the supplied String, or null if the String has an odd
     *         length or an illegal character.
     */
    public static byte[] toByteArray(String s)  {
        // Only digit errors become null. A null string still throws.
        try {
			return decodeHex(s.toCharArray());
		} catch (HexDigitException e) {
			return null;
		}
    }

    /**
     * Converts a hexadecimal digit to an int.
     * 
     * @param ch
     *            A character to convert to an int digit
     * @param index
     *            The index of the character in the source
     * @return An int
     * @throws HexDigitException
     *             Thrown if ch is an illegal hex character
     */
    public static int toDigit(char ch, int index) throws HexDigitException {
        // Character.digit accepts upper- and lower-case hex digits.
        int digit = Character.digit(ch, 16);
        if (digit == -1) {
            throw new HexDigitException("Illegal hexadecimal character " + ch + " at index " + index);
        }
        return digit;
    }

    public static String toHexString(byte[] bytes) {
    	StringBuffer sb = new StringBuffer();

    	for (int i = 0; i < bytes.length; i++) {
    		// Adding 0x100 forces three hex digits so substring(1) keeps a leading zero, e.g. 0x0A
    		// becomes "10a" and then "0a". Output is lower case.
    		sb.append(Integer.toHexString((bytes[i] & 0xff) + 0x100).substring(1));
    	}

    	return sb.toString();
    }
}
