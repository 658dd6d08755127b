/*
 * Holds a home-screen text link: title, banner text, URL, login type and link type, on top of
 * ViewTemplateBase's view type and GA fields. Instances come from Gson, a builder, a Parcel, or
 * the no-arg constructor, which presets the view type to HOME_MENU_TEXT_LINK. describeContents,
 * writeToParcel, getLinkType and toString each pass an integer code to handle. handle reduces it
 * modulo a value mixed from MersenneRandom.nextInt(), switches on the remainder, and sends
 * unmatched codes to ViewTemplateBase.dispatch. A Parcel round trip lets the superclass handle its
 * part first, then carries nine strings in a fixed order.
 */
package com.milevo.payapp.model.home.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.ViewTemplateBase;

import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.AppHomeTextLinkCreator;
import app.ui.ApkCertLoader;
import app.ui.HomeViewTypes;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.AppHomeTextLinkBuilder;
import app.ui.ByteUtils4;

public class AppHomeTextLink extends ViewTemplateBase {

    @SerializedName("title")
    public String mTitle;

    @SerializedName("text")
    public String mBannerText;

    @SerializedName("url")
    public String mUrl;

    @SerializedName("loginType")
    public String mLoginType;

    @SerializedName("linkType")
    public String mLinkType;

    /**
     * super(in) must read first, matching super.writeToParcel in case 11391. The nine strings then
     * follow in the order that case writes them.
     */
    public AppHomeTextLink(Parcel in) {
        super(in);
        mTitle = in.readString();
        mBannerText = in.readString();
        mUrl = in.readString();
        mLoginType = in.readString();
        mLinkType = in.readString();
        mViewType = in.readString();
        this.gaCategory = in.readString();
        this.gaAction = in.readString();
        this.gaLabel = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild AppHomeTextLink objects from a Parcel.
     */
    public static final Parcelable.Creator<AppHomeTextLink> CREATOR = new AppHomeTextLinkCreator();

    /**
     * Copies the view type and the five link fields from the builder; the GA fields are not set
     * here.
     */
    public AppHomeTextLink(AppHomeTextLinkBuilder builder) {
        mViewType = builder.viewType;
        mTitle = builder.title;
        mBannerText = builder.bannerText;
        mUrl = builder.url;
        mLoginType = builder.loginType;
        mLinkType = builder.linkType;
    }

    /**
     * The marker argument is not used; this only delegates to the builder constructor.
     */
    public AppHomeTextLink(AppHomeTextLinkBuilder builder, Object marker) {
        this(builder);
    }

    @Override
    public int describeContents() {
        // The case reached must return a boxed Integer, or this unboxing fails.
        return ((Integer) handle(984995, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Boxes flags so the Parcel and the flags reach handle as args[0] and args[1].
        handle(1139481, parcel, Integer.valueOf(flags));
    }

    public AppHomeTextLink() {
        // Presets the view type, so a Gson-built instance keeps the text-link type unless the
        // parsed data sets it again.
        mViewType = HomeViewTypes.VIEW_TYPE.HOME_MENU_TEXT_LINK.name();
    }

    public String getLinkType() {
        // Routed through handle; a null link type comes back as null.
        return (String) handle(849104, new Object[0]);
    }

    @Override
    public String toString() {
        // The text is assembled inside handle.
        return (String) handle(71418, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * Reduces i modulo 0x586c8949 XOR MersenneRandom.nextInt() and switches on the remainder,
     * whose sign follows i.
     */
    private Object handle(int i, Object... args) {
        int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            // Returns the raw field, which may be null.
            case 4:
                return this.mLinkType;
            case 2465:
                return 0;
            // Builds a text form: a decoded prefix, then title, banner text, URL, login type, link
            // type, view type, gaCategory, gaAction and gaLabel with decoded separators, and a
            // decoded suffix.
            case 10768: {
                int seed = KeyTable.getIntValue();
                // 2241 equals 0x8c1, so (s | m) & (~s | ~m) leaves key as seed XOR 0x8c1.
                short key = (short) ((seed | 0x8c1) & (~seed | ~2241));
                int seed1 = KeyTable.getIntValue();
                short step = (short) ((seed1 | 0x3d20) & (~seed1 | ~15648));
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    int offset = pos * step;
                    // ~k & o | ~o & k is k XOR o, so each code point drops by key XOR pos * step.
                    codePoints[pos] = strategy.fromValue(value - (~key & offset | ~offset & key));
                    pos = (pos & 1) + (pos | 1);
                }
                String prefix = new String(codePoints, 0, pos);
                StringBuilder builder = new StringBuilder(prefix).append(this.mTitle);
                // Each separator key mixes a fresh SecureSeed value with a constant and is cut to
                // 16 bits.
                short key1 = (short) (SecureSeed.randomInt() ^ 0x785a);
                int seed2 = SecureSeed.randomInt();
                StringBuilder builder1 = builder.append(Sha256Util.decodeString("", key1,
                        (short) ((seed2 | 0x2095) & (~seed2 | ~8341)))).append(this.mBannerText);
                int seed3 = SeedGenerator.getCachedInt();
                StringBuilder builder2 = builder1.append(ByteUtils4.decodeTextAlt("",
                        (short) ((seed3 | 0x4d) & (~seed3 | ~77)))).append(this.mUrl)
                        .append(PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x63f2)))
                        .append(this.mLoginType);
                int seed4 = RandomGenerator.getSeedInt();
                StringBuilder builder3 = builder2.append(ApkCertLoader.decodeString("",
                        (short) (~-613 & seed4 | ~seed4 & ~0x264))).append(this.mLinkType);
                int seed5 = PcgRandom.seedInt();
                // ~-902 equals 0x385, so the agreeing-bits pattern gives seed5 XOR -902.
                short key2 = (short) (~-902 & seed5 | ~seed5 & ~0x385);
                int[] codePoints1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int pos1 = 0;
                while (cursor1.hasNext()) {
                    int codePoint = cursor1.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    int shift = (key2 & pos1) + (key2 | pos1);
                    // Both sums are a + b written bitwise, so each code point rises by key2 +
                    // pos1.
                    codePoints1[pos1] = strategy.fromValue((shift & value) + (shift | value));
                    pos1++;
                }
                StringBuilder builder4 = builder3.append(new String(codePoints1, 0, pos1)).append(this.mViewType)
                        .append(ByteUtils2.decodeWithShift("", (short) (SecureSeed.randomInt() ^ 0x4838)))
                        .append(this.gaCategory);
                int seed6 = PcgRandom.seedInt();
                // ~-27494 equals 0x6b65, so key3 is seed6 XOR -27494, and 0xffff94e6 is -27418 as
                // an int, so key4 is seed7 XOR -27418.
                short key3 = (short) (~-27494 & seed6 | ~seed6 & ~0x6b65);
                int seed7 = PcgRandom.seedInt();
                short key4 = (short) ((seed7 | 0xffff94e6) & (~seed7 | ~-27418));
                int[] codePoints2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int pos2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    int sum = key3;
                    int carry = pos2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int diff = value - sum;
                    // Each code point drops by key3 + pos2 and then rises by key4.
                    codePoints2[pos2] = strategy.fromValue((diff & key4) + (diff | key4));
                    pos2 = (pos2 & 1) + (pos2 | 1);
                }
                StringBuilder builder5 = builder4.append(new String(codePoints2, 0, pos2)).append(this.gaAction);
                int seed8 = PcgRandom.seedInt();
                // As before, key5 is seed8 XOR -13795 and step1 is seed9 XOR -22239, each cut to
                // 16 bits.
                short key5 = (short) (~-13795 & seed8 | ~seed8 & ~0x35e2);
                int seed9 = PcgRandom.seedInt();
                short step1 = (short) (~-22239 & seed9 | ~seed9 & ~0x56de);
                int[] codePoints3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int pos3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    int offset = pos3 * step1;
                    // Each code point rises by pos3 * step1 XOR key5.
                    codePoints3[pos3] = strategy.fromValue(((offset | key5) & (~offset | ~key5)) + value);
                    pos3 = (pos3 & 1) + (pos3 | 1);
                }
                StringBuilder builder6 = builder5.append(new String(codePoints3, 0, pos3)).append(this.gaLabel);
                int seed10 = SeedGenerator.getCachedInt();
                // 5815 equals 0x16b7, so key6 is seed10 XOR 0x16b7.
                short key6 = (short) ((seed10 | 0x16b7) & (~seed10 | ~5815));
                short step2 = (short) (SeedGenerator.getCachedInt() ^ 0x7776);
                int[] codePoints4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int pos4 = 0;
                while (cursor4.hasNext()) {
                    int codePoint = cursor4.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    short tableValue = ShortTable.values[pos4 % ShortTable.values.length];
                    // The carry loop turns this into pos4 * step2 + key6.
                    int sum = pos4 * step2;
                    int carry = key6;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code point drops by that sum XOR the table entry for its position.
                    codePoints4[pos4] = strategy.fromValue(value - (~sum & tableValue | ~tableValue & sum));
                    pos4++;
                }
                return builder6.append(new String(codePoints4, 0, pos4)).toString();
            }
            case 11391:
                Parcel parcel = (Parcel) args[0];
                // The superclass writes first, so super(in) in the Parcel constructor reads its
                // data back before the nine strings.
                super.writeToParcel(parcel, ((Integer) args[1]).intValue());
                parcel.writeString(this.mTitle);
                parcel.writeString(this.mBannerText);
                parcel.writeString(this.mUrl);
                parcel.writeString(this.mLoginType);
                parcel.writeString(this.mLinkType);
                parcel.writeString(this.mViewType);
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
