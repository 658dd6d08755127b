/*
 * Gson-mapped category entry that adds a sub name, a code and an easy-payment sequence to
 * CategoryInfo. The getters and toString pass constants to one handle method, which returns a
 * field or builds text. Any remainder it does not match is handed on to CategoryInfo's dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryItem2 extends CategoryInfo implements Serializable {
    @SerializedName(value="categorySubName")
    public String categorySubName;
    @SerializedName(value="categoryCode")
    public String categoryCode;
    @SerializedName(value="easyPaymentPgSeq")
    public String easyPaymentPgSeq;

    public String getCategoryCode() {
        return (String)this.handle(206212);
    }

    public String getEasyPaymentPgSeq() {
        return (String)this.handle(24261);
    }

    /**
     * The reduced remainder n1, not the raw n, is what gets matched and what is forwarded to the
     * parent's dispatch.
     */
    private Object handle(int n, Object... objectArray) {
        int n1 = n % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (n1) {
            case 1: {
                return this.categoryCode;
            }
            case 2: {
                return this.easyPaymentPgSeq;
            }
            // Builds the string as the parent's toString, then a decoded label with categoryCode,
            // a second label with categorySubName, and a third label with easyPaymentPgSeq.
            case 10768: {
                StringBuilder stringBuilder = new StringBuilder().append(super.toString());
                // Each label is decoded one character at a time: ShiftStrategy measures the code,
                // a key made from a seed and the index is subtracted, and transform turns the
                // result back into a code point.
                short s = (short)(RandomGenerator.getSeedInt() ^ 0xFFFFF64D);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int n4 = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                    // (s | n4) & (~s | ~n4) is s XOR n4, so the key changes with each character
                    // position.
                    decoded[n4] = shiftStrategy.transform(shiftStrategy.measure(code) - ((s | n4) & (~s | ~n4)));
                    ++n4;
                }
                stringBuilder = stringBuilder.append(new String(decoded, 0, n4)).append(this.categoryCode);
                int n2 = SeedGenerator.getCachedInt();
                int n3 = SeedGenerator.getCachedInt();
                stringBuilder = stringBuilder.append(ReflectionHelper.decodeString("", (short)((n2 | 0x728A) & (~n2 | ~29322)), (short)(~9064 & n3 | ~n3 & 0x2368))).append(this.categorySubName);
                short s2 = (short)(PcgRandom.seedInt() ^ 0xFFFF8331);
                int[] decoded2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int n7 = 0;
                while (cursor2.hasNext()) {
                    int code = cursor2.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                    int measured = shiftStrategy.measure(code);
                    short s3 = ShortTable.values[n7 % ShortTable.values.length];
                    int n8 = s2;
                    int n9 = n7;
                    // Adds s2 and n7 by repeated XOR and shifted-AND carry, so n8 ends as their
                    // sum and the subtracted key is the table entry XOR (s2 + n7).
                    while (n9 != 0) {
                        int n10 = n8 ^ n9;
                        n9 = (n8 & n9) << 1;
                        n8 = n10;
                    }
                    decoded2[n7] = shiftStrategy.transform(measured - (s3 ^ n8));
                    ++n7;
                }
                return stringBuilder.append(new String(decoded2, 0, n7)).append(this.easyPaymentPgSeq).toString();
            }
        }
        return super.dispatch(n1, objectArray);
    }

    @Override
    public String toString() {
        return (String)this.handle(362538);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.handle(n, objectArray);
    }
}
