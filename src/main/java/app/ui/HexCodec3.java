/*
 * Converts between bytes and a two-character-per-byte text form. encode maps each byte's high and
 * low nibble through the KEY table. decode walks the string two characters at a time, gets each
 * digit's value from a static char method found by reflection, and packs the pair into one byte.
 * decodeKeyBytes wraps decode and rethrows any failure as IllegalArgumentException. toHexString
 * turns encode's bytes into a String.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class HexCodec3 {
    /**
     * Built once at class initialization and shared by every encode call. encode indexes it with
     * values 0 to 15, so it needs at least 16 entries.
     */
    public static final byte[] KEY = PayloadParser.transformStringWithTable("", (short) (SeedProviderT.nextValue() ^ 0xE0D27183 ^ RandomGenerator.getSeedInt()))
            .getBytes(StandardCharsets.UTF_8);

    public static byte[] encode(final byte[] bytes) {
        final byte[] encoded = new byte[bytes.length * 2];

        for (int i = 0; i < bytes.length; i++) {
            // For any int b, b + 0xFF - (b | 0xFF) equals b & 0xFF. For example, byte -1 gives -1
            // + 255 - (-1) = 255 rather than -1, which keeps both nibble indexes in 0 to 15.
            final int currentByte = bytes[i] + 0xFF - (bytes[i] | 0xFF);
            encoded[i * 2] = KEY[currentByte >>> 4];
            // i * 2 is even, so OR with 1 is the same as adding 1, which places the low nibble
            // right after the high one.
            encoded[i * 2 | 1] = KEY[currentByte & 0xF];
        }

        return encoded;
    }

    public static byte[] decode(final String hex) throws Throwable {
        int len = hex.length();
        // With an odd length, the last pass reads charAt(len), which throws
        // StringIndexOutOfBoundsException.
        byte[] out = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            char highChar = hex.charAt(i);
            // each digit value is looked up reflectively by its encoded class and method names
            Class<?> highClass = Class.forName(PayloadParser.transformString("", (short) (MersenneRandom.nextInt() ^ 0x80A5)));
            Method highMethod = highClass.getDeclaredMethod(PayloadCodec.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xF439)), char.class);
            Object highResult;
            try {
                highMethod.setAccessible(true);
                highResult = highMethod.invoke(null, highChar);
            } catch (InvocationTargetException e) {
                // The reflection wrapper is removed, so callers see the digit method's own
                // exception.
                throw e.getCause();
            }
            int high = (Integer) highResult;

            char lowChar = hex.charAt(i + 1);
            Class<?> lowClass = Class.forName(StringDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x1715), (short) (SecureSeed.randomInt() ^ 0x24D8)));
            Method lowMethod = lowClass.getDeclaredMethod(TextUnmasker.unmask("", (short) (SecureSeed.randomInt() ^ 0x2A09), (short) (SecureSeed.randomInt() ^ 0x7C91)), char.class);
            Object lowResult;
            try {
                lowMethod.setAccessible(true);
                lowResult = lowMethod.invoke(null, lowChar);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int low = (Integer) lowResult;

            // For example, digit values 10 and 15 give 10 * 16 + 15 = 175, which is stored as byte
            // -81.
            out[i / 2] = (byte)(high * 16 + low);
        }

        return out;
    }

    public static int hexValue(final char c) {
        // The lower bounds are computed at run time, and the upper bounds are fixed. A lowercase
        // 'c' gives 'c' - 'a' + 10 = 12, and any char outside every range returns -1.
        if ((KeyTable.getIntValue() ^ 0x26EC3FCD) <= c && c <= '9') {
            return c - 48;
        } else if ((MersenneRandom.nextInt() ^ 0x586CA66A) <= c && c <= 'F') {
            return c - 'A' + 10;
        } else if ('a' <= c && c <= 'f') {
            return c - 'a' + 10;
        } else {
            return -1;
        }
    }

    public static int KEY_VALUE() {
        return 0x586ca62b;
    }

    public static int getIntValueOrZero() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }

    public static byte[] decodeKeyBytes(String hex) {
        try {
            return decode(hex);
        } catch (Throwable e) {
            // Any Throwable from decode, including reflection lookup failures, becomes an
            // unchecked IllegalArgumentException with the original as its cause.
            throw new IllegalArgumentException(e);
        }
    }

    public static String toHexString(byte[] bytes) {
        // new String(byte[]) decodes the bytes with the platform default charset.
        return new String(encode(bytes));
    }
}
