/*
 * Holds three flags that are false at compile time and two strings built when the class loads.
 * CONFIG_VALUE_A is rebuilt from an encoded literal using a per-index key derived from several
 * DispatchSeed values. CONFIG_VALUE_B comes from PairDecoder, which is given two short keys.
 */
package app.ui;

public final class ServerConfigConstants {
    /**
     * These are compile-time constants, so they are inlined into the code that uses them; changing
     * one means recompiling every user.
     */
    public static final boolean LOG_ENABLED = false;
    public static final boolean TEST_MODE = false;
    public static final boolean DEBUG_MODE = false;
    public static final String CONFIG_VALUE_A;
    public static final String CONFIG_VALUE_B;

    static {
        // Both values are decoded from encoded literals when the class loads.
        int pivotMask = DispatchSeed.get() ^ 0xce953725;
        int nonceKey = DispatchSeed.get();
        // (a | b) & (~a | ~b) is a XOR b, and ~365845091 is ~0x15ce5a63, so the mask is the XOR of
        // the two hex literals.
        int nonceMask = (0x15ce5a63 | 0x4d71501c) & (~365845091 | ~1299271708);
        int deltaKey = DispatchSeed.get();
        // (~p & k) | (~k & p) is p XOR k, so base is pivotMask XOR a second seed value, truncated
        // to short.
        short base = (short) (~pivotMask & deltaKey | ~deltaKey & pivotMask);
        // & binds tighter than ^, so step is a third seed value XOR (nonceKey XOR nonceMask).
        short step = (short) (DispatchSeed.get() ^ (nonceKey | nonceMask) & (~nonceKey | ~nonceMask));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int product = length * step;
            // The per-index key is (index * step) XOR base, and the loop below adds the
            // character's code to it using XOR and carry.
            int sum = (product | base) & (~product | ~base);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            chars[length] = codec.fromCode(sum);
            // Adds one to length with the same carry loop, moving on to the next output slot.
            int carry = 1;
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        CONFIG_VALUE_A = new String(chars, 0, length);
        int pivotKey = DispatchSeed.get();
        int secondMask = ~-549978566 & 0x11a2ec2e | ~295889966 & 0xdf37fe3a;
        // Both keys are DispatchSeed.get() XOR a mask: the first mask is fixed by literals, and
        // the second is pivotKey XOR secondMask.
        CONFIG_VALUE_B = PairDecoder.decode("", (short) (DispatchSeed.get() ^ (~911795063 & 0x3658b556 | ~911783254 & 0x3658e377)),
                (short) (DispatchSeed.get() ^ (~secondMask & pivotKey | ~pivotKey & secondMask)));
    }
}
