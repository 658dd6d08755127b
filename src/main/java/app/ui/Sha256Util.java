/*
 * Static helpers around hashing and string decoding: a hand-written SHA-256 digest with the
 * bitwise helpers it uses, a bounds-checked ByteBuffer slice, a reflective string lookup, and a
 * set of decode overloads that return their text unchanged. digest pads the input into 32-bit
 * words through CertificateUtil and runs the compression rounds on each 64-byte block with help
 * from Sha256Helper. It then converts the eight state words back to bytes. Error messages and
 * reflective names are rebuilt from encoded text through seed-keyed decoders. isAvailable combines
 * a field check with a caller UID check.
 */
package app.ui;

import com.dranerio.samlib.TextCodec;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class Sha256Util {

    // Shifts each code point back by a position-dependent key
    public static String decodeString(String str, short key1, short key2) {
        final int[] chars = new int[str.length()];

        final StringCursor cursor = new StringCursor(str);

        int index = 0;

        while (cursor.hasNext()) {
            final int codePoint = cursor.nextChar();

            final ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);

            // For key1 5 and key2 2, the code point at index 3 is lowered by 5+3+2 = 10.
            // ShiftStrategy picks how to measure and rebuild that code point.
            final int transformed = strategy.measure(codePoint) - (key1 + index) - key2;

            chars[index] = strategy.transform(transformed);

            index++;
        }

        // index counts the code points written, so only the filled slots form the string.
        return new String(chars, 0, index);
    }

    /**
     * This is the SHA-256 choose function: each result bit comes from b where a has a 1, and from
     * c where a has a 0. For example, a=1100, b=1010 and c=0101 give 1000 | 0001 = 1001.
     */
    public static int mixBits(final int a, final int b, final int c) {
        return (a & b) | (~a & c);
    }

    /**
     * Loads a class and a public static String field, both named by decoded text, through
     * reflection. It returns at most the first 32 characters of the field's value. Any failure,
     * such as a missing class or field, a non-String value or a null value, yields null.
     */
    public static String lookupConstant() {
        try {
            final Class<?> clazz = Class.forName(CertificateUtil.decode("", (short) (KeyTable.getIntValue() ^ 0x4123)));
            final String fieldName = TextCodec.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x74dd));
            final Field field = clazz.getField(fieldName);
            final String value = (String) field.get(null);
            return value.substring(0, Math.min(value.length(), 32));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True only when StringDecoder2.checkFieldValue passes and ByteUtils2.isNonSystemUid reports
     * false.
     */
    public static boolean isAvailable() {
        return StringDecoder2.checkFieldValue() && !ByteUtils2.isNonSystemUid();
    }

    // SHA-256 over the input padded into 32-bit words
    public static byte[] digest(final byte[] bytes) {
        // The schedule length is computed from KeySeed at run time. The round loop indexes
        // ROUND_CONSTANTS up to that length, so the constants table must be at least as long.
        final int[] w = new int[KeySeed.getValue() ^ 0xce953c8b];
        final int[] h = new int[8];

        // These are the standard SHA-256 initial hash words written as signed ints.
        h[0] = 1779033703;
        h[1] = -1150833019;
        h[2] = 1013904242;
        h[3] = -1521486534;
        h[4] = 1359893119;
        h[5] = -1694144372;
        h[6] = 528734635;
        h[7] = 1541459225;

        // The padded words are read in whole 16-word (64-byte) blocks. Integer division drops any
        // trailing partial block.
        final int[] input = CertificateUtil.padToIntWords(bytes);

        for (int block = 0; block < input.length / 16; ++block) {

            System.arraycopy(input, block * 16, w, 0, 16);
            // The start index is computed from SeedGenerator at run time. Each new word draws on
            // the words 2, 7, 15 and 16 places back, so the start must be at least 16.
            for (int j = SeedGenerator.getCachedInt() ^ 0x58bf608c; j < w.length; j++) {
                final int s0 = Sha256Helper.smallSigma1(w[j - 2]) + w[j - 7];
                final int s1 = Sha256Helper.smallSigma0(w[j - 15]) + w[j - 16];

                w[j] = s0 + s1;
            }

            // The rounds work on a copy, so h keeps the block's starting state for the final
            // addition.
            final int[] hn = new int[h.length];

            System.arraycopy(h, 0, hn, 0, h.length);

            for (int j = 0; j < w.length; j++) {
                final var a = hn[hn.length - 8];
                final var b = hn[hn.length - 7];
                final var c = hn[hn.length - 6];
                final var e = hn[hn.length - 4];
                final var f = hn[hn.length - 3];
                final var g = hn[hn.length - 2];
                final var hh = hn[hn.length - 1];

                final var t1 = hh + Sha256Helper.bigSigma1(e) + mixBits(e, f, g) + Sha256Helper.ROUND_CONSTANTS[j] + w[j];
                final var t2 = Sha256Helper.bigSigma0(a) + CertificateUtil.majority(a, b, c);

                // Shifting the array right by one moves a through g into b through h in one step.
                // The old d, now at hn.length - 4, then gets t1 added to become the new e, and
                // slot 0 takes t1 + t2 as the new a.
                System.arraycopy(hn, 0, hn, 1, hn.length - 1);
                hn[hn.length - 4] += t1;
                hn[0] = t1 + t2;
            }

            // Adds the block's result into the running state. Int arithmetic wraps modulo 2^32, as
            // SHA-256 requires.
            for (int j = 0; j < h.length; j++) {
                h[j] = h[j] + hn[j];
            }
        }
        // The eight state words become the 32-byte digest through ApkCertLoader.intsToBytes.
        return ApkCertLoader.intsToBytes(h);
    }

    /**
     * Stores the input's length in the shared SequenceCounter.count. Null or empty input leaves
     * the previous count in place.
     */
    public static void recordLength(final String input) {
        if (input == null || input.isEmpty()) {
            return;
        }
        SequenceCounter.count = input.length();
    }

    /**
     * Returns a view of input from start up to end, with the same byte order and sharing its
     * content. start must be at least 0, and end must be no less than start and no more than the
     * capacity. Otherwise it throws IllegalArgumentException with a message built from decoded
     * text and the offending values.
     */
    public static ByteBuffer sliceBuffer(ByteBuffer input, int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException(
                StringDecoder2.decode("", (short) ((MersenneRandom.nextInt() ^ 0x586cd128) ^ KeySeed.getValue())) + start);
        }

        if (end < start) {
            final short key = (short) (MersenneRandom.nextInt() ^ 0xffffb057);
            final int[] codes = new int["".length()];
            final StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.nextChar();
                final ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                codes[index] = strategy.transform(strategy.measure(codePoint) - (key + key + index));
                index++;
            }
            throw new IllegalArgumentException(
                new String(codes, 0, index) + end + ByteUtils4.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x1738)) + start);
        }

        final int capacity = input.capacity();
        if (end > input.capacity()) {
            throw new IllegalArgumentException(
                ByteUtils4.decodeTextAlt("", (short) (SeedTable.getValue() ^ 0x6b2e)) + end
                    + PayloadCodec.decodeStringAlt("", (short) (PcgRandom.seedInt() ^ 0xffffdd0a)) + capacity);
        }

        // The position and limit are saved and then restored in finally, so the caller's buffer
        // ends up with the same position and limit whether or not slicing throws.
        final int oldLimit = input.limit();
        final int oldPosition = input.position();
        try {
            ((Buffer) input).position(0);
            ((Buffer) input).limit(end);
            ((Buffer) input).position(start);
            // slice() spans from the current position to the limit, so the start and end set above
            // give its range. A new slice defaults to big-endian order, which is why input's order
            // is copied onto it.
            ByteBuffer slice = input.slice();
            slice.order(input.order());
            return slice;
        } finally {
            ((Buffer) input).position(0);
            ((Buffer) input).limit(oldLimit);
            ((Buffer) input).position(oldPosition);
        }
    }

    /**
     * Exclusive or written out bit by bit: a bit is set where exactly one input has it, so 1100
     * and 1010 give 0110.
     */
    public static int xorBits(final int a, final int b) {
        return (a & ~b) | (~a & b);
    }

    /**
     * The one shared instance that forChar returns for every argument.
     */
    private static final Sha256Util FACTORY_INSTANCE = new Sha256Util();

    /**
     * fromCode and toCode both return their argument unchanged.
     */
    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    /**
     * Every decode-style overload below returns its text argument unchanged and ignores its keys.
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

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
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

    public static Sha256Util forChar(int value) {
        return FACTORY_INSTANCE;
    }

    /**
     * Returns the same fixed constant on every call.
     */
    public static int seed() {
        return 0x586ca62b;
    }
}
