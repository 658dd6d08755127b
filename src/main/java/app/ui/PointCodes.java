/*
 * Maps three level constants to display messages that a static initializer builds once. Static
 * dispatch cases either test whether a level lies in range or turn it into its decimal text. Each
 * of the three messages comes from a differently keyed string routine.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class PointCodes {
    public static final short LEVEL_NORMAL = 1;
    public static final short LEVEL_HIGH = 2;
    public static final short LEVEL_LOW = 4;

    /**
     * Keyed by the three level constants and filled only in the static block below.
     */
    public static Map<Short, String> messages;

    static {
        messages = new HashMap<>();
        messages.put(LEVEL_NORMAL, Sha256Util.decodeString("", (short) (SeedProvider3.computeIntHash() ^ 0x5b9b), (short) (SeedProvider3.computeIntHash() ^ 0x2eee)));
        int seed = RandomGenerator.getSeedInt();
        // Mixes the seed with fixed constants into a 16-bit key that shifts each code point in the
        // loop below.
        short key = (short) (~-16940 & seed | ~seed & ~0x422b);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // ((key | i) & (~key | ~i)) equals key XOR i, so each position adds a different amount
            // to the glyph value.
            codePoints[i] = mapper.fromValue(((key | i) & (~key | ~i)) + mapper.toValue(codePoint));
            i++;
        }
        // Only the first i slots, the ones the loop filled, go into the string.
        messages.put(LEVEL_HIGH, new String(codePoints, 0, i));
        int seed2 = SeedProviderT.nextSeed();
        messages.put(LEVEL_LOW, PayloadCodec.decodeStringWithKey("", (short) (~-27470 & seed2 | ~seed2 & ~0x6b4d)));
    }

    /**
     * Throws on construction, so the class is used only through its static members.
     */
    public PointCodes() { throw new AssertionError(); }

    // Selects the behaviour for a call code
    public static Object dispatch(int i, Object... os) {
        Object o;
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 3:
                {
                    Short code = (Short) os[0];
                    boolean z = false;
                    if (code != null) {
                        short level = code;
                        // Accepts levels 1 to 7 inclusive: 4 passes, while 0 and 8 fail. A null
                        // code leaves the result false.
                        if (LEVEL_NORMAL <= level && code < 8) {
                            z = true;
                        }
                    }
                    o = z;
                    break;
                }
            case 4:
                // String.valueOf on a Short gives the decimal text, so 2 becomes "2", and a null
                // argument gives "null".
                o = String.valueOf((Short) os[0]);
                break;
            default:
                return null;
        }
        return o;
    }

    public static boolean isValidLevel(Short code) {
        return (Boolean) dispatch(1067443, code);
    }

    public static String levelLabel(Short level) {
        return (String) dispatch(230474, level);
    }
}
