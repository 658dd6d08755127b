/*
 * Holds two flags that are always false and two strings built once during class initialisation
 * from generator values.
 */
package app.ui;

public final class AppConstants10 {
    public static final boolean DEBUG_MODE;
    public static final boolean TEST_MODE;
    public static final String ENCODED_TEXT_ONE;
    public static final String ENCODED_TEXT_TWO;

    static {
        DEBUG_MODE = false;
        TEST_MODE = false;
        int mask = MersenneRandom.nextInt() ^ 0xa7931638;
        int seedX = RandomGenerator.getSeedInt();
        short key = (short) ((seedX | mask) & (~seedX | ~mask));
        int[] b = new int["".length()];
        StringCursor t = new StringCursor("");
        int index = 0;
        while (t.hasNext()) {
            int c = t.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int measured = strategy.measure(c);
            // sum starts at 2 * key, and the loop below adds key by carry propagation, so sum ends
            // as 3 * key; with key = 2, that is 6.
            int sum = key + key;
            int addend = key;
            // carry-propagating addition
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Each output character is transform(3 * key + index + measured).
            b[index] = strategy.transform(sum + index + measured);
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        ENCODED_TEXT_ONE = new String(b, 0, index);
        int seed = MersenneRandom.nextInt();
        int keyA = ~-747885596 & 0x74ff41a2 | ~1962885538 & 0xd36c2be4;
        // ~a & b | ~b & a is a XOR b; the same form builds both decode keys below.
        int optionA = ~keyA & seed | ~seed & keyA;
        int keyB = 0x21dd3e71 ^ 0xde229ba0;
        int seedA = MersenneRandom.nextInt();
        int seedB = MersenneRandom.nextInt();
        ENCODED_TEXT_TWO = AppUtils2.decodeWithOffset("", (short) (~optionA & seedA | ~seedA & optionA),
                (short) (~keyB & seedB | ~seedB & keyB));
    }
}
