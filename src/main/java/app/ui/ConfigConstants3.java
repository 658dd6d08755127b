/*
 * Holds two compile-time false flags and two strings built once in the static initializer from
 * seeds returned by DispatchSeed.
 */
package app.ui;

public final class ConfigConstants3 {
    /**
     * As constant expressions these flags are inlined into callers, so changing them requires
     * recompiling the callers.
     */
    public static final boolean debugFlag = false;
    public static final String baseValue;
    public static final boolean enabledFlag = false;
    public static final String secondaryValue;

    static {
        short offset = (short) (DispatchSeed.get() ^ 0xfffff7d3);
        short shift = (short) (DispatchSeed.get() ^ 0xffffdfb6);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by its position plus two seed-derived offsets, then
            // re-encoded by the codec chosen for that code point.
            decoded[index] = codec.encode(codec.decode(codePoint) - (offset + index) - shift);
            index++;
        }
        baseValue = new String(decoded, 0, index);
        secondaryValue = TextCodec.decode("", (short) (DispatchSeed.get() ^ 0xffff8693));
    }
}
