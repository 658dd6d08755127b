/*
 * Holds two build flags, both false, and two strings, KEY_PREFIX and KEY_SUFFIX, that are built
 * once in the static initializer. Each string is produced by walking a source string one character
 * at a time with StringCursor. Every character is shifted through the ShiftStrategy chosen for it,
 * using a key mixed from a seed value and the character's position. The resulting code points are
 * collected into an int array and turned into a String.
 */
package app.ui;

public final class BuildConstants {

    public static final String KEY_PREFIX;
    public static final String KEY_SUFFIX;

    public static final boolean ENABLE_LOG = false;
    public static final boolean ENABLE_MOCK = false;

    static {
        int i = ~928517078 & 0x375856c4 | ~928536260 & 0x37580bd6;
        int secureInt = SecureSeed.randomInt();
        // The (a | b) & (~a | ~b) form equals a XOR b, so s is the low 16 bits of
        // SecureSeed.randomInt() XOR the constant mask.
        short s = (short) ((secureInt | i) & (~secureInt | ~i));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i1 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int i3 = s + s;
            int i4 = s;
            // This carry loop adds i4 into i3 without using +, so i3 ends as 3 * s.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            // The sum (i3 & i1) + (i3 | i1) equals i3 + i1, so each character is lowered by 3 * s
            // plus its index; with s = 2 at index 1, the shift is 7.
            iArr[i1] = forCode.transform(measured - ((i3 & i1) + (i3 | i1)));
            int i5 = 1;
            // Carry-loop increment of i1 by one; after the loop i1 equals the count of characters
            // written, so the String covers exactly those entries.
            while (i5 != 0) {
                int i6 = i1 ^ i5;
                i5 = (i1 & i5) << 1;
                i1 = i6;
            }
        }
        KEY_PREFIX = new String(iArr, 0, i1);
        int mask = 0x1cec8598 ^ 0xe3135380;
        int seedInt = RandomGenerator.getSeedInt();
        short s1 = (short) (~mask & seedInt | ~seedInt & mask);
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i2 = 0;
        while (stringCursor2.hasNext()) {
            int nextChar2 = stringCursor2.nextChar();
            ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
            int measured2 = forCode2.measure(nextChar2);
            int i5 = s1 + s1 + i2;
            // Adds measured2 to 2 * s1 + i2, so unlike KEY_PREFIX this string is shifted upward;
            // with s1 = 1 at index 3, the shift is +5.
            while (measured2 != 0) {
                int i6 = i5 ^ measured2;
                measured2 = (i5 & measured2) << 1;
                i5 = i6;
            }
            iArr2[i2] = forCode2.transform(i5);
            i2++;
        }
        KEY_SUFFIX = new String(iArr2, 0, i2);
    }
}
