package app.ui;

import java.util.Arrays;

/**
 * Hex encoding, decoding, and binary helpers.
 * Provides hex-to-string and bytes-to-hex conversions, byte array concatenation,
 * per-byte formatted output, and lenient hex parsing.
 */
public class HexCodec {

    public static String logTag = "";

    static {
        logTag = StringCipher.decode("", (short) (TagSeed.value() ^ 0x4e2e));
    }

    // Concatenates a byte array with any number of further byte arrays into a new array.
    public static byte[] concatArrays(byte[] a, byte[]... arrays) {
        return (byte[]) dispatch(921883, a, arrays);
    }

    // Encodes a byte array to an uppercase hexadecimal string.
    public static String encodeHex(byte[] bytes) {
        return (String) dispatch(218345, new Object[]{bytes});
    }

    // Decodes a byte array into a string using the configured charset, returning empty on error.
    public static String formatHex(byte[] data) {
        return (String) dispatch(1018926, new Object[]{data});
    }

    // Decodes a hex string to a byte array with no delimiter handling.
    // Throws if the string has an odd length; invalid hex characters are not rejected.
    public static byte[] fromHex(String hex) throws IllegalArgumentException {
        return (byte[]) dispatch(1067447, hex);
    }

    // Safely decodes a hex string to a string using the configured charset, returning empty on error.
    public static String hexToString(String hex) {
        return (String) dispatch(121308, hex);
    }

    // Formats every byte of the array with the configured format and joins the results.
    public static String toHex(byte[] value) {
        return (String) dispatch(1164484, new Object[]{value});
    }

    // Parses a hex string into a byte array without checking its length first.
    public static byte[] decodeHexLenient(String hex) {
        return (byte[]) dispatch(1128099, hex);
    }

    // Routes an operation code to its implementation; the case is chosen by the code modulo a runtime value.
    public static Object dispatch(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ RuntimeSeed.value())) {
            case 3: {
                byte[] prefix = (byte[]) args[0];
                byte[][] arrays = (byte[][]) args[1];
                int total = prefix.length;
                for (byte[] arr : arrays) total += arr.length;
                byte[] result = Arrays.copyOf(prefix, total);
                int pos = prefix.length;
                for (byte[] arr : arrays) {
                    System.arraycopy(arr, 0, result, pos, arr.length);
                    pos += arr.length;
                }
                return result;
            }
            case 4: {
                byte[] data = (byte[]) args[0];
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < data.length; i++) {
                    int seed = RuntimeSeed.value();
                    int seed2 = RuntimeSeed.value();
                    sb.append(String.format(KeyedDecoder.decode("", (short) (~-8925 & seed | ~seed & ~0x22dc),
                            (short) ((seed2 | 0xffffca2b) & (~seed2 | ~-13781))), data[i]));
                }
                return sb.toString();
            }
            case 5: {
                byte[] bytes = (byte[]) args[0];
                char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
                char[] hexChars = new char[bytes.length * 2];
                for (int j = 0; j < bytes.length; j++) {
                    int v = bytes[j] & 0xFF;
                    hexChars[j * 2] = hexDigits[v >>> 4];
                    hexChars[j * 2 + 1] = hexDigits[v & 0x0F];
                }
                return new String(hexChars);
            }
            case 6: {
                byte[] bytes = (byte[]) args[0];
                int seed = RuntimeSeed.value();
                String charset = SingleKeyCipher.decode("", (short) ((seed | 0xffffe6e2) & (~seed | ~-6430)));
                try {
                    return new String(bytes, charset);
                } catch (Exception e) {
                    ErrorLogger.logError(logTag, e.getMessage(), e);
                }
                return "";
            }
            case 7: {
                String hex = (String) args[0];
                int len = hex.length();
                if (len % 2 == 1) {
                    int seed = MessageSeed.value();
                    int seed2 = MessageSeed.value();
                    throw new IllegalArgumentException(KeyedDecoder.decode("",
                            (short) (~8138 & seed | ~seed & 0x1fca), (short) (~29147 & seed2 | ~seed2 & 0x71db)));
                }
                byte[] data = new byte[len / 2];
                for (int i = 0; i < len; i += 2) {
                    int high = Character.digit(hex.charAt(i), 16);
                    int low = Character.digit(hex.charAt(i + 1), 16);
                    data[i / 2] = (byte) ((high << 4) + low);
                }
                return data;
            }
            case 8: {
                String hex = (String) args[0];
                byte[] bytes;
                try {
                    bytes = decodeHexLenient(hex);
                } catch (Exception e) {
                    ErrorLogger.logError(logTag, e.getMessage(), e);
                    return "";
                }
                int seed = KeySeed.value();
                String charset = StringCipher.unmask("", (short) (~-18177 & seed | ~seed & ~0x4700));
                try {
                    return new String(bytes, charset);
                } catch (Exception e) {
                    ErrorLogger.logError(logTag, e.getMessage(), e);
                }
                return "";
            }
            case 9: {
                String text = (String) args[0];
                byte[] bytes = new byte[text.length() / 2];
                for (int i = 0; i < text.length(); i += 2) {
                    int d1 = Character.digit(text.charAt(i), 16);
                    int d2 = Character.digit(text.charAt(i + 1), 16);
                    bytes[i / 2] = (byte) ((d1 << 4) | d2);
                }
                return bytes;
            }
            default:
                return null;
        }
    }

}
