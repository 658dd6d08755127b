/*
 * Static helpers that format numbers as fixed-width hex or decimal strings, left-pad text, zero
 * byte buffers and convert between byte arrays and hex text. The hex converters differ in case,
 * padding and separators, so choose one by the exact output format required.
 */
package com.zalbenix.chipmanager.support;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Locale;

public class SEUtil {

    /**
     * Produces uppercase hex padded to 8 digits, and negative ints print in two's complement, e.g.
     * -1 gives FFFFFFFF. Wider values are not truncated: transNum2b(300) gives 12C.
     */
    public static String transNum8b(int num) {
        return String.format("%08X", new Object[] { Integer.valueOf(num) });
    }

    public static String transNum4b(int num) {
        return String.format("%04X", new Object[] { Integer.valueOf(num) });
    }

    public static String transNum2b(int num) {
        return String.format("%02X", new Object[] { Integer.valueOf(num) });
    }

    /**
     * Zero-pads to 8 digits, with the sign taking one position, e.g. -5 gives -0000005. Formatting
     * uses the default locale, which may substitute that locale's digits.
     */
    public static String transLong8d(long num) {
        return String.format(Locale.getDefault(), "%08d", new Object[]{num});
    }

    public static String transLong10d(long num) {
        return String.format(Locale.getDefault(), "%010d", new Object[]{num});
    }

    public static String transLong10dNoZero(long num) {
        return String.format(Locale.getDefault(), "%d", new Object[]{num});
    }

    /**
     * Prepends dat once per missing character, so a multi-character dat overshoots len. For
     * example, lpad("7", 3, "0") gives "007", and a str already len or longer is returned
     * unchanged.
     */
    public static String lpad(String str, int len, String dat) {
        String result = str;

        int size = len - result.length();
        for (int i = 0; i < size; ++i) {
            result = dat + result;
        }

        return result;
    }

    public static void clearBuffer(byte[] buf) {
        Arrays.fill(buf, (byte) 0);
    }

    public static String toHexString(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Adding 256 forces three hex digits, and substring(1) drops the leading 1. So 0x0A
            // becomes "10a" and then "0a", giving two lowercase digits per byte.
            stringBuffer.append(Integer.toHexString((bytes[i] & 0xFF) + 256).substring(1));
        }
        return stringBuffer.toString();
    }

    public static String toHexStringbyOneByte(byte[] byteArray) {
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < byteArray.length; i++) {
            // Bytes below 0x10 are not padded and yield one digit. For example, {0x01, 0x23} gives
            // "123", which cannot be split back into bytes.
            hexString.append(Integer.toHexString(byteArray[i] & 0xFF));
        }
        return hexString.toString();
    }

    public static String hexStringTobyteString(String hexstr) {
        StringBuilder byteString = new StringBuilder();
        // toByteArray drops leading zero bytes and may add a 0x00 sign byte, and each byte is
        // appended as signed decimal. For example, "FF" yields bytes {0, -1} and the string "0-1".
        BigInteger bi = new BigInteger(hexstr, 16);
        byte[] byteArray = bi.toByteArray();
        for (int i = 0; i < byteArray.length; i++) {
            byteString.append(byteArray[i]);
        }
        return byteString.toString();
    }

    public static String byteArrayToHex(byte[] barr) {
        StringBuilder sb = new StringBuilder();
        for (byte b : barr)
            sb.append(String.format("%02x ", b & 0xff));
        return sb.toString();
    }

    /**
     * A null array returns an empty string. Each byte becomes two uppercase digits, using its high
     * nibble then its low nibble as table indexes.
     */
    public static String ByteArrayToHexString(byte[] bytes) {
        if (bytes == null)
            return "";
        char[] hexArray = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F' };
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0xF];
        }

        return new String(hexChars);
    }

    public static String hexToAscii(String hexStr) {
        StringBuilder output = new StringBuilder("");

        // Each pair of hex digits becomes one char, e.g. "4142" gives "AB". An odd length throws
        // StringIndexOutOfBoundsException at the final substring.
        for (int i = 0; i < hexStr.length(); i += 2) {
            String str = hexStr.substring(i, i + 2);
            output.append((char) Integer.parseInt(str, 16));
        }

        return output.toString();
    }
}
