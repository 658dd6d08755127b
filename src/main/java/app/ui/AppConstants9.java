/*
 * Holds two logging switches and two string keys that are built once in the static initializer.
 * Each key is made by walking the code points of a source string through a GlyphMapper and
 * shifting each one by an amount derived from SeedProviderT, SaltSource or MersenneRandom values.
 * The keys therefore exist only after class initialization has finished.
 */
package app.ui;

public final class AppConstants9 {

    public static final boolean LOG_ENABLED = false;
    public static final boolean DEBUG_ENABLED = false;

    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;

    static {
        int seed = SeedProviderT.get();
        int primaryMask = ~-523104265 & seed | ~seed & 0xe0d20ff7;
        short offset = (short) (SaltSource.get() ^ (0x3bb11d8d ^ 0xc44edd29));
        int salt = SaltSource.get();
        // The expression equals primaryMask XOR salt, and the short cast keeps only its low 16
        // bits.
        short shift = (short) (~primaryMask & salt | ~salt & primaryMask);
        // The array is sized to the source string's char count, which is an upper bound on its
        // code point count, so index never runs past it; the String is then built from only the
        // first index entries.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each code point is moved into its mapper's offset space, shifted by offset plus its
            // position minus shift, and mapped back, so equal characters at different positions
            // give different results.
            codePoints[index] = mapper.fromOffset(offset + index + mapper.toOffset(codePoint) - shift);
            index++;
        }
        KEY_PRIMARY = new String(codePoints, 0, index);

        int secondaryMask = ~-1703376656 & 0x658746ea | ~1703364330 & 0x9a7888f0;
        int key = MersenneRandom.nextInt();
        // The expression equals key XOR secondaryMask, cut to 16 bits; each character's shift then
        // grows by one per position.
        short secondaryShift = (short) ((key | secondaryMask) & (~key | ~secondaryMask));
        int[] secondaryCodePoints = new int["".length()];
        CodePointReader secondaryReader = new CodePointReader("");
        int secondaryIndex = 0;
        while (secondaryReader.hasNext()) {
            int codePoint = secondaryReader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            secondaryCodePoints[secondaryIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondaryShift + secondaryIndex));
            secondaryIndex++;
        }
        KEY_SECONDARY = new String(secondaryCodePoints, 0, secondaryIndex);
    }
}
