/*
 * Static byte helpers: hex text to bytes, bytes to a big-endian int, a byte pair to an array, one
 * byte put in front of an array, two arrays joined, a clamped range copy, and two loops that
 * format each byte. Each public method hands its arguments to dispatch with a fixed code, and
 * dispatch picks a case from that code's remainder modulo a divisor mixed with
 * MersenneRandom.nextInt(). The static tag is built once when the class loads. The null-input and
 * parse-failure branches use it when they report to ErrorLogger under CERTIFICATION, and then
 * return null instead of throwing.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.Arrays;

public class ByteCodec {
    /**
     * Filled in by the static block below and read later as the log tag by the error branches.
     */
    public static String tag;

    static {
        tag = "";
        String tempTag = tag;
        short xorKey = (short) (SeedProvider3.computeIntHash() ^ 0x1105);
        int hashValue = SeedProvider3.computeIntHash();
        // (h | K) & (~h | ~K) equals h ^ K, and 30579 is 0x7773, so shiftKey is the hash XOR
        // 0x7773 cut to a short.
        short shiftKey = (short) ((hashValue | 0x7773) & (~hashValue | ~30579));

        StringBuilder result = new StringBuilder();
        int counter = 0;

        StringCursor cursor = new StringCursor(tempTag);
        while (cursor.hasNext()) {
            int currentCodePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(currentCodePoint);
            int len = strategy.measure(currentCodePoint);
            int position = counter;
            // Each code point is shifted by its position plus both keys. counter keeps the
            // position across the loop.
            int adjustedLen = len - (position + xorKey) - shiftKey;
            int newCodePoint = strategy.transform(adjustedLen);
            // Character.toChars also handles results above the basic plane, which take two chars.
            result.append(Character.toChars(newCodePoint));
            counter = counter + 1;
        }
        tag = result.toString();
    }

    public static byte[] pairBytes(byte first, byte second) {
        return (byte[]) dispatch(618636, first, second);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x4: {
                byte[] data = (byte[]) args[0];
                StringBuilder hexString = new StringBuilder();
                int length = data.length;
                int counter = 0;

                while (counter < length) {
                    // Masking with 0xFF turns the signed byte into 0..255. For example, byte -1
                    // becomes 255.
                    int byteVal = data[counter] & 0xFF;
                    String formatted;
                    int mask1 = SeedGenerator.getCachedInt();
                    int mask2 = SeedGenerator.getCachedInt();
                    // The same XOR identity applies here: 26768 is 0x6890 and 14052 is 0x36e4, so
                    // each mask is its seed XOR that constant.
                    short safeMask1 = (short) ((mask1 | 0x6890) & (~mask1 | ~26768));
                    short safeMask2 = (short) ((mask2 | 0x36e4) & (~mask2 | ~14052));

                    // The format string is built again for every byte, from fresh cached ints.
                    formatted = String.format(AppUtils2.decodeWithKey("", safeMask1, safeMask2), byteVal);
                    hexString.append(formatted);
                    counter = counter + 1;
                }

                return hexString.toString();
            }

            case 0x5: {
                byte[] bytes = (byte[]) args[0];
                int intValue = 0;

                for (int i = 0; i < bytes.length; i++) {
                    int currentByte = bytes[i] & 0xFF;
                    // This is big-endian. For example, {0x01, 0x02} gives 0x0102 = 258. With more
                    // than four bytes the first bytes shift out and only the last four remain. An
                    // empty array gives 0.
                    intValue = (intValue << 8) | currentByte;
                }

                return intValue;
            }

            case 0x6:
                // Both args must be boxed Bytes. There is no null check, so a null throws on
                // unboxing.
                return new byte[]{(Byte) args[0], (Byte) args[1]};

            case 0x7: {
                byte b = (Byte) args[0];
                byte[] arr = (byte[]) args[1];
                // A null array is reported and null is returned instead of an exception.
                if (arr == null) {
                    String tag = ByteCodec.tag;
                    NeloThrowableEnum errorType = NeloThrowableEnum.CERTIFICATION;
                    String message = "";
                    int seed1 = SeedProviderT.getSeed();
                    int seed2 = SeedProviderT.getSeed();
                    int mask1 = ~-9608 & seed1 | ~seed1 & ~0x2587;
                    int mask2 = (seed2 | 0xffffc18a) & (~seed2 | ~-15990);
                    String decoded = ByteUtils2.decodeWithKey(message, (short) mask1, (short) mask2);
                    ErrorLogger.reportSimple(tag, errorType, decoded);
                    return null;
                }

                byte[] newArr = new byte[arr.length + 1];

                newArr[0] = b;
                // Copies arr one slot to the right behind b. For example, b = 7 and {1, 2} give
                // {7, 1, 2}.
                System.arraycopy(arr, 0, newArr, 1, arr.length);

                return newArr;
            }

            case 0x8: {
                byte[] arr1 = (byte[]) args[0];
                byte[] arr2 = (byte[]) args[1];
                // If either side is null, the call is reported and returns null.
                if (arr1 == null || arr2 == null) {
                    String logTag = ByteCodec.tag;
                    NeloThrowableEnum errorType = NeloThrowableEnum.CERTIFICATION;
                    String message = "";
                    int mask = SeedGenerator.getCachedInt();
                    String decoded = CertificateUtil.decodeStringA(message, (short) (((mask | 0x5db3) & (~mask | ~23987))));
                    ErrorLogger.reportSimple(logTag, errorType, decoded);
                    return null;
                }

                int len1 = arr1.length;
                int len2 = arr2.length;
                byte[] combined = new byte[len1 + len2];

                System.arraycopy(arr1, 0, combined, 0, len1);
                // The second array starts right after the first. For example, {1} and {2, 3} give
                // {1, 2, 3}.
                System.arraycopy(arr2, 0, combined, len1, len2);

                return combined;
            }

            case 0x9: {
                String hexString = (String) args[0];
                try {
                    int len = hexString.length();
                    // Two hex characters make one byte. For odd lengths, charAt(k + 1) runs past
                    // the end and throws StringIndexOutOfBoundsException, which the catch below
                    // handles. A null string also ends up there.
                    byte[] result = new byte[len / 2];
                    int k = 0;

                    while (k < len) {
                        int i1 = Character.digit(hexString.charAt(k), 16);
                        int i2 = Character.digit(hexString.charAt(k + 1), 16);
                        // High digit times 16 plus low digit. For example, "a5" gives 10 * 16 + 5
                        // = 165, which is stored as byte -91.
                        result[k / 2] = (byte) ((i1 << 4) + i2);
                        k += 2;
                    }

                    return result;
                } catch (Exception e) {
                    String logTag = ByteCodec.tag;
                    NeloThrowableEnum level = NeloThrowableEnum.CERTIFICATION;
                    String message = "";

                    int v1 = SeedProvider3.computeIntHash();
                    short m1 = (short) (~11066 & v1 | ~v1 & 0x2b3a);
                    int v2 = SeedProvider3.computeIntHash();
                    short m2 = (short) (~14697 & v2 | ~v2 & 0x3969);

                    StringBuilder sb2 = new StringBuilder();
                    int idx2 = 0;
                    StringCursor cur2 = new StringCursor(message);

                    while (cur2.hasNext()) {
                        int cp = cur2.nextChar();
                        ShiftStrategy strat2 = ShiftStrategy.forCode(cp);
                        int meas2 = strat2.measure(cp);
                        // Each character of the message is shifted by both masks plus its index
                        // before the message is logged.
                        int mod = m1 + idx2 + meas2 + m2;
                        int final2 = strat2.transform(mod);
                        sb2.append(Character.toChars(final2));
                        idx2 = idx2 + 1;
                    }

                    String fullMessage = sb2.toString();
                    ErrorLogger.reportWithCause(logTag, level, fullMessage, e);
                }
                // Reached only through the catch, because the try block returns on success.
                return null;
            }

            case 0xa: {
                byte[] originalArray = (byte[]) args[0];
                int from = (Integer) args[1];
                int to = (Integer) args[2];

                // from is raised to at least 0 and to is lowered to at most the length. For
                // example, length 4, from -2 and to 10 copy all four bytes. copyOfRange still
                // throws if from ends up greater than to or past the end.
                byte[] resultRange = Arrays.copyOfRange(originalArray,
                        from < 0 ? 0 : from,
                        to > originalArray.length ? originalArray.length : to);

                return resultRange;
            }

            case 0x3: {
                byte[] data2 = (byte[]) args[0];
                StringBuilder formattedHex = new StringBuilder();
                int len = data2.length;
                int idx = 0;

                while (idx < len) {
                    int val = data2[idx];
                    int masked = val & 0xFF;

                    // Both masks come from PcgRandom again for each byte.
                    short safeMask1 = (short) (PcgRandom.seedInt() ^ 0xffffb598);
                    short safeMask2 = (short) (PcgRandom.seedInt() ^ 0xffff9580);

                    int iterations = 0;
                    // Sized to the template's length. iterations counts the slots that are filled,
                    // and that count bounds the String built below.
                    int[] chars = new int["".length()];

                    StringCursor cursor = new StringCursor("");
                    while (cursor.hasNext()) {
                        int currentCodePoint = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(currentCodePoint);
                        int len3 = strategy.measure(currentCodePoint);
                        int currentIter = iterations;

                        // combine safe masks
                        int mixed = safeMask1 ^ (currentIter * safeMask2);
                        chars[iterations] = strategy.transform(len3 + mixed);
                        iterations++;
                    }

                    // Builds the format pattern from the code points, then applies it to the
                    // unsigned byte value.
                    String params = new String(chars, 0, iterations);
                    formattedHex.append(String.format(params, masked));

                    idx++;
                }

                return formattedHex.toString();
            }

            default:
                // Unmatched codes give null, which the casting wrappers below pass on or fail to
                // unbox.
                return null;
        }
    }

    public static String bytesToFormattedText(byte[] data) {
        return (String) dispatch(0xA5D74, data);
    }

    public static byte[] copyRange(byte[] original, int from, int to) {
        return (byte[]) dispatch(0x4CFFE, original, from, to);
    }

    public static byte[] concatBytes(byte[] left, byte[] right) {
        return (byte[]) dispatch(0x9412C, left, right);
    }

    public static String bytesToText(byte[] input) {
        return (String) dispatch(0x97089, input);
    }

    public static int bytesToInt(byte[] input) {
        // Unboxing the result throws NullPointerException whenever dispatch returns null.
        return (Integer) dispatch(0xFEAF1, input);
    }

    public static byte[] prependByte(byte firstByte, byte[] secondArray) {
        return (byte[]) dispatch(0x11073F, firstByte, secondArray);
    }

    public static byte[] hexToBytes(String hex) {
        return (byte[]) dispatch(0x7F57F, hex);
    }
}
