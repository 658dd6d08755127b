/*
 * Builds a width and height string and tests for a low-density screen, both through one static
 * dispatch whose case is picked by the remainder of an id against a value mixed from
 * MersenneRandom. Case 4 reports whether densityDpi is below 320. Case 3 runs that density check
 * first, then builds a prefix and separator. For a low-density screen it joins the two numbers as
 * given; otherwise it multiplies each by MULTIPLIER before joining. SEPARATOR is decoded once at
 * class load, and case 3 decodes its own separator on each call.
 */
package app.ui;

import app.DensityUtil;
public class CouponFormatUtil {

    public static final String SEPARATOR;
    /**
     * Scale factor that case 3 applies to both numbers when the density check is false; for
     * example, 10 and 20 become 30 and 60.
     */
    public static final int MULTIPLIER = 3;

    public static Object dispatch(int id, Object... params) {
        // The remainder of id divided by a constant XORed with MersenneRandom.nextInt() selects
        // the case, and any remainder with no case returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                int intValue = (Integer) params[0];
                int intValue2 = (Integer) params[1];
                // Density is read before any string is built because it decides, at the return,
                // whether the numbers are scaled.
                boolean lowDensity = CouponFormatUtil.isLowDensity();
                int form = DispatchSeed.get();
                String separator = StringUtils.decodeStringWithKey("", (short) ((form | 0x15ac) & (~form | ~5548)));
                int seed = MersenneRandom.nextInt();
                // The key mixes a fresh MersenneRandom value with a constant through bit
                // operations, so it is rebuilt on every call.
                short key = (short) (~-24117 & seed | ~seed & ~0x5e34);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    int decoded = codec.decodeChar(ch);
                    // (key & index) + (key | index) equals key + index, because AND and OR
                    // together cover each bit as addition does; for example, key 5 and index 2
                    // give 0 + 7 = 7.
                    int sum = (key & index) + (key | index);
                    // Adds decoded to sum without using +: XOR keeps the bits without carries, AND
                    // shifted left carries the rest, and the loop repeats until no carry is left;
                    // for example, sum 3 and decoded 1 pass through 2 and 0 before settling on 4.
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    // Each output code point is the decoded input plus key plus its position,
                    // encoded back by the same codec that was chosen for that character.
                    codes[index] = codec.encodeChar(sum);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                // Returns prefix, first number, separator, second number; for example, 100 and 50
                // on a screen that is not low density give prefix, 300, separator, 150.
                return lowDensity ? new StringBuilder(prefix).append(intValue).append(separator)
                        .append(intValue2).toString() : new StringBuilder(prefix).append(intValue * MULTIPLIER).append(separator)
                        .append(intValue2 * MULTIPLIER).toString();
            }
            case 4:
                // Passes null to getDisplayMetrics2 and counts any densityDpi under 320 as low
                // density, so exactly 320 is not low.
                return DensityUtil.getDisplayMetrics2(null).densityDpi < 320;
        }
        return null;
    }

    /**
     * 저해상도 단말인지 구분한다.
     *
     * @return 단말이 저해상도 단말이면 true
     */
    public static boolean isLowDensity() {
        return (boolean) dispatch(0x10A878);
    }

    /**
     * 정수형 width, height를 문자열로 만들어 리턴한다.
     *
     * @param width 사용할 width
     * @param height 사용할 height
     */
    public static String formatPair(int width, int height) {
        // Width and height go in boxed as params[0] and params[1], in that order, and case 3 casts
        // them back to Integer.
        return (String) dispatch(0x4FF59, width, height);
    }

    static {
        // Decoded only once, when the class loads, with a key built from DispatchSeed and
        // OffsetSource.
        int form = DispatchSeed.get();
        SEPARATOR = PayloadCodec.decodeMasked("", (short) (OffsetSource.value() ^ (form | 0x316acba0) & (~form | ~829082528)));
    }
}
