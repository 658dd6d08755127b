/*
 * Holds a key string built once when the class loads, plus a lookup that returns an ApiService
 * parsed from JSON.
 */
package app.ui;

public class ServiceHolder2 {
    
    public static final String key;
    
    static {
        // The shift is the PrimarySeed value XORed with a mask; the cast keeps only its low 16
        // bits.
        int mask = (0x5FA11F5B | 0x2CE7FA0F) & (~1604394843 | ~753400335);
        short shift = (short) (PrimarySeed.get() ^ (mask | 0x8CB92E23) & (~mask | ~-1934021085));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each code point is moved down by shift + index, so every position in the string gets
            // a different offset.
            codes[index] = codec.encode(codec.decode(codePoint) - (shift + index));
            index++;
        }
        key = new String(codes, 0, index);
    }
    
    
    /**
     * Only remainder 3 builds an ApiService; any other remainder returns null, which getApiService
     * passes on to its caller.
     */
    public static Object dispatch(int token, Object... tokenArgs) {
        switch (token % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 3:
                int seed = KeyTable.getIntValue();
                // Nothing is cached here, so each matching call runs transformString and fromJson4
                // again.
                return (ApiService) JsonHelper.fromJson4(PayloadParser.transformString("",
                        (short) ((seed | 0x65C6) & (~seed | ~26054))), ApiService.class);
            default:
                return null;
        }
    }
    
    public static ApiService getApiService() {
        return (ApiService) dispatch(776323);
    }
}
