/*
 * Exposes two compile-time false flags and two strings that the static initializer builds once,
 * when the class is first initialized. keyName comes from ByteUtils4.decodeTextAlt with a key
 * mixed from a MersenneRandom seed. valueName is assembled one character at a time from a
 * StringCursor, ShortTable entries and a key derived from SeedProviderT.
 */
package app.ui;

public final class AppConstants2 {
    public static final boolean loggingEnabled = false;
    public static final boolean debugEnabled = false;
    public static final String keyName;
    public static final String valueName;

    static {
        int mask = (0x48b7594 | 0x2b2f55ed) & (~76248468 | ~724522477);
        int keyMask = ~-799277385 & mask | ~mask & 0xd05bfeb7;
        int seedKey = MersenneRandom.nextInt();
        // (a | b) & (~a | ~b) is a XOR b, so the key is seedKey XOR keyMask, cut to 16 bits.
        keyName = ByteUtils4.decodeTextAlt("",
                (short) ((seedKey | keyMask) & (~seedKey | ~keyMask)));
        short seedKeyMain = (short) (SeedProviderT.nextValue() ^ ((~1012672222 & 0x26b60016 | ~649461782 & 0x3c5c26de) ^ 0xe515dd12));
        int[] c = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int j = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(j);
            int measured = strategy.measure(j);
            short tableValue = ShortTable.values[i % ShortTable.values.length];
            int offset = seedKeyMain;
            int carry = seedKeyMain;
            // Adding by repeated XOR and a shifted carry turns offset into twice seedKeyMain. The
            // next loop adds the index i in the same way.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int indexCarry = i;
            while (indexCarry != 0) {
                int sum = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = sum;
            }
            c[i] = strategy.transform((tableValue ^ offset) + measured);
            // (i & 1) + (i | 1) equals i + 1, so i also ends as the length passed to new String.
            i = (i & 1) + (i | 1);
        }
        valueName = new String(c, 0, i);
    }
}
