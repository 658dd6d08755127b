/*
 * Static helper whose openSearch hands the word and callback to FidoAuthApi2.requestDeregister.
 * The static initializer builds DECODED_TEXT once when the class loads.
 */
package app.ui;

public class SearchRouter {
    public static final String DECODED_TEXT;

    static {
        short shift = (short) (PcgRandom.seedInt() ^ 0xffff82f4);
        int[] cs = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextChar);
            int measure = shiftStrategy.measure(nextChar);
            int doubled = shift + shift;
            // (doubled & shift) + (doubled | shift) equals doubled + shift, which is three times
            // shift. Each code point is therefore lowered by 3 * shift plus its position; with
            // shift 2 at position 1 that is 7.
            cs[i] = shiftStrategy.transform(measure - ((doubled & shift) + (doubled | shift) + i));
            i++;
        }
        DECODED_TEXT = new String(cs, 0, i);
    }

    public static void openSearch(String word, FeatureCallback recommend) {
        FidoAuthApi2.requestDeregister(word, recommend);
    }

    /**
     * Only remainder 3 calls openSearch, and it needs a String and a FeatureCallback. Other
     * remainders return null without effect.
     */
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                openSearch((String) objArr[0], (FeatureCallback) objArr[1]);
                return null;
            default:
                return null;
        }
    }
}
