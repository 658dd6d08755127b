/*
 * Gson model of a category with an id, a name, a selection flag string and a display type that
 * defaults to Normal. The boolean accessors convert between that string and a boolean:
 * setSelectedYn stores one of two decoded markers, and isSelectedYn reports whether the stored
 * string equals the decoded selected marker. All three accessors go through the private handle
 * method with a fixed code, whose remainder by a runtime-derived divisor picks the case.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("categoryId")
    public int categoryId;
    @SerializedName("categoryName")
    public String categoryName;
    @SerializedName("selectedYn")
    public String selectedYn;
    /**
     * The initializer makes Normal the default for the no-argument and three-argument
     * constructors.
     */
    public CategoryHolder.CategoryType categoryType = CategoryHolder.CategoryType.Normal;

    public Category() {
    }

    public Category(int categoryId, String categoryName, String selectedYn) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.selectedYn = selectedYn;
    }

    public Category(int categoryId, String categoryName, String selectedYn, CategoryHolder.CategoryType categoryType) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.selectedYn = selectedYn;
        this.categoryType = categoryType;
    }

    private Object handle(int code, Object... args) {
        Object o = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                o = this.selectedYn;
                break;
            }
            case 2: {
                // decode the "selected" marker and compare it with the stored value
                int seed = KeyOrigin.get();
                // ~-8925 is 0x22dc, so this keeps the bits where seed and 0x22dc agree, the
                // complement of seed XOR 0x22dc.
                short key = (short) (~-8925 & seed | ~seed & ~0x22dc);
                int maskSeed = KeyOrigin.get();
                // Same shape as key: ~-8966 is 0x2305, giving the complement of maskSeed XOR
                // 0x2305.
                short mask = (short) (~-8966 & maskSeed | ~maskSeed & ~0x2305);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = key;
                    int carry = index;
                    // Adds index to key by ripple carry: XOR gives the carry-free sum and AND
                    // shifted left gives the carries; for key 5 and index 3, offset goes 6, 4, 0,
                    // 8.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // (a & b) + (a | b) equals a + b, so each code is value plus key plus index,
                    // and the next line adds mask the same way.
                    int shifted = (offset & value) + (offset | value);
                    codes[index] = codec.fromValue((shifted & mask) + (shifted | mask));
                    // Same identity, so index advances by one per code point.
                    index = (index & 1) + (index | 1);
                }
                // Calling equals on the decoded string means a null selectedYn yields false
                // instead of throwing.
                o = new String(codes, 0, index).equals(this.selectedYn);
                break;
            }
            case 3: {
                // Unboxes the flag sent by setSelectedYn; each branch stores a different decoded
                // marker.
                boolean selected = (Boolean) args[0];
                if (selected) {
                    this.selectedYn = PayloadParser.transformStringWithTable("", (short) (RegisterBank.computeIntHash() ^ 0x6610));
                } else {
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffff8133);
                    int seed = MersenneRandom.nextInt();
                    this.selectedYn = StringDecoder2.decodeWithKeyB("!", key, (short) ((seed | 0xffffa9b1) & (~seed | ~-22095)));
                }
                break;
            }
            default:
                return null;
        }
        return o;
    }

    public void setSelectedYn(boolean selected) {
        this.handle(1164483, selected);
    }

    public String getSelectedYn() {
        return (String) this.handle(897621);
    }

    public boolean isSelectedYn() {
        return (Boolean) this.handle(181952);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
