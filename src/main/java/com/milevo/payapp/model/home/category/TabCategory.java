/*
 * Holds one top-level home category: id, display name, selected flag and badge icon URL. It also
 * holds the three GA fields inherited from GaEventData. Values arrive from Gson, from a builder or
 * from a Parcel. The two getters, describeContents, writeToParcel and toString do not read the
 * fields directly. Each passes an integer code to handle, which reduces the code modulo a value
 * mixed from MersenneRandom.nextInt() and switches on the remainder. Unmatched codes go on to
 * GaEventData.dispatch. The Parcel constructor and the write case must keep the same field order
 * so that a round trip restores all seven fields.
 */
package com.milevo.payapp.model.home.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.SeedGenerator;
import app.ui.GaEventData;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.TabCategoryMarker;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.TabCategoryBuilder;
import app.ui.TabCategoryCreator;

/**
 * 대분류 카테고리 객체
 *
 */
public class TabCategory extends GaEventData implements Parcelable {

    /**
     * Assigned once, in the static block below, from a string built up code point by code point
     * when the class loads.
     */
    public static final String TAG;

    @Expose
    @SerializedName("categoryId")
    public String mCategoryId;

    @Expose
    @SerializedName("categoryName")
    public String mCategoryName;

    /**
     * Crosses a Parcel as a single byte, 1 for true and 0 for false.
     */
    @Expose
    @SerializedName("selected")
    public boolean mSelected;

    @Expose
    @SerializedName("badgeIconImageUrl")
    public String mBadgeIconImageUrl;

    static {
        // 태그 문자열을 클래스 로드 시 복호화
        int seed = MersenneRandom.nextInt();
        // The constant ~-23130 equals 0x5a59, so the bits kept are those where seed and 0x5a59
        // agree; that is ~(seed ^ 0x5a59), or seed XOR -23130, cut to 16 bits.
        short key = (short) (~-23130 & seed | ~seed & ~0x5a59);
        int seed1 = MersenneRandom.nextInt();
        // Same shape as key: ~-8352 equals 0x209f, so step is seed1 XOR -8352, cut to 16 bits.
        short step = (short) (~-8352 & seed1 | ~seed1 & ~0x209f);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short tableValue = ShortTable.values[pos % ShortTable.values.length];
            int offset = pos * step;
            // (a & b) + (a | b) equals a + b; for example, 6 and 3 give 2 + 7 = 9, so shift is pos
            // * step + key.
            int shift = (offset & key) + (offset | key);
            // (t | s) & (~t | ~s) is t XOR s, so each code point is lowered by the table entry XOR
            // shift, and then ShiftStrategy maps it back.
            codePoints[pos] = strategy.fromValue(value - ((tableValue | shift) & (~tableValue | ~shift)));
            // (pos & 1) + (pos | 1) is pos + 1: for pos 4 it gives 0 + 5, and for pos 5 it gives 1
            // + 5.
            pos = (pos & 1) + (pos | 1);
        }
        // Only the first pos entries are used; pos counts the code points the cursor yielded.
        TAG = new String(codePoints, 0, pos);
    }

    /**
     * Lets Gson build an instance and then set the annotated fields itself.
     */
    public TabCategory() {
    }

    /**
     * Reads the fields in the same order case 11391 of handle writes them; any nonzero byte reads
     * back as selected.
     */
    public TabCategory(Parcel in) {
        mCategoryId = in.readString();
        mCategoryName = in.readString();
        mSelected = in.readByte() != 0;
        mBadgeIconImageUrl = in.readString();
        this.gaCategory = in.readString();
        this.gaAction = in.readString();
        this.gaLabel = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild TabCategory objects from a Parcel.
     */
    public static final Creator<TabCategory> CREATOR = new TabCategoryCreator();

    /**
     * Copies all seven values from the builder as they are, nulls included; nothing is validated.
     */
    public TabCategory(TabCategoryBuilder builder) {
        this.gaCategory = builder.gaCategory;
        this.gaAction = builder.gaAction;
        this.gaLabel = builder.gaLabel;
        this.mCategoryId = builder.categoryId;
        this.mCategoryName = builder.categoryName;
        this.mSelected = builder.selected;
        this.mBadgeIconImageUrl = builder.badgeIconImageUrl;
    }

    /**
     * The marker argument is not used; this only delegates to the builder constructor.
     */
    public TabCategory(TabCategoryBuilder builder, TabCategoryMarker marker) {
        this(builder);
    }

    public String getBadgeIconImageUrl() {
        // The cast to String depends on the reduced code landing on a case that returns a String
        // or null.
        return (String) handle(1176611, new Object[0]);
    }

    @Override
    public int describeContents() {
        // handle returns Object, so the case reached must return a boxed Integer for this unboxing
        // to work.
        return ((Integer) handle(730265, new Object[0])).intValue();
    }

    public String getCategoryId() {
        // Routed through handle like the other getters; a null field comes back as null.
        return (String) handle(1055312, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Boxes flags so the Parcel and the flags travel in handle's Object array as args[0] and
        // args[1].
        handle(278251, parcel, Integer.valueOf(flags));
    }

    @Override
    public String toString() {
        // The text is assembled inside handle rather than here.
        return (String) handle(1211638, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Gives callers that hold a code, such as the superclass, a way into this class's switch.
        return handle(i, args);
    }

    /**
     * Reduces i modulo 0x586c8949 XOR MersenneRandom.nextInt() and switches on the remainder. In
     * Java the remainder keeps the sign of i, and a zero divisor throws ArithmeticException.
     */
    private Object handle(int i, Object... args) {
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            // Cases 1 and 2 return the raw field values, which may be null.
            case 1:
                return this.mBadgeIconImageUrl;
            case 2:
                return this.mCategoryId;
            case 2465:
                // Autoboxed to Integer, the type describeContents unboxes.
                return 0;
            // Builds a text form: a decoded prefix, then the id, name, selected flag, badge URL,
            // gaCategory, gaAction and gaLabel, with decoded separators between them and a decoded
            // suffix at the end.
            case 10768: {
                int seed = SeedGenerator.getCachedInt();
                // ~18748 & s | ~s & 0x493c is s XOR 0x493c, because 18748 and 0x493c are the same
                // value.
                short key = (short) (~18748 & seed | ~seed & 0x493c);
                int seed1 = SeedGenerator.getCachedInt();
                // (s | m) & (~s | ~m) is s XOR m, and 15268 equals 0x3ba4, so step is seed1 XOR
                // 0x3ba4.
                short step = (short) ((seed1 | 0x3ba4) & (~seed1 | ~15268));
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    short tableValue = ShortTable.values[pos % ShortTable.values.length];
                    // The shift grows with position: twice the key plus pos * step.
                    int shift = key + key + pos * step;
                    // ~s & t | ~t & s is s XOR t, so each code point is raised by shift XOR the
                    // table entry.
                    codePoints[pos] = strategy.fromValue((~shift & tableValue | ~tableValue & shift) + value);
                    pos = (pos & 1) + (pos | 1);
                }
                String prefix = new String(codePoints, 0, pos);
                StringBuilder builder = new StringBuilder(prefix).append(this.mCategoryId);
                int seed2 = SeedGenerator.getCachedInt();
                // Each separator comes from a separate helper, keyed with a 16-bit value mixed
                // from a fresh seed.
                StringBuilder builder1 = builder.append(CertificateUtil.decode("",
                        (short) (~19934 & seed2 | ~seed2 & 0x4dde))).append(this.mCategoryName);
                int seed3 = KeyTable.getIntValue();
                StringBuilder builder2 = builder1.append(ReflectionHelper.decodeString("",
                        (short) (~26707 & seed3 | ~seed3 & 0x6853), (short) (KeyTable.getIntValue() ^ 0x7bf2))).append(this.mSelected);
                int seed4 = KeyTable.getIntValue();
                StringBuilder builder3 = builder2.append(PayloadParser.transformStringWithTable("",
                        (short) ((seed4 | 0x119a) & (~seed4 | ~4506)))).append(this.mBadgeIconImageUrl);
                int seed5 = SeedGenerator.getCachedInt();
                int seed6 = SeedGenerator.getCachedInt();
                StringBuilder builder4 = builder3.append(StringDecoder2.decodeWithKeyB("",
                        (short) (~5537 & seed5 | ~seed5 & 0x15a1), (short) ((seed6 | 0x1abf) & (~seed6 | ~6847))))
                        .append(this.gaCategory);
                // The next three loops build the pieces that follow gaCategory, gaAction and
                // gaLabel.
                int seed7 = SecureSeed.randomInt();
                short key2 = (short) (~31797 & seed7 | ~seed7 & 0x7c35);
                int[] codePoints1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int pos1 = 0;
                while (cursor1.hasNext()) {
                    int codePoint = cursor1.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    int sum = key2;
                    int carry = pos1;
                    // Adds without +: XOR gives the sum without carries, and the carry shifts left
                    // until none remains. For 5 and 3: partial 6, carry 2; partial 4, carry 4;
                    // partial 0, carry 8; partial 8, carry 0, leaving 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The sum is key2 + pos1, so each code point is lowered by the key plus its
                    // position.
                    codePoints1[pos1] = strategy.fromValue(value - sum);
                    pos1 = (pos1 & 1) + (pos1 | 1);
                }
                StringBuilder builder5 = builder4.append(new String(codePoints1, 0, pos1)).append(this.gaAction);
                int seed8 = PcgRandom.seedInt();
                short key3 = (short) ((seed8 | 0xffffab1f) & (~seed8 | ~-21729));
                int[] codePoints2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int pos2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    // Both sums are a + b written bitwise, so doubled is 2 * key3 and sum starts
                    // at 3 * key3 before the loop adds pos2.
                    int doubled = (key3 & key3) + (key3 | key3);
                    int sum = (doubled & key3) + (doubled | key3);
                    int carry = pos2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints2[pos2] = strategy.fromValue(value - sum);
                    int increment = 1;
                    // The same carry loop with a fixed 1 advances pos2 by exactly one.
                    while (increment != 0) {
                        int partial = pos2 ^ increment;
                        increment = (pos2 & increment) << 1;
                        pos2 = partial;
                    }
                }
                StringBuilder builder6 = builder5.append(new String(codePoints2, 0, pos2)).append(this.gaLabel);
                int seed9 = RegisterBank.computeIntHash();
                // 26136 equals 0x6618, so key4 is seed9 XOR 0x6618.
                short key4 = (short) ((seed9 | 0x6618) & (~seed9 | ~26136));
                int[] codePoints3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int pos3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    // Starting sum and carry at the same key makes the loop produce key4 + key4.
                    int sum = key4;
                    int carry = key4;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = sum + pos3;
                    // Adds value and shift bitwise, so each code point rises by 2 * key4 + pos3.
                    codePoints3[pos3] = strategy.fromValue((shift & value) + (shift | value));
                    pos3 = (pos3 & 1) + (pos3 | 1);
                }
                return builder6.append(new String(codePoints3, 0, pos3)).toString();
            }
            case 11391:
                // args[0] is the Parcel and args[1] the boxed flags, as writeToParcel passes them.
                Parcel parcel = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                // This write order is the read order of the Parcel constructor; keep the two in
                // step.
                parcel.writeString(this.mCategoryId);
                parcel.writeString(this.mCategoryName);
                parcel.writeByte(this.mSelected ? (byte) 1 : (byte) 0);
                parcel.writeString(this.mBadgeIconImageUrl);
                parcel.writeString(this.gaCategory);
                parcel.writeString(this.gaAction);
                parcel.writeString(this.gaLabel);
                return null;
            default:
                // Passes the reduced index on, not the original i.
                return super.dispatch(index, args);
        }
    }
}
