/*
 * Static helpers that hex-encode a byte array, pack an int into four bytes in a chosen order, test
 * a string for a prefix, and look up a ToastFidoUafEnvType by name. Each public helper passes a
 * fixed key and its arguments to invoke and casts what comes back, so a key that lands on the
 * default case yields null. Two string constants are built once, in the static initializer, from
 * keys seeded at runtime. The decodeRaw, decodeText, decodeWithKey and decodeWithKeys overloads
 * all return their text argument unchanged and ignore their keys.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafEnvType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteUtils3 {
    public static final String TOKEN;
    public static final String ALT_TOKEN;

    static {
        // Decodes the string constants
        int seed = RegisterBank.computeIntHash();
        short key = (short) (~1982 & seed | ~seed & 0x7be);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int nextChar = iterator.nextChar();
            ShiftStrategy strategy = ShiftStrategy.of(nextChar);
            // Each output code point is the input value plus (key XOR index), mapped back through
            // that character's strategy.
            chars[index] = strategy.transform((key ^ index) + strategy.toValue(nextChar));
            // Increments index by one with an XOR/carry loop, e.g. index 3 goes through 2/2 and
            // 0/4 to reach 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index equals the number of code points written, so the string is cut to exactly that
        // length.
        TOKEN = new String(chars, 0, index);
        int seed2 = RegisterBank.computeIntHash();
        ALT_TOKEN = StringCodec.decode("", (short) (~11986 & seed2 | ~seed2 & 0x2ed2));
    }

    /**
     * Returns null for a null or zero-length array, and otherwise the hex text built byte by byte
     * in invoke.
     */
    public static String toHex(byte[] bArr) {
        return (String) invoke(473073, new Object[]{bArr});
    }

    /**
     * Returns a new four-byte array holding i in the given order, e.g. 1 in big-endian gives bytes
     * 00 00 00 01.
     */
    public static byte[] intToBytes(int i, ByteOrder byteOrder) {
        return (byte[]) invoke(594375, i, byteOrder);
    }

    public static boolean hasPrefix(String str) {
        return (Boolean) invoke(691416, str);
    }

    public static ToastFidoUafEnvType toEnvType(String str) {
        return (ToastFidoUafEnvType) invoke(1115964, str);
    }

    // Calls are routed by key; the matching case is the key modulo a runtime value.
    public static Object invoke(int i, Object... objArr) {
        Object result;
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 3:
                {
                    byte[] bArr = (byte[]) objArr[0];
                    // Null and empty arrays both skip the loop and give a null result.
                    if (bArr != null && bArr.length != 0) {
                        // The buffer is sized for two characters per byte.
                        int capacity = bArr.length * 2;
                        StringBuffer stringBuffer = new StringBuffer(capacity);
                        for (int i2 = 0; i2 < bArr.length; i2++) {
                            int seed = HexSeed.get();
                            short key = (short) ((seed | 0x7129) & (~seed | ~28969));
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int nextChar = iterator.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.of(nextChar);
                                int value = strategy.toValue(nextChar);
                                int doubled = key + key;
                                // (doubled & index) + (doubled | index) equals doubled + index, so
                                // each code point is lowered by twice the key plus its position.
                                chars[index] = strategy.transform(value - ((doubled & index) + (doubled | index)));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            String prefix = new String(chars, 0, index);
                            StringBuilder builder = new StringBuilder(prefix);
                            byte b = bArr[i2];
                            // Appends the unsigned byte value and keeps the last two hex digits
                            String hex = builder.append(Integer.toHexString(b + 255 - (b | 0xff))).toString();
                            // Only the final two characters of prefix plus hex digits are appended
                            // for each byte.
                            stringBuffer.append(hex.substring(hex.length() - 2));
                        }
                        result = stringBuffer.toString();
                        break;
                    }
                    result = null;
                    break;
                }
            case 4:
                result = ToastFidoUafEnvType.getType((String) objArr[0]);
                break;
            case 5:
                {
                    int intValue = (Integer) objArr[0];
                    ByteOrder byteOrder = (ByteOrder) objArr[1];
                    // ByteBuffer starts in big-endian order; the order has to be set before putInt
                    // for it to affect the bytes written.
                    ByteBuffer allocate = ByteBuffer.allocate(4);
                    allocate.order(byteOrder);
                    allocate.putInt(intValue);
                    result = allocate.array();
                    break;
                }
            case 6:
                {
                    String str = (String) objArr[0];
                    int seed = TextSeed.get();
                    // The prefix is decoded with a runtime seed on every call, and a null str
                    // throws at startsWith.
                    result = str.startsWith(TranslationOptions.decodeString("", (short) (~-28868 & seed | ~seed & ~0x70c3)));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static String decodeRaw(String text, int key) {
        return text;
    }

    public static String decodeRaw(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
