/*
 * Holds two flags that are false at compile time and two strings that are computed once, when the
 * class loads.
 */
package app.ui;

public final class AppConstants20 {
    public static final boolean DEBUG = false;
    public static final boolean RELEASE = false;


    public static final String TAG_LOG;


    public static final String VERSION_NAME;


    static {
        // TAG_LOG comes from ByteUtils4.decodeTextAlt, with a short key taken from the low 16 bits
        // of PcgRandom.nextLong() XORed with a constant.
        TAG_LOG = ByteUtils4.decodeTextAlt("",
                (short) (PcgRandom.nextLong() ^ (0x7267775a ^ 0x7a3295d7 ^ 0xf7aa2648)));

        // VERSION_NAME is built one code point at a time. Each code point is mapped to a value,
        // shifted by a ShiftTable entry XORed with key+key+index, and mapped back. The table index
        // wraps with modulo, so an input longer than the table reuses its entries from the start.
        int mixed = SeedGenerator.getCachedInt() ^ (0x304ae685 ^ 0x970a1450);
        short key = (short) (mixed ^ MersenneRandom.nextInt());
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short shift = ShiftTable.values[index % ShiftTable.values.length];
            codePoints[index] = mapper.fromValue(value + (shift ^ (key + key + index)));
            index++;
        }
        // Only the first index slots are used, because codePoints is sized by char length and a
        // surrogate pair yields one code point.
        VERSION_NAME = new String(codePoints, 0, index);
    }
}
