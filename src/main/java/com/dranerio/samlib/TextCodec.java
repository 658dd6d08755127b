/*
 * Converts between bytes and standard Base64 text, padded with '=', using an alphabet and a
 * reverse lookup table that the constructor fills, so encode and decode work only on a constructed
 * instance. Decoding strips trailing '=' and rejects input whose length is not a multiple of 4 or
 * that holds characters outside the alphabet. The static helpers add or XOR two numbers, and every
 * static String method returns its text argument unchanged, ignoring its key arguments.
 */
package com.dranerio.samlib;

/**
 * Base 64 in/out converter class.
 */
public final class TextCodec {

    /**
     * Maps each ASCII code 0 to 127 to its 6-bit Base64 value, or to -1 for characters outside the
     * alphabet.
     */
    public byte[] decodeTable;
    public char[] alphabet = new char[64];

    /**
     * Fills the alphabet so that index 0 is 'A', 26 is 'a', 52 is '0', 62 is '+' and 63 is '/'.
     */
    public TextCodec() {
        int a = 0;

        for (char c = 'A'; c <= 'Z'; ++c) {
            alphabet[a++] = c;
        }
        for (char c = 'a'; c <= 'z'; ++c) {
            alphabet[a++] = c;
        }
        for (char c = '0'; c <= '9'; ++c) {
            alphabet[a++] = c;
        }
        alphabet[a++] = '+';
        alphabet[a++] = '/';

        // Every entry starts at -1, so decode rejects any character the next loop does not map.
        decodeTable = new byte[128];
        for (a = 0; a < decodeTable.length; ++a) {
            decodeTable[a] = -1;
        }
        for (a = 0; a < 64; ++a) {
            decodeTable[alphabet[a]] = (byte) a;
        }
    }

    /**
     * Decodes a Base64 string into octets.
     *
     * @param base64
     *            String containing Base64 data.
     * @return Array containing decoded data.
     */
    public final byte[] decode(String base64) {
        char[] base64chars = base64.toCharArray();
        int length = base64chars.length;
        // The length check runs before the '=' padding is stripped, so "QQ==" passes while "QQ" is
        // rejected.
        if (length % 4 != 0) {
            throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
        }
        while (length > 0 && base64chars[length - 1] == '=') {
            --length;
        }
        // Each 4 characters carry 3 bytes, so 2 leftover characters give 1 byte and 3 give 2.
        byte[] out = new byte[(length * 3) / 4];
        int outlen = out.length;
        int outi = 0;
        for (int i = 0; i < length; i += 4) {
            char a = base64chars[i];
            char b = base64chars[i + 1];
            // A missing third or fourth character is read as 'A', which decodes to 0, so it adds
            // only zero bits.
            char c = i + 2 < length ? base64chars[i + 2] : 'A';
            char d = i + 3 < length ? base64chars[i + 3] : 'A';

            // Characters above 0x7f are rejected first, because they would index past the
            // 128-entry table.
            if (a > 0x7f || b > 0x7f || c > 0x7f || d > 0x7f) {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            byte aa = decodeTable[a];
            byte bb = decodeTable[b];
            byte cc = decodeTable[c];
            byte dd = decodeTable[d];
            if (aa < 0 || bb < 0 || cc < 0 || dd < 0) {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }

            // For "QQ", 'Q' decodes to 16 both times: (16 << 2) | (16 >>> 4) gives 65, the byte
            // 'A'.
            byte byte1 = (byte) ((aa << 2) | (bb >>> 4));
            byte byte2 = (byte) (((bb & 0xf) << 4) | (cc >>> 2));
            byte byte3 = (byte) (((cc & 3) << 6) | dd);

            out[outi++] = byte1;
            // The room checks drop the extra bytes of the last group when the input was padded.
            if (outi < outlen) {
                out[outi++] = byte2;
            }
            if (outi < outlen) {
                out[outi++] = byte3;
            }
        }

        return out;
    }

    /**
     * Encodes <code>byte</code> array into Base64 characters.
     *
     * @param data
     *            Binary data to be encoded.
     * @return Array containing Base64 data with padding.
     */
    public final char[] encode(byte[] data) {
        // The number of characters that carry data is ceil(4n/3); later positions become '='. For
        // one byte this is 2, so "QQ==" results.
        int length = data.length * 4;
        length = (length + (3-1)) / 3;
        // The output is rounded up to whole groups of 4 characters.
        char[] encoded = new char[(data.length + 2) / 3 * 4];

        int i = 0;
        int j = 0;
        while (i < data.length) {
            int b0 = data[i++] & 0xff;

            // A missing second or third byte counts as zero.
            int b1 = 0;
            if (i < data.length) {
                b1 = data[i++] & 0xff;
            }

            int b2 = 0;

            if (i < data.length) {
                b2 = data[i++] & 0xff;
            }

            int index1 = b0 >>> 2;
            int index2 = ((b0 & 0x3) << 4) | (b1 >>> 4);
            int index3 = ((b1 & 0xf) << 2) | (b2 >>> 6);
            int index4 = b2 & 0x3f;

            encoded[j++] = alphabet[index1];
            encoded[j++] = alphabet[index2];

            encoded[j] = j < length ? alphabet[index3] : '=';
            j++;
            encoded[j] = j < length ? alphabet[index4] : '=';
            j++;

        }

        return encoded;
    }

    /**
     * Plain int addition; short arguments are widened first, and sums past the int range wrap
     * around.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    public static int add(short a, short b) {
        return (a + b);
    }

    public static int combine(int a, int b) {
        return (a + b);
    }

    /**
     * Returns the text unchanged; the key is not used.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMember(String text, int key) {
        return text;
    }

    public static String decodeMember(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeSalted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeSalted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    /**
     * XOR after widening; a short is sign-extended, so mix((short) -1, 0) gives -1.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, short b) {
        return (a ^ b);
    }

    public static String pad(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static int xor(int a, int b) {
        return (a ^ b);
    }
}
