/*
 * Serializable Gson model pairing a label with an image URL, mapped from "label" and "imageUrl".
 * The getter, both setters and toString route through dispatchCase, where the selector's remainder
 * modulo a value mixed with MersenneRandom.nextInt() picks the branch. Setters return null and
 * toString returns a built string.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LabeledImage implements Serializable {

    @SerializedName("label")
    public String label;

    @SerializedName("imageUrl")
    public String imageUrl;

    private Object dispatchCase(int i, Object... objArr) {
        // Holds the branch result: the label, null, or the finished toString text.
        String stringBuilder;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                stringBuilder = this.label;
                break;
            case 2:
                this.imageUrl = (String) objArr[0];
                stringBuilder = null;
                break;
            case 3:
                this.label = (String) objArr[0];
                stringBuilder = null;
                break;
            case 10768:
                // toString concatenates a decoded prefix, the label, a separator built by the loop
                // below, the imageUrl and a decoded suffix. StringBuilder appends a null field as
                // the text "null".
                StringBuilder builder = new StringBuilder(StringDecoderU
                        .transformStringWithTable("",
                                (short) (RandomGenerator
                                        .getSeedInt() ^ 0xffffcf50)))
                        .append(label);
                // base and offset come from PcgRandom seeds and are combined with the position
                // index to shift each code point.
                short base = (short) (PcgRandom.seedInt() ^ 0xffff88f2);
                int seed = PcgRandom.seedInt();
                short offset = (short) (~-18142 & seed | ~seed & ~0x46dd);
                // The buffer holds one int per char of the source string; new String(codes, 0,
                // index) uses only the filled part.
                int[] codes = new int[""
                        .length()];
                int index = 0;
                CodePointIterator codePointIterator;
                for (codePointIterator = new CodePointIterator(
                        ""); codePointIterator
                        .hasNext(); ) {
                    // For each code point, ShiftStrategy.forCode picks the codec and measure gives
                    // its number. The loops below then add base and the position by carry
                    // propagation, and offset is subtracted before transform. Example: with base
                    // 100, index 2 and measured 5, sum becomes 107 and transform receives 107 -
                    // offset.
                    int codePoint = codePointIterator
                            .nextChar();
                    ShiftStrategy strategy = ShiftStrategy
                            .forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    int sum = base;
                    int addend = index;
                    // Adds index to sum: each pass keeps the carry-free bits with XOR and shifts
                    // the carries left until none remain.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    while (measured != 0) {
                        int partial = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = partial;
                    }
                    codes[index] = strategy
                            .transform(sum - offset);
                    // (index & 1) + (index | 1) equals index + 1; for example 4 gives 0 + 5 = 5.
                    index = (index & 1) + (index | 1);
                }
                StringBuilder withImageUrl = builder
                        .append(new String(codes,
                                0, index))
                        .append(this.imageUrl);
                int cachedSeed = SeedGenerator
                        .getCachedInt();
                // The suffix comes from StringDecoderM, keyed with a value mixed from a cached
                // seed.
                stringBuilder = withImageUrl.append(StringDecoderM
                        .decodeStringB("",
                                (short) (~30452 & cachedSeed | ~cachedSeed & 0x76f4)))
                        .toString();
                break;
            default:
                // Unmatched remainders return null, so getLabel and toString would then return
                // null.
                return null;
        }
        return stringBuilder;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    public String getLabel() {
        return (String) dispatchCase(667151);
    }

    public void setLabel(String str) {
        dispatchCase(388163, str);
    }

    public void setImageUrl(String str) {
        dispatchCase(897622, str);
    }

    @Override
    public String toString() {
        return (String) this
                .dispatchCase(398928, new Object[0]);
    }
}
