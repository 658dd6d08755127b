/*
 * Supplies a label string whose source depends on FIDO UAF support. When supported, it delegates
 * to KeyedDecoder with a seed-derived key. Otherwise it shifts each code point of a string inline.
 * dispatch returns the same label.
 */
package app.ui;

/**
 * Display name resolver
 */
public class DisplayNameResolver implements LabelProvider2 {
    @Override
    public String getLabel() {
        if (FidoUafEnvironment.getInstance().isSupported()) {
            int seed = SeedGenerator.getCachedInt();
            return KeyedDecoder.decode("",
                    (short) (~17354 & seed | ~seed & 0x43ca));
        } else {
            // 문자열 복원
            int seed = SecureSeed.randomInt();
            // 0xd75 is 3445, so the key is the seed xor 3445.
            short key = (short) (~3445 & seed | ~seed & 0xd75);
            int[] codes = new int[""
                    .length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int shift = key + key;
                // (s & i) + (s | i) equals s + i. Each code point therefore moves up by twice the
                // key plus its index.
                codes[length] = shifter.fromOffset((shift & length) + (shift | length) + offset);
                // (i & 1) + (i | 1) equals i + 1, so this advances the index by one.
                length = (length & 1) + (length | 1);
            }
            return new String(codes, 0, length);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The code and args are ignored, and every dispatch returns getLabel().
        return getLabel();
    }
}
