/*
 * Static helpers that turn keyed code-point strings into text, read a length-prefixed slice from a
 * ByteBuffer, look for cached ids within a range, and store a label in Defaults5. The string
 * routines walk their input with StringCursor and get a ShiftStrategy per character from forCode.
 * Each adds a key-derived shift to the strategy's measure of the character and writes back the
 * strategy's transform of the sum. A long run of String overloads return their text argument
 * unchanged. The instance int methods return their argument, and forCode and of always return one
 * shared instance.
 */
package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;

public class PayloadCodec {

    // Shifts each code point by twice the key plus its position
    public static String decodeString(String str, short key) {
        // The buffer is sized by str.length(), and only the first i slots reach the new String, so
        // any unused tail slots are ignored.
        int[] sbuf = new int[str.length()];
        int i = 0;
        for (StringCursor it = new StringCursor(str); it.hasNext(); ) {
            int c = it.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int l = strategy.measure(c);
            int carry = key;
            int sum = key;
            int mask = sum;
            // Adds key to itself without +. XOR gives the sum without carries, and AND shifted
            // left gives the carries; this repeats until no carry is left. Example with key 3:
            // mask 0 and carry 6, then mask 6 and carry 0, so mask ends at 6. A key of 0 skips the
            // loop and leaves mask at 0.
            for (; carry != 0; ){
                mask   = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = mask;
            }

            // Write the decoded character to the buffer
            sbuf[i++] = strategy.transform(mask + (i - 1) + l);
        }
        return new String(sbuf, 0, i);
    }

    /**
     * The loop tries i = 0, 4, 8 … while i is below key % 10. It returns true when i equals key or
     * key equals Placeholder4.text's length. Example: key 7 runs i = 0 and 4 and is true only if
     * that length is 7. A key whose remainder is 0 or negative skips the loop and returns false.
     */
    public static boolean isValidKey(int key) {
        for (int i = 0;i < key%10;i += 4) {
            if (i == key || key == Placeholder4.text.length())
                return true;
        }
        return false;
    }

    // Reads an int length prefix followed by that many bytes
    public static ByteBuffer readPayload(ByteBuffer buf) throws IOException {
        // The minimum byte count comes from a constant XORed with KeyTable.getIntValue(). Too few
        // remaining bytes throws IOException before the prefix is read, and the message ends with
        // the remaining count.
        if (buf.remaining() < (0x26ec3ff9 ^ KeyTable.getIntValue())) {
            short key = (short) (SeedProviderT.getSeed() ^ 0xffffa6ac);
            short step = (short) (SeedProviderT.getSeed() ^ 0xffffaf64);
            int[] chars = new int["".length()];
            int pos = 0;
            for (StringCursor it = new StringCursor(""); it.hasNext(); ) {
                int c = it.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(c);
                int offset = strategy.measure(c);
                int shift = pos * step ^ key;
                chars[pos] = strategy.transform(shift + offset);
                pos++;
            }
            throw new IOException(new String(chars, 0, pos) + buf.remaining());
        }
        // getInt consumes the prefix in the buffer's byte order and advances its position, so each
        // later check measures only the bytes after the prefix.
        int len = buf.getInt();
        // A negative length is rejected with IllegalArgumentException, whose message comes from
        // AppUtils2.decodeWithOffset.
        if (len < 0) {
            int mask = RandomGenerator.getSeedInt() ^ 0x82f27658;
            short key = (short) (mask ^ SeedProviderT.getSeed());
            short key2 = (short) (SeedProviderT.getSeed() ^ 0xffffa4fe);
            throw new IllegalArgumentException(
                    AppUtils2.decodeWithOffset("", key, key2));
        }
        // Example: a prefix of 10 with 6 bytes left throws, and the message carries both numbers.
        // A prefix of 6 with 6 bytes left passes.
        if (len > buf.remaining()) {
            short key = (short) (PcgRandom.seedInt() ^ 0xffffa5d6);
            int[] chars = new int["".length()];
            int pos = 0;
            for (StringCursor it = new StringCursor(""); it.hasNext(); ) {
                int c = it.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(c);
                int offset = strategy.measure(c);
                chars[pos] = strategy.transform(key + pos + offset);
                pos++;
            }
            int mask = SecureSeed.randomInt() ^ 0xad9579fb;
            short key2 = (short) (SecureSeed.randomInt() ^ mask);
            int[] chars2 = new int["".length()];
            int pos2 = 0;
            for (StringCursor it = new StringCursor(""); it.hasNext(); ) {
                int c = it.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(c);
                int offset = strategy.measure(c);
                chars2[pos2] = strategy.transform(3 * key2 + pos2 + offset);
                pos2++;
            }
            throw new IOException(
                    new String(chars, 0, pos) + len +
                    new String(chars2, 0, pos2) + buf.remaining());
        }
        // ByteUtils4.sliceBuffer gets the buffer positioned just after the prefix, together with a
        // len checked to lie between 0 and the remaining count.
        return ByteUtils4.sliceBuffer(buf, len);
    }

    public static int xor(int i, int j) {
        return i ^ j;
    }

    /**
     * Works like decodeString but also XORs the shifted position value with a ShortTable entry
     * before adding the character's measure.
     */
    public static String decodeStringWithKey(String encoded, short key) {
        int[] buffer = new int[encoded.length()];
        int pos = 0;
        StringCursor cursor = new StringCursor(encoded);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int offset = strategy.measure(codePoint);

            // The table is reused cyclically by position
            short decryptKey = ShortTable.values[pos % ShortTable.values.length];

            // Shift by (twice the key plus position) xor the table entry
            int c = (key + key) + pos;
            // (c | d) & (~c | ~d) equals c ^ d, because a bit survives only when it is set in
            // exactly one operand. Example: c 6 and entry 5 give 7 & ~4 = 3.
            c = (c | decryptKey) & (~c | ~decryptKey);
            // (c | offset) + (c & offset) equals c + offset, because AND adds back the bits that
            // OR counted once although they are set in both. Example: 3 and 10 give 11 + 2 = 13.
            c = (c | offset) + (c & offset);

            buffer[pos] = strategy.transform(c);
            pos += 1;
        }

        // Create string from decoded code points
        return new String(buffer, 0, pos);
    }

    /**
     * Builds a string from a keyed literal, subtracting pos * step XOR key from each character's
     * measure, with both keys taken from SeedGenerator.getCachedInt(). It appends
     * DefaultFlags.DEFAULT_VALUE and stores the result in the shared static Defaults5.label.
     */
    public static void storeLabel(String encoded) {
        short key = (short) (SeedGenerator.getCachedInt() ^ 0x3324);
        short step = (short) (SeedGenerator.getCachedInt() ^ 0x69df);

        int[] buffer = new int["".length()];
        int pos = 0;
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int offset = strategy.measure(codePoint);

            int c = pos * step;
            buffer[pos] = strategy.transform(offset - (c ^ key));
            pos += 1;
        }

        // The value is appended in decimal, and the assignment replaces any label stored before.
        Defaults5.label = new String(buffer, 0, pos) + new Integer(DefaultFlags.DEFAULT_VALUE).toString();
    }

    /**
     * Looks for any nonzero entry of CacheStore.cache within min to max, both ends included. A
     * null cache gives false, and zero entries never match. Example: cache {0, 42} gives false for
     * 0 to 10 and true for 40 to 50.
     */
    public static boolean hasValueInRange(long min, long max) {
        if (CacheStore.cache == null) {
            return false;
        }
        long[] cachedIds = CacheStore.cache;
        int length = cachedIds.length;
        for (int i = 0; i < length; i = i+1) {
            long id = cachedIds[i];
            if (id != 0) {
                if (id >= min && id <= max) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The single shared instance that forCode and of return, whatever value they are given.
     */
    private static final PayloadCodec FACTORY_INSTANCE = new PayloadCodec();

    /**
     * decode, encode, fromCode and toCode each return their int argument unchanged.
     */
    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    /**
     * Both SHA384 overloads return text exactly as given and ignore key.
     */
    public static String SHA384(String text, int key) {
        return text;
    }

    public static String SHA384(String text, short key) {
        return text;
    }

    /**
     * computeHash, getKey and seed all return this same constant.
     */
    public static int computeHash() {
        return 0x586ca62b;
    }

    /**
     * Returns the bitwise XOR of a and b as an int. Example: 6 and 5 give 3.
     */
    public static int concatLong(int a, int b) {
        return (a ^ b);
    }

    /**
     * This overload and every later String-returning overload in the class return text unchanged
     * and ignore their key arguments.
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

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeBytes(String text, int key) {
        return text;
    }

    public static String decodeBytes(String text, short key) {
        return text;
    }

    public static String decodeCaesar(String text, int key) {
        return text;
    }

    public static String decodeCaesar(String text, short key) {
        return text;
    }

    public static String decodeClassName(String text, int key) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeCompact(String text, int key) {
        return text;
    }

    public static String decodeCompact(String text, short key) {
        return text;
    }

    public static String decodeConstant(String text, int key) {
        return text;
    }

    public static String decodeConstant(String text, short key) {
        return text;
    }

    public static String decodeIndexString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeIndexString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKey(String text, int key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, int key) {
        return text;
    }

    public static String decodeKeyed(String text, short key) {
        return text;
    }

    public static String decodeMapKey(String text, int key) {
        return text;
    }

    public static String decodeMapKey(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, int key) {
        return text;
    }

    public static String decodeMixed(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeOffsetString(String text, int key) {
        return text;
    }

    public static String decodeOffsetString(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringAlt(String text, int key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }

    public static String decodeStringVariant(String text, int key) {
        return text;
    }

    public static String decodeStringVariant(String text, short key) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithOffset(String text, int key) {
        return text;
    }

    public static String decodeStringWithOffset(String text, short key) {
        return text;
    }

    public static String decodeStringWithSeed(String text, int key) {
        return text;
    }

    public static String decodeStringWithSeed(String text, short key) {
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

    public static String decodeWithKeyLengths(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyLengths(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decrypt(String text, int key) {
        return text;
    }

    public static String decrypt(String text, short key) {
        return text;
    }

    public static PayloadCodec forCode(int value) {
        return FACTORY_INSTANCE;
    }

    public static String generateRandomString(String text, int key) {
        return text;
    }

    public static String generateRandomString(String text, short key) {
        return text;
    }

    public static int getKey() {
        return 0x586ca62b;
    }

    public static PayloadCodec of(int value) {
        return FACTORY_INSTANCE;
    }

    /**
     * Returns 0 for any argument and never reads it.
     */
    public static int readBytesFully(Object arg1) {
        return 0;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unpack(String text, int key1, int key2) {
        return text;
    }

    public static String unpack(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
