/*
 * Holds one category name read by Gson and turns it into display text: toString goes through
 * describe, which builds a prefix from key-shifted code points and then appends categoryName.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryInfo implements Serializable {
    @SerializedName("categoryName")
    public String categoryName;

    /**
     * The signature is reduced modulo a divisor mixed with DispatchKey, and the remainder picks
     * the branch; any unmatched remainder returns null, which toString passes on.
     */
    private Object describe(int signature, Object... args) {
        switch (signature % (0x586c8949 ^ DispatchKey.get())) {
            case 10768: {
                int seed = LabelKey.get();
                // The key comes from LabelKey at call time, and each output code point is offset
                // by three times the key plus its position.
                short key = (short) ((seed | 0x6951) & (~seed | ~26961));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    codes[count] = mapper.fromIndex(key + key + key + count + index);
                    count++;
                }
                String prefix = new String(codes, 0, count);
                // A null categoryName is appended by StringBuilder as the text "null".
                return new StringBuilder(prefix).append(this.categoryName).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) describe(471708);
    }

    public CategoryInfo() {

    }
    public CategoryInfo(String item) {

        this.categoryName = item;
    }

    public Object dispatch(int signature, Object... args) {
        return describe(signature, args);
    }
}
