/*
 * Maps short codes 0 to 7 to message strings that are built when the class loads, and offers
 * static lookups that go through one opcode switch. The static block puts entries for keys 0 to 5
 * and 7. Keys 0, 2, 4, 5 and 7 are rebuilt one character at a time from an encoded literal, using
 * per-index arithmetic keys seeded from Seed, Mask or DispatchSeed. Keys 1 and 3 come from
 * MaskDecoder and ShiftDecoder.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class ErrorMessageTable {
    public static final short CODE_0 = 0;
    public static final short CODE_1 = 1;
    public static final short CODE_2 = 2;
    public static final short CODE_3 = 3;
    public static final short CODE_4 = 4;
    public static final short CODE_5 = 5;
    public static final short CODE_6 = 6;
    public static final short CODE_7 = 7;
    /**
     * Filled once in the static initializer, keyed by the same shorts as the CODE_ constants.
     */
    public static Map<Short, String> messages;

    static {
        // Each message is decoded from an encoded literal when the class loads.
        messages = new HashMap<>();
        {
            // Both keys are Seed.get() XOR a constant, truncated to short, so they depend on what
            // Seed returns at class load.
            short base = (short) (Seed.get() ^ 0xffffdb24);
            short offset = (short) (Seed.get() ^ 0xffffea09);
            // The output array is sized to the literal's char count, and each code point read
            // fills one slot.
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                int sum = base;
                int carry = length;
                // Adds length to sum without the + operator: XOR gives the partial sum and the
                // shifted AND gives the carry, repeated until no carry is left. For example, sum 5
                // with carry 3 goes to (6,2), then (4,4), then (0,8), then (8,0), giving 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // A second addition of the same kind adds the character's code, so sum ends as
                // base plus index plus code.
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                // Subtracting offset finishes the per-character shift: output = code + base +
                // index - offset.
                chars[length] = codec.fromCode(sum - offset);
                // (length & 1) + (length | 1) equals length + 1 for any int; for 4 it is 0 + 5 =
                // 5, and for 5 it is 1 + 5 = 6.
                length = (length & 1) + (length | 1);
            }
            messages.put((short) 0, new String(chars, 0, length));
        }
        int offsetKey = DispatchSeed.get();
        // (k | c) & (~k | ~c) is k XOR c, and both operands use the same constant, so the key is
        // DispatchSeed.get() XOR that constant, truncated to short.
        messages.put((short) 1, MaskDecoder.decode("", (short) ((offsetKey | 0xffff9ff4) & (~offsetKey | ~-24588))));
        {
            short shift = (short) (Mask.get() ^ 0x7c1c);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // s & s and s | s both equal s, so this is 3 * shift; a shift of 2 gives 6.
                int sum = (shift & shift) + (shift | shift) + shift;
                int carry = length;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // In this entry the key is subtracted: output = code - (3 * shift + index).
                chars[length] = codec.fromCode(code - sum);
                length = (length & 1) + (length | 1);
            }
            messages.put((short) 2, new String(chars, 0, length));
        }
        messages.put((short) 3, ShiftDecoder.decode("", (short) (DispatchSeed.get() ^ 0x7500)));
        {
            short base = (short) (Seed.get() ^ 0xffffe39a);
            int seedKey = Seed.get();
            // (m & k) | (~m & ~k), with m = ~-8395, keeps the bits where seedKey agrees with the
            // mask. That is the complement of seedKey XOR m, and it gives the per-index step.
            short step = (short) (~-8395 & seedKey | ~seedKey & ~0x20ca);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The key for index i is (i * step) XOR base, because * binds tighter than ^. For
                // step 3, base 1 and index 2 it is 6 XOR 1 = 7, and that key is subtracted from
                // the code.
                chars[length] = codec.fromCode(codec.toCode(codePoint) - (length * step ^ base));
                // Adds 1 to length with the carry loop; 3 (011) goes to 2, then to 0 with carry 4,
                // and ends at 4.
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            messages.put((short) 4, new String(chars, 0, length));
        }
        {
            int maskKey = Mask.get();
            // ~17963 is ~0x462b, so this is maskKey XOR 0x462b; offset below is likewise
            // nextMaskKey XOR 0x354.
            short base = (short) ((maskKey | 0x462b) & (~maskKey | ~17963));
            int nextMaskKey = Mask.get();
            short offset = (short) ((nextMaskKey | 0x354) & (~nextMaskKey | ~852));
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (base & i) + (base | i) equals base + i, so each code has base + index + offset
                // subtracted from it.
                chars[length] = codec.fromCode(codec.toCode(codePoint) - ((base & length) + (base | length)) - offset);
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            messages.put((short) 5, new String(chars, 0, length));
        }
        {
            // The key is DispatchSeed.get() XOR a constant, truncated to short.
            short base = (short) (DispatchSeed.get() ^ 0xfffff66d);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (~i & base) | (~base & i) is i XOR base, and it is added to the code; index 0
                // therefore uses base itself.
                chars[length] = codec.fromCode((~length & base | ~base & length) + codec.toCode(codePoint));
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            messages.put((short) 7, new String(chars, 0, length));
        }
    }

    public ErrorMessageTable() {
        // The constructor always throws, so the class is used only through its static members.
        throw new AssertionError();
    }

    public static boolean isValidCode(Short code) {
        return (Boolean) dispatch(133433, code);
    }

    public static String getMessage(Short code) {
        return (String) dispatch(873364, code);
    }

    public static Object dispatch(int i, Object... args) {
        Object obj;
        // A remainder against a value from MersenneRandom.nextInt() picks the case, and any other
        // remainder gives null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                Short code = (Short) args[0];
                // True only for a non-null code from 0 to 7 inclusive, the range of the CODE_
                // constants; a null code yields false instead of throwing.
                obj = code != null && code.shortValue() >= 0 && code.shortValue() <= 7;
                break;
            }
            case 4:
                // Resolves to String.valueOf(Object), so a code of 5 gives "5" and null gives
                // "null".
                obj = String.valueOf((Short) args[0]);
                break;
            default:
                return null;
        }
        return obj;
    }
}
