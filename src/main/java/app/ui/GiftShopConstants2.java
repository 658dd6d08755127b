/*
 * Holds two debug switches, both off, and two key strings that are computed once when the class
 * loads. primaryKey comes from TextDecoder with a seed taken from StringKeyStep, and secondaryKey
 * is built in the static block from StringKeySalt.
 */
package app.ui;

public final class GiftShopConstants2 {

    public static final boolean enableTestMode = false;
    public static final boolean enableLogging = false;

    public static final String primaryKey;

    public static final String secondaryKey;

    static {
        int stepSeed = StringKeyStep.value();
        primaryKey = TextDecoder.decode("", (short) (stepSeed ^ 0xfffff945));

        // Decode the obfuscated secondary key
        short saltKey = (short) (StringKeySalt.value() ^ 0xae5);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyphs = GlyphMap.of(codePoint);
            // Each output code point is the input's GlyphMap index moved up by three times saltKey
            // plus its position, then mapped back to a character.
            chars[length] = glyphs.fromIndex(saltKey + saltKey + saltKey + length + glyphs.toIndex(codePoint));
            length++;
        }
        secondaryKey = new String(chars, 0, length);
    }
}
