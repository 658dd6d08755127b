// Stand-in for kr.co.skplanet.utils.Util (SK planet SE manager utility library, not published).
package kr.co.skplanet.utils;

public class Util {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String byteArrayToHexString(byte[] data) {
        return BinaryUtil.toHexString(data);
    }

    /** Reads length bytes from offset as a big-endian unsigned number. */
    public static int BytesToIntByBidEndian(byte[] data, int offset, int length) {
        int value = 0;
        for (int i = offset; i < offset + length; i++) {
            value = (value << 8) | (data[i] & 0xFF);
        }
        return value;
    }
}
