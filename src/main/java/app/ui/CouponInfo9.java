/*
 * Gson-mapped coupon record whose JSON keys come from the SerializedName annotations. toString
 * passes a fixed code to handle, which builds a text dump in which each field value follows a
 * label reconstructed at runtime, either by one of several character-shifting loops or by
 * TextDecoder, TextUnmasker and TextCodec. Each loop walks a StringCursor, lets ShiftStrategy
 * measure each character, shifts it by key and index arithmetic and transforms it back. Any other
 * code is passed on to BaseModel's dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponInfo9 extends BaseModel implements Serializable {
    @SerializedName("couponId")
    public String couponId;
    @SerializedName("couponName")
    public String couponName;
    /**
     * Holds the raw downloadableYn string as received; nothing here turns it into a boolean.
     */
    @SerializedName("downloadableYn")
    public String downloadable;
    @SerializedName("expirationDate")
    public String expirationDate;
    @SerializedName("couponImageUrl")
    public String couponImageUrl;
    @SerializedName("publisherName")
    public String publisherName;
    @SerializedName("couponDescription")
    public String couponDescription;
    @SerializedName("remainderExpirationDate")
    public String remainderExpirationDate;
    @SerializedName("tagImageUrl")
    public String tagImageUrl;
    @SerializedName("useImageUrl")
    public String useImageUrl;
    @SerializedName("detailScheme")
    public String detailScheme;
    @SerializedName("popupScheme")
    public String popupScheme;

    @Override
    public String toString() {
        // The cast assumes the code reaches the string-building case; any other result from
        // BaseModel.dispatch must also be a String or this throws ClassCastException.
        return (String) handle(459578);
    }

    private Object handle(int i, Object... objArr) {
        // The reduced key, not the caller's original code, is what the default branch forwards to
        // BaseModel.dispatch.
        int caseKey = i % (0x586c8949 ^ SwitchKey.value());
        switch (caseKey) {
            case 10768: {
                // Each label is decoded at runtime from an obfuscated literal before it is appended.
                int seed = MaskKey.value();
                // ~a & b | ~b & a is XOR, so this key is seed XOR 0x5e74 (24180), truncated to a
                // short.
                short key = (short) (~24180 & seed | ~seed & 0x5e74);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Each character is shifted down by key XOR its index.
                    codes[count] = strategy.transform(strategy.measure(ch) - ((key | count) & (~key | ~count)));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                // Labels and values alternate through the whole dump; a null field is appended as
                // the text null by StringBuilder.
                StringBuilder builder = new StringBuilder(prefix).append(this.couponId);
                short key2 = (short) (SwitchKey.value() ^ 0xffffed50);
                int seed2 = SwitchKey.value();
                // The second key passed to TextDecoder is seed2 XOR -10707, the same value as
                // ~0x29d2, so both keys derive from SwitchKey.
                StringBuilder builder1 = builder.append(TextDecoder.decode("", key2,
                        (short) (~-10707 & seed2 | ~seed2 & ~0x29d2))).append(this.couponImageUrl)
                        .append(TextUnmasker.unmask("", (short) (SaltKey.value() ^ 0xffffd0a9)))
                        .append(this.publisherName);
                int seed3 = OffsetKey.value();
                // key3 is seed3 XOR 0x799c (31132) and key4 is seed4 XOR 0x729a (29338), the
                // latter in (a|b)&(~a|~b) form.
                short key3 = (short) (~31132 & seed3 | ~seed3 & 0x799c);
                int seed4 = OffsetKey.value();
                short key4 = (short) ((seed4 | 0x729a) & (~seed4 | ~29338));
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    // (a & b) + (a | b) equals a + b, so sum starts at key3 + index.
                    int sum = (key3 & count2) + (key3 | count2);
                    // Carry loop: XOR adds without carries and the shifted AND carries, until none
                    // is left; e.g. sum 5, value 3 goes 6/2, 4/4, 0/8, 8/0, leaving 8.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    // So each character becomes measure + key3 + index - key4.
                    codes2[count2] = strategy.transform(sum - key4);
                    int carry = 1;
                    // The same carry loop with a carry of 1 increments count2 by one.
                    while (carry != 0) {
                        int partial = count2 ^ carry;
                        carry = (count2 & carry) << 1;
                        count2 = partial;
                    }
                }
                StringBuilder builder2 = builder1.append(new String(codes2, 0, count2)).append(this.couponName);
                short key5 = (short) (ShiftKey.value() ^ 0x1c00);
                int[] codes3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Shifts each character down by key5 + index.
                    codes3[count3] = strategy.transform(strategy.measure(ch) - ((key5 & count3) + (key5 | count3)));
                    count3++;
                }
                StringBuilder builder3 = builder2.append(new String(codes3, 0, count3)).append(this.couponDescription);
                int seed5 = SaltKey.value();
                // ~-4718 is 4717 and ~0x126d is -4718, so key6 is seed5 XOR -4718 truncated to a
                // short.
                short key6 = (short) (~-4718 & seed5 | ~seed5 & ~0x126d);
                int[] codes4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int count4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    // The offset starts at three times key6 and the loop adds the index, so each
                    // character drops by 3*key6 + index.
                    int sum = key6 + key6 + key6;
                    int addend = count4;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes4[count4] = strategy.transform(value - sum);
                    count4++;
                }
                StringBuilder builder4 = builder3.append(new String(codes4, 0, count4)).append(this.expirationDate);
                int seed6 = SwitchKey.value();
                short key7 = (short) ((seed6 | 0xffffa321) & (~seed6 | ~-23775));
                int[] codes5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int count5 = 0;
                while (cursor5.hasNext()) {
                    int ch = cursor5.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    // The carry loop doubles key7, so each character becomes measure + 2*key7 +
                    // index.
                    int sum = key7;
                    int addend = key7;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes5[count5] = strategy.transform(sum + count5 + value);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = count5 ^ carry;
                        carry = (count5 & carry) << 1;
                        count5 = partial;
                    }
                }
                StringBuilder builder5 = builder4.append(new String(codes5, 0, count5)).append(this.remainderExpirationDate);
                short key8 = (short) (MaskKey.value() ^ 0x5c3f);
                int seed7 = MaskKey.value();
                StringBuilder builder6 = builder5.append(TextCodec.decode("", key8,
                        (short) (~17021 & seed7 | ~seed7 & 0x427d))).append(this.tagImageUrl);
                int seed8 = ShiftKey.value();
                short key9 = (short) (~5114 & seed8 | ~seed8 & 0x13fa);
                int seed9 = ShiftKey.value();
                short key10 = (short) (~18635 & seed9 | ~seed9 & 0x48cb);
                int[] codes6 = new int["".length()];
                StringCursor cursor6 = new StringCursor("");
                int count6 = 0;
                while (cursor6.hasNext()) {
                    int ch = cursor6.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Each character is shifted down by key9 + index and then by key10.
                    codes6[count6] = strategy.transform(strategy.measure(ch) - ((key9 & count6) + (key9 | count6)) - key10);
                    count6++;
                }
                StringBuilder builder7 = builder6.append(new String(codes6, 0, count6)).append(this.useImageUrl);
                short key11 = (short) (OffsetKey.value() ^ 0xb5d);
                int[] codes7 = new int["".length()];
                StringCursor cursor7 = new StringCursor("");
                int count7 = 0;
                while (cursor7.hasNext()) {
                    int ch = cursor7.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    // mixed is key11 XOR index, and (mixed & value) + (mixed | value) adds it to
                    // the measured value.
                    int mixed = ~count7 & key11 | ~key11 & count7;
                    codes7[count7] = strategy.transform((mixed & value) + (mixed | value));
                    count7++;
                }
                StringBuilder builder8 = builder7.append(new String(codes7, 0, count7)).append(this.detailScheme);
                int seed10 = SaltKey.value();
                short key12 = (short) ((seed10 | 0xfffffb6b) & (~seed10 | ~-1173));
                int[] codes8 = new int["".length()];
                StringCursor cursor8 = new StringCursor("");
                int count8 = 0;
                while (cursor8.hasNext()) {
                    int ch = cursor8.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    // Unlike the other loops, this one also draws from CipherTable.keys, cycling
                    // through the table by index modulo its length.
                    short tableKey = CipherTable.keys[count8 % CipherTable.keys.length];
                    int offset = key12 + key12 + count8;
                    // sum starts as the table entry XOR (2*key12 + index), and the carry loop then
                    // adds the measured value.
                    int sum = ~offset & tableKey | ~tableKey & offset;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes8[count8] = strategy.transform(sum);
                    // (c & 1) + (c | 1) is c + 1.
                    count8 = (count8 & 1) + (count8 | 1);
                }
                StringBuilder builder9 = builder8.append(new String(codes8, 0, count8)).append(this.popupScheme)
                        .append(TextCodec.decode("",
                        (short) (ShiftKey.value() ^ 0x2344))).append(this.downloadable);
                int seed11 = ShiftKey.value();
                short key13 = (short) ((seed11 | 0x7d41) & (~seed11 | ~32065));
                int[] codes9 = new int["".length()];
                StringCursor cursor9 = new StringCursor("");
                int count9 = 0;
                while (cursor9.hasNext()) {
                    int ch = cursor9.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    // Each character becomes measure + key13 + index, both additions written in
                    // (a&b)+(a|b) form.
                    int sum = (key13 & count9) + (key13 | count9);
                    codes9[count9] = strategy.transform((sum & value) + (sum | value));
                    count9++;
                }
                // Nothing is cached, so every toString call repeats all of the decoding.
                return builder9.append(new String(codes9, 0, count9)).toString();
            }
            default:
                // Falls back to BaseModel's dispatch with the reduced key rather than the caller's
                // original code.
                return super.dispatch(caseKey, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
