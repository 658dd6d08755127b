/*
 * Holds the data for the gift-shop home screen: a banner list, a search hint text, brand info,
 * category info and a list of planning products. Gson fills it through the @SerializedName keys,
 * or it is rebuilt from a Parcel. The Parcel constructor and writeToParcel must keep one field
 * order, so that a round trip puts each value back into the same field. Callers use the has*
 * checks to skip sections whose list is null or empty, then the getters hand back the live field
 * objects. createSampleData assembles a complete instance from strings computed at runtime. invoke
 * routes an integer code through dispatch to one accessor or to writeToParcel.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CharShiftDecoder;
import app.ui.DualKeyDecoder;
import app.ui.GiftShopHomeDataSourceCreator;
import app.ui.KeyPairDecoder;
import app.ui.KeyTable;
import app.ui.MaskDecoder;
import app.ui.MersenneRandom;
import app.ui.PairCipher;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Parcelable so instances can be put into Android Parcels. The fields are public and
 * are assigned directly by Gson and by createSampleData, so no constructor checks their values.
 */
public class GiftShopHomeDataSource implements Parcelable {

    /**
     * Gson matches the JSON key given here, not the Java field name. Renaming the field leaves
     * parsing unchanged, while editing the annotation value changes which key is read.
     */
    @SerializedName(value = "linkBannerList")
    public List<Banner> mBannerList;

    /**
     * A plain string that may be null when the JSON omits the key. No has* check guards it, so
     * callers must handle null themselves.
     */
    @SerializedName(value = "searchPlaceholderHint")
    public String mSearchPlaceholderHint;

    /**
     * hasBrandInfo treats this object as present only when its own mBrandList is non-null and
     * non-empty. A non-null object with an empty list still counts as missing.
     */
    @SerializedName(value = "brandInfo")
    public GiftShopHomeBrandInfo mBrandInfo;

    /**
     * Checked the same way as mBrandInfo: hasCategoryInfo also looks inside at mCategoryList
     * before reporting true.
     */
    @SerializedName(value = "categoryInfo")
    public GiftShopHomeCategoryInfo mCategoryInfo;

    /**
     * The JSON key productBannerList feeds the planning-product list, not mBannerList. The two
     * lists come from different keys and hold different element types.
     */
    @SerializedName(value = "productBannerList")
    public List<GiftShopHomePlanningProduct> mPlanningProductList;


    /**
     * Leaves every field null. Gson uses a no-argument constructor when one exists, and
     * createSampleData fills the fields one by one after calling it.
     */
    public GiftShopHomeDataSource() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: banner list, hint, brand info, category
     * info, planning products. Swapping any two reads would misread every later value in the
     * Parcel.
     */
    public GiftShopHomeDataSource(Parcel in) {
        // A list that was written as null comes back as null from createTypedArrayList, so
        // hasBanners gives the same answer after a round trip.
        mBannerList = in.createTypedArrayList(Banner.CREATOR);
        mSearchPlaceholderHint = in.readString();
        // The class loader of the expected class lets readParcelable locate that class's CREATOR.
        // A null written by writeParcelable reads back as null.
        mBrandInfo = in.readParcelable(GiftShopHomeBrandInfo.class.getClassLoader());
        mCategoryInfo = in.readParcelable(GiftShopHomeCategoryInfo.class.getClassLoader());
        // Uses the element type's CREATOR, so each element is rebuilt as a
        // GiftShopHomePlanningProduct. The element's own write and read code must agree as well.
        mPlanningProductList = in.createTypedArrayList(GiftShopHomePlanningProduct.CREATOR);
    }

    /**
     * Stores the given references without copying. Later changes to the passed lists show through
     * this object. Null arguments are accepted, and the has* checks handle them.
     */
    public GiftShopHomeDataSource(List<Banner> mBannerList, String mSearchPlaceholderHint,
            GiftShopHomeBrandInfo mBrandInfo, GiftShopHomeCategoryInfo mCategoryInfo,
            List<GiftShopHomePlanningProduct> mPlanningProductList) {
        this.mBannerList = mBannerList;
        this.mSearchPlaceholderHint = mSearchPlaceholderHint;
        this.mBrandInfo = mBrandInfo;
        this.mCategoryInfo = mCategoryInfo;
        this.mPlanningProductList = mPlanningProductList;
    }

    /**
     * Android finds this field by its exact name, CREATOR, when rebuilding instances from a
     * Parcel. Removing or renaming it breaks unparceling of this class.
     */
    public static final Creator<GiftShopHomeDataSource> CREATOR = new GiftShopHomeDataSourceCreator();

    /**
     * True only for a non-null list with at least one element. An empty list gives the same answer
     * as a missing one, so callers can hide the banner section in both cases.
     */
    public boolean hasBanners() {
        return mBannerList != null && mBannerList.size() != 0;
    }

    /**
     * Returns the stored list itself, so adding or removing elements changes this object. The
     * result may be null; call hasBanners first.
     */
    public List<Banner> getBannerList() {
        return mBannerList;
    }

    /**
     * Tests three levels in order, so no null is dereferenced: the info object, then its brand
     * list, then the list size. The && operator stops at the first false, which is what keeps the
     * later accesses from throwing.
     */
    public boolean hasBrandInfo() {
        return mBrandInfo != null
                && mBrandInfo.mBrandList != null
                && mBrandInfo.mBrandList.size() != 0;
    }

    /**
     * May return a non-null object even when hasBrandInfo is false, because that check also
     * requires a non-empty inner list.
     */
    public GiftShopHomeBrandInfo getBrandInfo() {
        return mBrandInfo;
    }

    /**
     * Same three-step test as hasBrandInfo, applied to mCategoryInfo and its mCategoryList. Any
     * null or an empty list gives false.
     */
    public boolean hasCategoryInfo() {
        return mCategoryInfo != null && mCategoryInfo.mCategoryList != null
                && mCategoryInfo.mCategoryList.size() != 0;
    }

    /**
     * Returns the stored object without copying; it can be null or can hold an empty category
     * list.
     */
    public GiftShopHomeCategoryInfo getCategoryInfo() {
        return mCategoryInfo;
    }

    /**
     * Null-safe emptiness test for the planning-product list. It does not look inside the
     * elements, so an element with an empty product list still counts.
     */
    public boolean hasPlanningProducts() {
        return mPlanningProductList != null && mPlanningProductList.size() != 0;
    }

    /**
     * Returns the live list; it can be null, so check hasPlanningProducts first.
     */
    public List<GiftShopHomePlanningProduct> getPlanningProductList() {
        return mPlanningProductList;
    }

    /**
     * Returns 0, meaning no special content flags; none of the written fields is a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor. A new field needs its write and its read
     * at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list and records it so that createTypedArrayList returns
        // null on the read side.
        dest.writeTypedList(mBannerList);
        dest.writeString(mSearchPlaceholderHint);
        // flags is passed on to the nested writes, so the brand and category objects see the same
        // write flags as this object.
        dest.writeParcelable(mBrandInfo, flags);
        dest.writeParcelable(mCategoryInfo, flags);
        dest.writeTypedList(mPlanningProductList);
    }

    // Builds a fixed sample data set; every text is decoded from an encoded constant at runtime.
    public static GiftShopHomeDataSource createSampleData() {
        // Starts with every field null and fills them in sections: banners, search hint, brand
        // info, category info, then planning products. The object is only complete once the final
        // assignment of mPlanningProductList has run.
        GiftShopHomeDataSource homeDataSource = new GiftShopHomeDataSource();
        List<Banner> bannerList = new ArrayList<>();
        Object bannerCreator = Banner.CREATOR;

        // Each key is a seed-source value XOR a literal, cut to 16 bits. The (short) cast keeps
        // the low 16 bits, and bit 15 becomes the sign when the key is later widened back to int.
        short key = (short) (RandomGenerator.getSeedInt() ^ 0xffffb8d7);
        int seed = RandomGenerator.getSeedInt();
        // (seed | C) & (~seed | ~C) is the bitwise form of seed ^ C: a bit survives only where
        // exactly one side has it. For seed 6 and C 3 it gives 7 & ~2 = 5, which equals 6 ^ 3.
        String bannerUrl1 = ByteUtils2.decodeWithKey("",
                key, (short) ((seed | 0xffffd1fd) & (~seed | ~-11779)));
        bannerList.add(new Banner(bannerUrl1));

        // The seed sources are called in a fixed sequence. If a source returns different values on
        // successive calls, moving one call shifts which value every later key receives.
        int seed1 = SeedGenerator.getCachedInt();
        // Same seed ^ literal identity as above, written with the literal once in hex and once as
        // a decimal complement.
        short key2 = (short) ((seed1 | 0x340a) & (~seed1 | ~13322));
        // Inline decoding starts here and repeats one shape throughout this method. A StringCursor
        // walks the encoded literal one character at a time, and ShiftStrategy.forCode picks a
        // strategy for each code point. The strategy's measure of that code point is shifted by a
        // key mixed with the position, and transform of the result goes into codes.
        int[] codes = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int index = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // (~index & key2 | ~key2 & index) equals index ^ key2, so every position gets its own
            // offset. With key2 = 5, positions 0 to 3 get offsets 5, 4, 7 and 6.
            codes[index] = strategy.transform(strategy.measure(codePoint) - (~index & key2 | ~key2 & index));
            index++;
        }
        // Keeps only the index slots actually filled. new String(int[], int, int) treats each slot
        // as a Unicode code point and throws IllegalArgumentException if a computed value is not a
        // valid one.
        String bannerUrl2 = new String(codes, 0, index);
        bannerList.add(new Banner(bannerUrl2));

        int seed2 = KeyTable.getIntValue();
        // ~5656 & seed2 | ~seed2 & 0x1618 is seed2 XOR the literal, because both sides name the
        // same number. The key therefore follows every bit of seed2.
        short key4 = (short) (~5656 & seed2 | ~seed2 & 0x1618);
        int seed3 = KeyTable.getIntValue();
        short key5 = (short) ((seed3 | 0x3353) & (~seed3 | ~13139));
        int[] codes1 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index1 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // (key4 & index1) + (key4 | index1) equals key4 + index1: AND counts the shared bits
            // once more, and OR counts every set bit once. For 5 and 3 this is 1 + 7 = 8.
            int sum = (key4 & index1) + (key4 | index1);
            // Adds measured to sum without using +. XOR gives the sum without carries, and AND
            // shifted left gives the carries; the loop ends when no carry is left. For 5 and 3 the
            // (sum, measured) pairs go 5,3 then 6,2 then 4,4 then 0,8 then 8,0.
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            // (sum & key5) + (sum | key5) adds key5, so the stored value is measure + key4 +
            // index1 + key5. Every step wraps in 32-bit int arithmetic exactly as + would.
            codes1[index1] = strategy.transform((sum & key5) + (sum | key5));
            // (index1 & 1) + (index1 | 1) is index1 + 1. For 4 it gives 0 + 5 = 5, and for 5 it
            // gives 1 + 5 = 6. The loop therefore still writes consecutive slots.
            index1 = (index1 & 1) + (index1 | 1);
        }
        String bannerUrl3 = new String(codes1, 0, index1);
        bannerList.add(new Banner(bannerUrl3));

        int seed4 = KeyTable.getIntValue();
        short key7 = (short) ((seed4 | 0x29fd) & (~seed4 | ~10749));
        int[] codes2 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index2 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // The table is indexed by position modulo its length, so its entries repeat for
            // literals longer than the table. The table must hold at least one entry, or % by zero
            // throws ArithmeticException.
            short tableKey = ShortTable.values[index2 % ShortTable.values.length];
            int offset = key7 + index2;
            // (~offset & tableKey | ~tableKey & offset) is offset ^ tableKey. The amount
            // subtracted therefore depends on the position twice: once through key7 + index2, and
            // once through the table entry chosen by index2.
            codes2[index2] = strategy.transform(measured - (~offset & tableKey | ~tableKey & offset));
            index2++;
        }
        String bannerUrl4 = new String(codes2, 0, index2);
        bannerList.add(new Banner(bannerUrl4));

        // Assigned only after all four banners are built, so the field never holds a partly filled
        // list.
        homeDataSource.mBannerList = bannerList;

        int seed5 = SeedGenerator.getCachedInt();
        // Two keys come from two separate calls, so key9 and key10 can differ even though they use
        // the same source.
        short key9 = (short) (~6967 & seed5 | ~seed5 & 0x1b37);
        short key10 = (short) (SeedGenerator.getCachedInt() ^ 0x2f63);
        int[] codes3 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int index3 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // Another AND-plus-OR sum: offset is key9 + index3. For key9 = 6 and index3 = 2 this
            // is 2 + 6 = 8.
            int offset = (key9 & index3) + (key9 | index3);
            // Adds offset to measured by the same identity and then subtracts key10. Position 2
            // with key9 = 6 and key10 = 1 therefore shifts the measure by 6 + 2 - 1 = 7.
            codes3[index3] = strategy.transform((offset & measured) + (offset | measured) - key10);
            index3++;
        }
        // The search hint gets its text from its own decoding pass, using keys derived from
        // SeedGenerator.
        homeDataSource.mSearchPlaceholderHint = new String(codes3, 0, index3);


        // Only the title and brand list are set on the brand info. Any other fields of
        // GiftShopHomeBrandInfo keep whatever its no-argument constructor gives them.
        GiftShopHomeBrandInfo brandInfo = new GiftShopHomeBrandInfo();
        short key11 = (short) (KeyTable.getIntValue() ^ 0x635b);
        int[] codes4 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int index4 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // sum starts at key11, and the carry loop below adds index4, giving key11 + index4.
            // For key11 = 9 and index4 = 3 the pairs run 9,3 then 10,2 then 8,4 then 12,0.
            int sum = key11;
            int addend = index4;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The measure is reduced by key11 + index4, so the offset grows by one per position.
            codes4[index4] = strategy.transform(measured - sum);
            index4 = (index4 & 1) + (index4 | 1);
        }
        brandInfo.mTitle = new String(codes4, 0, index4);

        // Each Brand takes three decoded strings, built either by a decoder class or by an inline
        // loop. Several of these strings are reused later by the category and planning-product
        // sections.
        List<Brand> brandList = new ArrayList<>();
        // Every decoder call receives its key already cut to 16 bits. The seed value is fetched in
        // the argument expression, so it is taken right before that decoder runs.
        String brand1Arg1 = StringDecoder2.decodeString("", (short) (SeedSource.nextValue() ^ 0x2e75));
        String brand1Arg2 = ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x7f45));
        short key14 = (short) (MersenneRandom.nextInt() ^ 0x6903);
        int seed6 = MersenneRandom.nextInt();
        String brand1Arg3 = AppUtils2.decodeWithKey("",
                key14, (short) ((seed6 | 0x7dee) & (~seed6 | ~32238)));
        brandList.add(new Brand(brand1Arg1, brand1Arg2, brand1Arg3));

        int seed7 = SeedProviderT.nextSeed();
        // seed7 XOR a negative literal: the mask covers the upper bits too, but the short cast
        // keeps only the low 16.
        short key16 = (short) ((seed7 | 0xffff97a8) & (~seed7 | ~-26712));
        int seed8 = SeedProviderT.nextSeed();
        // The pattern ~A & seed8 | ~seed8 & ~B keeps a bit where it agrees with the complement of
        // the literal, which is seed8 XOR the complemented literal.
        short key17 = (short) (~-22194 & seed8 | ~seed8 & ~0x56b1);
        int[] codes5 = new int["".length()];
        StringCursor cursor6 = new StringCursor("");
        int index5 = 0;
        while (cursor6.hasNext()) {
            int codePoint = cursor6.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int sum = key16;
            int addend = index5;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Subtracts key16 + index5 and then key17, each step wrapping in int. Reversing the
            // order of the two subtractions gives the same value.
            codes5[index5] = strategy.transform(measured - sum - key17);
            // Increments index5 by 1 with the carry loop. For 3 the (index, carry) pairs go 3,1
            // then 2,2 then 0,4 then 4,0, ending at 4.
            int carry = 1;
            while (carry != 0) {
                int partial = index5 ^ carry;
                carry = (index5 & carry) << 1;
                index5 = partial;
            }
        }
        String brand2Arg1 = new String(codes5, 0, index5);
        int seed9 = SecureSeed.randomInt();
        String brand2Arg2 = CharShiftDecoder.decode("",
                (short) ((seed9 | 0xffff9afa) & (~seed9 | ~-25862)));
        int seed10 = PcgRandom.seedInt();
        short key20 = (short) ((seed10 | 0xffff9a51) & (~seed10 | ~-26031));
        int[] codes6 = new int["".length()];
        StringCursor cursor7 = new StringCursor("");
        int index6 = 0;
        while (cursor7.hasNext()) {
            int codePoint = cursor7.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            short tableKey = ShortTable.values[index6 % ShortTable.values.length];
            // (key20 & key20) + (key20 | key20) is key20 + key20, because both AND and OR of a
            // value with itself give the value. For key20 = 7 this yields 14.
            int doubled = (key20 & key20) + (key20 | key20);
            // + binds tighter than ^, so this is tableKey ^ (doubled + index6), and measured is
            // added afterwards. Adding parentheses around the XOR alone would change the result.
            codes6[index6] = strategy.transform((tableKey ^ (doubled & index6) + (doubled | index6)) + measured);
            index6 = (index6 & 1) + (index6 | 1);
        }
        String brand2Arg3 = new String(codes6, 0, index6);
        brandList.add(new Brand(brand2Arg1, brand2Arg2, brand2Arg3));

        short key22 = (short) (SeedSource.nextValue() ^ 0x557f);
        int[] codes7 = new int["".length()];
        StringCursor cursor8 = new StringCursor("");
        int index7 = 0;
        while (cursor8.hasNext()) {
            int codePoint = cursor8.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // doubled is 2 * key22, recomputed on every pass; it does not depend on the position.
            int doubled = (key22 & key22) + (key22 | key22);
            // Subtracts 2 * key22 + index7. For key22 = 3 at position 4 the measure drops by 10.
            codes7[index7] = strategy.transform(measured - ((doubled & index7) + (doubled | index7)));
            index7++;
        }
        String brand3Arg1 = new String(codes7, 0, index7);
        short key24 = (short) (RandomGenerator.getSeedInt() ^ 0xffff99bc);
        int[] codes8 = new int["".length()];
        StringCursor cursor9 = new StringCursor("");
        int index8 = 0;
        while (cursor9.hasNext()) {
            int codePoint = cursor9.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Adds the key and the position to the measure; this is the plain-operator form of the
            // offset used elsewhere.
            codes8[index8] = strategy.transform(key24 + index8 + strategy.measure(codePoint));
            index8++;
        }
        String brand3Arg2 = new String(codes8, 0, index8);
        // A decoder taking one 16-bit key. Its seed comes from SeedSource, called after the two
        // inline passes above.
        String brand3Arg3 = ByteUtils2.decodeWithShift("",
                (short) (SeedSource.nextValue() ^ 0x7e36));
        brandList.add(new Brand(brand3Arg1, brand3Arg2, brand3Arg3));

        short key27 = (short) (SeedProviderT.nextSeed() ^ 0xffff9389);
        int seed11 = SeedProviderT.nextSeed();
        // KeyPairDecoder receives two independently derived keys, and its second key is built from
        // a second SeedProviderT call.
        String brand4Arg1 = KeyPairDecoder.decode("", key27, (short) ((seed11 | 0xffff895d) & (~seed11 | ~-30371)));
        int seed12 = SeedSource.nextValue();
        int seed13 = SeedSource.nextValue();
        // Both DualKeyDecoder keys come from two consecutive SeedSource calls, evaluated left to
        // right as Java argument order requires.
        String brand4Arg2 = DualKeyDecoder.decode("", (short) ((seed12 | 0x154d) & (~seed12 | ~5453)),
                (short) ((seed13 | 0x29cf) & (~seed13 | ~10703)));
        int seed14 = MersenneRandom.nextInt();
        short key30 = (short) (~6185 & seed14 | ~seed14 & 0x1829);
        int seed15 = MersenneRandom.nextInt();
        short key31 = (short) ((seed15 | 0x5f72) & (~seed15 | ~24434));
        int[] codes9 = new int["".length()];
        StringCursor cursor10 = new StringCursor("");
        int index9 = 0;
        while (cursor10.hasNext()) {
            int codePoint = cursor10.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            short tableKey = ShortTable.values[index9 % ShortTable.values.length];
            // index9 * key31 may overflow and wrap in int, and the carry loop below then adds
            // key30. For index9 = 2, key31 = 5 and key30 = 1 the sum is 11.
            int sum = index9 * key31;
            int addend = key30;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // (tableKey | sum) & (~tableKey | ~sum) is tableKey ^ sum, so the measure is reduced
            // by the table entry XOR the scaled position.
            codes9[index9] = strategy.transform(measured - ((tableKey | sum) & (~tableKey | ~sum)));
            int carry = 1;
            while (carry != 0) {
                int partial = index9 ^ carry;
                carry = (index9 & carry) << 1;
                index9 = partial;
            }
        }
        String brand4Arg3 = new String(codes9, 0, index9);
        brandList.add(new Brand(brand4Arg1, brand4Arg2, brand4Arg3));

        int seed16 = SeedProviderT.nextSeed();
        short key33 = (short) (~-19080 & seed16 | ~seed16 & ~0x4a87);
        int seed17 = SeedProviderT.nextSeed();
        short key34 = (short) (~-23916 & seed17 | ~seed17 & ~0x5d6b);
        int[] codes10 = new int["".length()];
        StringCursor cursor11 = new StringCursor("");
        int index10 = 0;
        while (cursor11.hasNext()) {
            int codePoint = cursor11.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            short tableKey = ShortTable.values[index10 % ShortTable.values.length];
            // doubled becomes key33 + key33 through the carry loop. For key33 = 6 the pairs go 6,6
            // then 0,12 then 12,0.
            int doubled = key33;
            int addend = key33;
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            // scaled is index10 * key34; the following AND-plus-OR adds it to doubled, giving 2 *
            // key33 + index10 * key34.
            int scaled = index10 * key34;
            int offset = (doubled & scaled) + (doubled | scaled);
            // mixed is tableKey ^ offset, written in the (a | b) & (~a | ~b) form. The loop below
            // then adds measured to it.
            int mixed = (tableKey | offset) & (~tableKey | ~offset);
            while (measured != 0) {
                int partial = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = partial;
            }
            // Unlike the subtracting passes, this one stores measure + (tableKey ^ offset).
            codes10[index10] = strategy.transform(mixed);
            int carry = 1;
            while (carry != 0) {
                int partial = index10 ^ carry;
                carry = (index10 & carry) << 1;
                index10 = partial;
            }
        }
        String brand5Arg1 = new String(codes10, 0, index10);
        String brand5Arg2 = MaskDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffff977c));
        int seed18 = SeedSource.nextValue();
        short key37 = (short) ((seed18 | 0x4f74) & (~seed18 | ~20340));
        short key38 = (short) (SeedSource.nextValue() ^ 0x51e0);
        int[] codes11 = new int["".length()];
        StringCursor cursor12 = new StringCursor("");
        int index11 = 0;
        while (cursor12.hasNext()) {
            int codePoint = cursor12.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // Same shape as the third banner pass: key37 + index11 + measure, then + key38 in the
            // AND-plus-OR form.
            int sum = (key37 & index11) + (key37 | index11);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes11[index11] = strategy.transform((sum & key38) + (sum | key38));
            index11++;
        }
        String brand5Arg3 = new String(codes11, 0, index11);
        brandList.add(new Brand(brand5Arg1, brand5Arg2, brand5Arg3));

        int seed19 = KeyTable.getIntValue();
        // decodeStringAlt takes a single key, here seed19 XOR a literal through the ~A & s | ~s &
        // A form.
        String brand6Arg1 = StringDecoder2.decodeStringAlt("", (short) (~28126 & seed19 | ~seed19 & 0x6dde));
        int seed20 = SeedProviderT.nextSeed();
        short key41 = (short) ((seed20 | 0xffffb3c0) & (~seed20 | ~-19520));
        int seed21 = SeedProviderT.nextSeed();
        short key42 = (short) (~-3521 & seed21 | ~seed21 & ~0xdc0);
        int[] codes12 = new int["".length()];
        StringCursor cursor13 = new StringCursor("");
        int index12 = 0;
        while (cursor13.hasNext()) {
            int codePoint = cursor13.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // key41 + index12 first, then the carry loop adds the measure, and key42 is subtracted
            // at the store.
            int sum = (key41 & index12) + (key41 | index12);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes12[index12] = strategy.transform(sum - key42);
            int carry = 1;
            while (carry != 0) {
                int partial = index12 ^ carry;
                carry = (index12 & carry) << 1;
                index12 = partial;
            }
        }
        String brand6Arg2 = new String(codes12, 0, index12);
        short key44 = (short) (SeedProviderT.nextSeed() ^ 0xffffef33);
        int[] codes13 = new int["".length()];
        StringCursor cursor14 = new StringCursor("");
        int index13 = 0;
        while (cursor14.hasNext()) {
            int codePoint = cursor14.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Subtracts key44 + index13. The index step that follows is the AND-plus-OR +1 form,
            // so positions still advance one at a time.
            codes13[index13] = strategy.transform(strategy.measure(codePoint) - (key44 + index13));
            index13 = (index13 & 1) + (index13 | 1);
        }
        String brand6Arg3 = new String(codes13, 0, index13);
        brandList.add(new Brand(brand6Arg1, brand6Arg2, brand6Arg3));

        int seed22 = SeedProviderT.nextSeed();
        String brand7Arg1 = StringDecoder2.decodeString("", (short) (~-516 & seed22 | ~seed22 & ~0x203));
        // The ByteUtils4 key here uses SecureSeed, unlike brand 1, which used MersenneRandom for
        // the same decoder.
        String brand7Arg2 = ByteUtils4.decodeText("", (short) (SecureSeed.randomInt() ^ 0xfffffa2a));
        int seed23 = MersenneRandom.nextInt();
        short key48 = (short) (~15824 & seed23 | ~seed23 & 0x3dd0);
        short key49 = (short) (MersenneRandom.nextInt() ^ 0x5640);
        int[] codes14 = new int["".length()];
        StringCursor cursor15 = new StringCursor("");
        int index14 = 0;
        while (cursor15.hasNext()) {
            int codePoint = cursor15.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // scaled is index14 * key49 and wraps on overflow; position 0 always gives 0, so the
            // first character is shifted by key48 alone.
            int scaled = index14 * key49;
            // ~key48 & scaled | ~scaled & key48 is key48 ^ scaled, and that amount is subtracted
            // from the measure.
            codes14[index14] = strategy.transform(measured - (~key48 & scaled | ~scaled & key48));
            int carry = 1;
            while (carry != 0) {
                int partial = index14 ^ carry;
                carry = (index14 & carry) << 1;
                index14 = partial;
            }
        }
        String brand7Arg3 = new String(codes14, 0, index14);
        brandList.add(new Brand(brand7Arg1, brand7Arg2, brand7Arg3));

        int seed24 = SeedSource.nextValue();
        short key51 = (short) ((seed24 | 0x176e) & (~seed24 | ~5998));
        int seed25 = SeedSource.nextValue();
        short key52 = (short) ((seed25 | 0x22aa) & (~seed25 | ~8874));
        int[] codes15 = new int["".length()];
        StringCursor cursor16 = new StringCursor("");
        int index15 = 0;
        while (cursor16.hasNext()) {
            int codePoint = cursor16.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int sum = key51;
            int addend = index15;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Subtracts key51 + index15 and then key52; for key51 = 4, key52 = 2 and position 3
            // the measure drops by 9.
            codes15[index15] = strategy.transform(measured - sum - key52);
            int carry = 1;
            while (carry != 0) {
                int partial = index15 ^ carry;
                carry = (index15 & carry) << 1;
                index15 = partial;
            }
        }
        // The second and third Brand strings are computed before the first; the constructor at the
        // end receives them as brand8Arg1, brand8Arg2, brand8Arg3 regardless of this order.
        String brand8Arg2 = new String(codes15, 0, index15);
        int seed26 = SeedSource.nextValue();
        String brand8Arg3 = CharShiftDecoder.decode("",
                (short) (~27816 & seed26 | ~seed26 & 0x6ca8));
        int seed27 = SeedProviderT.nextSeed();
        short key55 = (short) (~-7934 & seed27 | ~seed27 & ~0x1efd);
        int[] codes16 = new int["".length()];
        StringCursor cursor17 = new StringCursor("");
        int index16 = 0;
        while (cursor17.hasNext()) {
            int codePoint = cursor17.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            short tableKey = ShortTable.values[index16 % ShortTable.values.length];
            // offset is 2 * key55 + index16. With key55 = 3 and position 1 this is 7, before it is
            // XORed with the table entry.
            int offset = key55 + key55 + index16;
            int mixed = (tableKey | offset) & (~tableKey | ~offset);
            // Adds mixed to the measure with the AND-plus-OR identity. For mixed = 7 and measure
            // 10 this is 2 + 15 = 17.
            codes16[index16] = strategy.transform((mixed & measured) + (mixed | measured));
            index16 = (index16 & 1) + (index16 | 1);
        }
        String brand8Arg1 = new String(codes16, 0, index16);
        brandList.add(new Brand(brand8Arg1, brand8Arg2, brand8Arg3));

        int seed28 = PcgRandom.seedInt();
        String brand9Arg2 = AppUtils2.decodeWithOffset("",
                (short) (~-7784 & seed28 | ~seed28 & ~0x1e67));
        // key58 is XORed with a literal; the loop then stores key58 + index17 + measure with no
        // further key.
        short key58 = (short) (SeedGenerator.getCachedInt() ^ 0x2eb6);
        int[] codes17 = new int["".length()];
        StringCursor cursor18 = new StringCursor("");
        int index17 = 0;
        while (cursor18.hasNext()) {
            int codePoint = cursor18.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int sum = (key58 & index17) + (key58 | index17);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes17[index17] = strategy.transform(sum);
            index17++;
        }
        String brand9Arg3 = new String(codes17, 0, index17);
        // brand9Arg1 is decoded last, after both other fields of this brand.
        String brand9Arg1 = ByteUtils2.decodeWithShift("", (short) (SeedGenerator.getCachedInt() ^ 0x5478));
        brandList.add(new Brand(brand9Arg1, brand9Arg2, brand9Arg3));

        short key61 = (short) (MersenneRandom.nextInt() ^ 0x7ea);
        short key62 = (short) (MersenneRandom.nextInt() ^ 0x919);
        int[] codes18 = new int["".length()];
        StringCursor cursor19 = new StringCursor("");
        int index18 = 0;
        while (cursor19.hasNext()) {
            int codePoint = cursor19.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Subtracts key61 + index18 with ordinary operators, then the carry loop adds key62.
            // The net shift is key62 - key61 - index18.
            int value = strategy.measure(codePoint) - (key61 + index18);
            int addend = key62;
            while (addend != 0) {
                int partial = value ^ addend;
                addend = (value & addend) << 1;
                value = partial;
            }
            codes18[index18] = strategy.transform(value);
            index18++;
        }
        String brand10Arg2 = new String(codes18, 0, index18);
        short key64 = (short) (SeedProviderT.nextSeed() ^ 0xffffd48b);
        int seed29 = SeedProviderT.nextSeed();
        short key65 = (short) ((seed29 | 0xffffe6f2) & (~seed29 | ~-6414));
        int[] codes19 = new int["".length()];
        StringCursor cursor20 = new StringCursor("");
        int index19 = 0;
        while (cursor20.hasNext()) {
            int codePoint = cursor20.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // * binds tighter than ^, so this is (index19 * key65) ^ key64 added to the measure.
            // At position 0 only key64 remains.
            codes19[index19] = strategy.transform((index19 * key65 ^ key64) + strategy.measure(codePoint));
            index19++;
        }
        String brand10Arg3 = new String(codes19, 0, index19);
        int seed30 = SeedGenerator.getCachedInt();
        short key67 = (short) ((seed30 | 0x20a4) & (~seed30 | ~8356));
        int seed31 = SeedGenerator.getCachedInt();
        short key68 = (short) ((seed31 | 0x47eb) & (~seed31 | ~18411));
        int[] codes20 = new int["".length()];
        StringCursor cursor21 = new StringCursor("");
        int index20 = 0;
        while (cursor21.hasNext()) {
            int codePoint = cursor21.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            short tableKey = ShortTable.values[index20 % ShortTable.values.length];
            // offset is index20 * key68 + key67 with plain operators, and it is XORed with the
            // table entry in the next line.
            int offset = index20 * key68 + key67;
            codes20[index20] = strategy.transform(measured - ((tableKey | offset) & (~tableKey | ~offset)));
            index20++;
        }
        String brand10Arg1 = new String(codes20, 0, index20);
        brandList.add(new Brand(brand10Arg1, brand10Arg2, brand10Arg3));

        int seed32 = MersenneRandom.nextInt();
        // decodeWithKey receives two keys from two consecutive MersenneRandom calls, taken left to
        // right.
        String brand11Arg2 = ByteUtils2.decodeWithKey("", (short) ((seed32 | 0x1b37) & (~seed32 | ~6967)),
                (short) (MersenneRandom.nextInt() ^ 0x146b));
        String brand11Arg3 = MaskDecoder.decode("",
                (short) (MersenneRandom.nextInt() ^ 0x6a44));
        int seed33 = SeedGenerator.getCachedInt();
        short key72 = (short) ((seed33 | 0x4d0e) & (~seed33 | ~19726));
        int seed34 = SeedGenerator.getCachedInt();
        short key73 = (short) ((seed34 | 0x5b35) & (~seed34 | ~23349));
        int[] codes21 = new int["".length()];
        StringCursor cursor22 = new StringCursor("");
        int index21 = 0;
        while (cursor22.hasNext()) {
            int codePoint = cursor22.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Sums key72 + index21 + measure in one expression, then the carry loop adds key73.
            int sum = (key72 & index21) + (key72 | index21) + strategy.measure(codePoint);
            int addend = key73;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes21[index21] = strategy.transform(sum);
            // Position step uses the AND-plus-OR +1 form; for 0 it gives 0 + 1 = 1.
            index21 = (index21 & 1) + (index21 | 1);
        }
        String brand11Arg1 = new String(codes21, 0, index21);
        brandList.add(new Brand(brand11Arg1, brand11Arg2, brand11Arg3));

        int seed35 = SeedGenerator.getCachedInt();
        short key75 = (short) ((seed35 | 0x7598) & (~seed35 | ~30104));
        int[] codes22 = new int["".length()];
        StringCursor cursor23 = new StringCursor("");
        int index22 = 0;
        while (cursor23.hasNext()) {
            int codePoint = cursor23.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            short tableKey = ShortTable.values[index22 % ShortTable.values.length];
            int offset = key75 + index22;
            // Measure minus (tableKey ^ (key75 + index22)), the same shape as the fourth banner
            // pass.
            codes22[index22] = strategy.transform(measured - ((tableKey | offset) & (~tableKey | ~offset)));
            int carry = 1;
            while (carry != 0) {
                int partial = index22 ^ carry;
                carry = (index22 & carry) << 1;
                index22 = partial;
            }
        }
        String brand12Arg2 = new String(codes22, 0, index22);
        int seed36 = PcgRandom.seedInt();
        int seed37 = PcgRandom.seedInt();
        // decodeAlt takes two keys whose literals are small negative numbers; the short cast still
        // keeps only 16 bits of each XOR.
        String brand12Arg3 = DualKeyDecoder.decodeAlt("",
                (short) ((seed36 | 0xfffffdd4) & (~seed36 | ~-556)), (short) ((seed37 | 0xffffff40) & (~seed37 | ~-192)));
        short key78 = (short) (SecureSeed.randomInt() ^ 0xffffb246);
        int[] codes23 = new int["".length()];
        StringCursor cursor24 = new StringCursor("");
        int index23 = 0;
        while (cursor24.hasNext()) {
            int codePoint = cursor24.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Subtracts key78 + index23 with ordinary operators; the plain index23++ does the same
            // job as the carry loops elsewhere.
            codes23[index23] = strategy.transform(strategy.measure(codePoint) - (key78 + index23));
            index23++;
        }
        String brand12Arg1 = new String(codes23, 0, index23);
        brandList.add(new Brand(brand12Arg1, brand12Arg2, brand12Arg3));

        short key80 = (short) (RandomGenerator.getSeedInt() ^ 0xffffb71a);
        int[] codes24 = new int["".length()];
        StringCursor cursor25 = new StringCursor("");
        int index24 = 0;
        while (cursor25.hasNext()) {
            int codePoint = cursor25.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // doubled becomes 2 * key80 through the carry loop. Adding key80 again gives 3 *
            // key80, and the position loop adds index24. For key80 = 4 and position 2 this is 8 +
            // 4 + 2 = 14.
            int doubled = key80;
            int addend = key80;
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            int sum = (doubled & key80) + (doubled | key80);
            int position = index24;
            while (position != 0) {
                int partial = sum ^ position;
                position = (sum & position) << 1;
                sum = partial;
            }
            codes24[index24] = strategy.transform(measured - sum);
            int carry = 1;
            while (carry != 0) {
                int partial = index24 ^ carry;
                carry = (index24 & carry) << 1;
                index24 = partial;
            }
        }
        String brand13Arg2 = new String(codes24, 0, index24);
        int seed38 = SeedSource.nextValue();
        // ByteUtils4.decodeText again, with a SeedSource-derived key.
        String brand13Arg3 = ByteUtils4.decodeText("",
                (short) ((seed38 | 0x4645) & (~seed38 | ~17989)));
        int seed39 = RandomGenerator.getSeedInt();
        // Both keys come from RandomGenerator, and the second call happens inside the argument
        // list after the first.
        String brand13Arg1 = AppUtils2.decodeWithKey("", (short) ((seed39 | 0xffffe22f) & (~seed39 | ~-7633)), (short) (RandomGenerator.getSeedInt() ^ 0xffffa531));
        brandList.add(new Brand(brand13Arg1, brand13Arg2, brand13Arg3));

        int seed40 = MersenneRandom.nextInt();
        short key84 = (short) ((seed40 | 0x12be) & (~seed40 | ~4798));
        int seed41 = MersenneRandom.nextInt();
        short key85 = (short) ((seed41 | 0x32fb) & (~seed41 | ~13051));
        int[] codes25 = new int["".length()];
        StringCursor cursor26 = new StringCursor("");
        int index25 = 0;
        while (cursor26.hasNext()) {
            int codePoint = cursor26.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int sum = key84;
            int addend = index25;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Measure minus key84 plus index25, minus key85, each wrapping in int.
            codes25[index25] = strategy.transform(measured - sum - key85);
            index25 = (index25 & 1) + (index25 | 1);
        }
        String brand14Arg2 = new String(codes25, 0, index25);
        int seed42 = SeedProviderT.nextSeed();
        String brand14Arg3 = CharShiftDecoder.decode("",
                (short) ((seed42 | 0xffffb6c2) & (~seed42 | ~-18750)));
        int seed43 = SecureSeed.randomInt();
        // decodeTextAlt uses the XOR-with-complement form on a SecureSeed value.
        String brand14Arg1 = ByteUtils4.decodeTextAlt("", (short) (~-23546 & seed43 | ~seed43 & ~0x5bf9));
        brandList.add(new Brand(brand14Arg1, brand14Arg2, brand14Arg3));

        int seed44 = SeedSource.nextValue();
        short key89 = (short) ((seed44 | 0x174e) & (~seed44 | ~5966));
        int[] codes26 = new int["".length()];
        StringCursor cursor27 = new StringCursor("");
        int index26 = 0;
        while (cursor27.hasNext()) {
            int codePoint = cursor27.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // doubled is 2 * key89; the measure is reduced by doubled + index26.
            int doubled = (key89 & key89) + (key89 | key89);
            codes26[index26] = strategy.transform(measured - ((doubled & index26) + (doubled | index26)));
            index26 = (index26 & 1) + (index26 | 1);
        }
        String brand15Arg2 = new String(codes26, 0, index26);
        short key91 = (short) (SeedProviderT.nextSeed() ^ 0xffffccee);
        int[] codes27 = new int["".length()];
        StringCursor cursor28 = new StringCursor("");
        int index27 = 0;
        while (cursor28.hasNext()) {
            int codePoint = cursor28.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // Two carry loops in a row: the first adds index27 to key91, the second adds the
            // measure. The stored value is key91 + index27 + measure.
            int sum = key91;
            int addend = index27;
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
            codes27[index27] = strategy.transform(sum);
            index27++;
        }
        String brand15Arg3 = new String(codes27, 0, index27);
        int seed45 = SeedProviderT.nextSeed();
        String brand15Arg1 = ByteUtils2.decodeWithShift("", (short) (~-16186 & seed45 | ~seed45 & ~0x3f39));
        brandList.add(new Brand(brand15Arg1, brand15Arg2, brand15Arg3));
        // The brand list now has fifteen entries, and the info object is attached to the data
        // source only after it is complete.
        brandInfo.mBrandList = brandList;
        homeDataSource.mBrandInfo = brandInfo;


        GiftShopHomeCategoryInfo categoryInfo = new GiftShopHomeCategoryInfo();
        int seed46 = SeedGenerator.getCachedInt();
        int seed47 = SeedGenerator.getCachedInt();
        // The category title comes from KeyPairDecoder with two SeedGenerator-derived keys.
        categoryInfo.mTitle = KeyPairDecoder.decode("",
                (short) (~7396 & seed46 | ~seed46 & 0x1ce4), (short) ((seed47 | 0x164c) & (~seed47 | ~5708)));

        List<GiftShopCategory> categoryList = new ArrayList<>();
        // Categories one to seven reuse the exact String objects built for brands one to seven, so
        // both sections show the same three texts for those entries.
        categoryList.add(new GiftShopCategory(brand1Arg1, brand1Arg2, brand1Arg3));
        categoryList.add(new GiftShopCategory(brand2Arg1, brand2Arg2, brand2Arg3));
        categoryList.add(new GiftShopCategory(brand3Arg1, brand3Arg2, brand3Arg3));
        categoryList.add(new GiftShopCategory(brand4Arg1, brand4Arg2, brand4Arg3));
        categoryList.add(new GiftShopCategory(brand5Arg1, brand5Arg2, brand5Arg3));
        categoryList.add(new GiftShopCategory(brand6Arg1, brand6Arg2, brand6Arg3));
        categoryList.add(new GiftShopCategory(brand7Arg1, brand7Arg2, brand7Arg3));
        String category8Arg2 = DualKeyDecoder.decode("", (short) (SeedSource.nextValue() ^ 0x2aff),
                (short) (SeedSource.nextValue() ^ 0x7e47));
        int seed48 = RandomGenerator.getSeedInt();
        int seed49 = RandomGenerator.getSeedInt();
        String category8Arg3 = KeyPairDecoder.decodeAlt("",
                (short) (~-16989 & seed48 | ~seed48 & ~0x425c), (short) ((seed49 | 0xffffb5c8) & (~seed49 | ~-19000)));
        // Category eight shares only its first string with brand eight; the other two are decoded
        // separately just above.
        categoryList.add(new GiftShopCategory(brand8Arg1, category8Arg2, category8Arg3));

        int seed50 = SeedGenerator.getCachedInt();
        int seed51 = SeedGenerator.getCachedInt();
        String category9Arg2 = ByteUtils2.decodeWithKey("",
                (short) ((seed50 | 0x19fe) & (~seed50 | ~6654)), (short) ((seed51 | 0x1116) & (~seed51 | ~4374)));
        int seed52 = MersenneRandom.nextInt();
        String category9Arg3 = MaskDecoder.decode("",
                (short) ((seed52 | 0x3fc7) & (~seed52 | ~16327)));
        // PairCipher takes two keys from two consecutive MersenneRandom calls; this is its only
        // use in the method.
        String category9Arg1 = PairCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0x5ddf), (short) (MersenneRandom.nextInt() ^ 0x4ada));
        categoryList.add(new GiftShopCategory(category9Arg1, category9Arg2, category9Arg3));

        int seed53 = PcgRandom.seedInt();
        String category10Arg2 = StringDecoder2.decodeStringAlt("", (short) (~-20964 & seed53 | ~seed53 & ~0x51e3));
        int seed54 = SeedSource.nextValue();
        short key100 = (short) ((seed54 | 0x27e3) & (~seed54 | ~10211));
        int seed55 = SeedSource.nextValue();
        short key101 = (short) ((seed55 | 0x2188) & (~seed55 | ~8584));
        int[] codes28 = new int["".length()];
        StringCursor cursor29 = new StringCursor("");
        int index28 = 0;
        while (cursor29.hasNext()) {
            int codePoint = cursor29.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Adds key100, the position and the measure, then subtracts key101. For key100 = 5,
            // key101 = 2 and position 1 the shift is +4.
            codes28[index28] = strategy.transform(key100 + index28 + strategy.measure(codePoint) - key101);
            index28 = (index28 & 1) + (index28 | 1);
        }
        String category10Arg3 = new String(codes28, 0, index28);
        int seed56 = RandomGenerator.getSeedInt();
        String category10Arg1 = MaskDecoder.decodeAlt("", (short) ((seed56 | 0xffffadf2) & (~seed56 | ~-21006)));
        categoryList.add(new GiftShopCategory(category10Arg1, category10Arg2, category10Arg3));

        int seed57 = MersenneRandom.nextInt();
        short key104 = (short) (~24243 & seed57 | ~seed57 & 0x5eb3);
        int[] codes29 = new int["".length()];
        StringCursor cursor30 = new StringCursor("");
        int index29 = 0;
        while (cursor30.hasNext()) {
            int codePoint = cursor30.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // Two carry loops make sum equal to 3 * key104. The store then subtracts sum +
            // index29, so the offset grows by one per position.
            int sum = key104;
            int addend = key104;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int extra = key104;
            while (extra != 0) {
                int partial = sum ^ extra;
                extra = (sum & extra) << 1;
                sum = partial;
            }
            codes29[index29] = strategy.transform(measured - ((sum & index29) + (sum | index29)));
            index29++;
        }
        String category11Arg2 = new String(codes29, 0, index29);
        short key106 = (short) (SeedProviderT.nextSeed() ^ 0xffffcefc);
        int[] codes30 = new int["".length()];
        StringCursor cursor31 = new StringCursor("");
        int index30 = 0;
        while (cursor31.hasNext()) {
            int codePoint = cursor31.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // (key106 & key106) + (key106 | key106) is 2 * key106; the position and the measure
            // are added to it.
            codes30[index30] = strategy.transform((key106 & key106) + (key106 | key106) + index30 + strategy.measure(codePoint));
            index30 = (index30 & 1) + (index30 | 1);
        }
        String category11Arg3 = new String(codes30, 0, index30);
        short key108 = (short) (SecureSeed.randomInt() ^ 0xffffe54e);
        int seed58 = SecureSeed.randomInt();
        // key108 and the second key come from two SecureSeed calls, in the order written.
        String category11Arg1 = AppUtils2.decodeWithKey("", key108, (short) (~-21170 & seed58 | ~seed58 & ~0x52b1));
        categoryList.add(new GiftShopCategory(category11Arg1, category11Arg2, category11Arg3));

        int seed59 = SecureSeed.randomInt();
        short key110 = (short) ((seed59 | 0xfffff5c1) & (~seed59 | ~-2623));
        int seed60 = SecureSeed.randomInt();
        short key111 = (short) ((seed60 | 0xffffec9e) & (~seed60 | ~-4962));
        int[] codes31 = new int["".length()];
        StringCursor cursor32 = new StringCursor("");
        int index31 = 0;
        while (cursor32.hasNext()) {
            int codePoint = cursor32.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int sum = key110;
            int addend = index31;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Measure minus (key110 + index31) minus key111, matching the brand 2 first-field
            // pass.
            codes31[index31] = strategy.transform(measured - sum - key111);
            int carry = 1;
            while (carry != 0) {
                int partial = index31 ^ carry;
                carry = (index31 & carry) << 1;
                index31 = partial;
            }
        }
        String category12Arg2 = new String(codes31, 0, index31);
        int seed61 = MersenneRandom.nextInt();
        short key113 = (short) ((seed61 | 0x484a) & (~seed61 | ~18506));
        int[] codes32 = new int["".length()];
        StringCursor cursor33 = new StringCursor("");
        int index32 = 0;
        while (cursor33.hasNext()) {
            int codePoint = cursor33.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // (key113 | index32) & (~key113 | ~index32) is key113 ^ index32, which is added to the
            // measure.
            codes32[index32] = strategy.transform(((key113 | index32) & (~key113 | ~index32)) + strategy.measure(codePoint));
            index32++;
        }
        String category12Arg3 = new String(codes32, 0, index32);
        String category12Arg1 = ByteUtils4.decodeTextAlt("", (short) (SecureSeed.randomInt() ^ 0xffffaf36));
        categoryList.add(new GiftShopCategory(category12Arg1, category12Arg2, category12Arg3));

        int seed62 = SeedSource.nextValue();
        short key116 = (short) ((seed62 | 0x1e99) & (~seed62 | ~7833));
        int[] codes33 = new int["".length()];
        StringCursor cursor34 = new StringCursor("");
        int index33 = 0;
        while (cursor34.hasNext()) {
            int codePoint = cursor34.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // doubled becomes 2 * key116 by the carry loop; the store subtracts doubled + index33.
            int doubled = key116;
            int addend = key116;
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            codes33[index33] = strategy.transform(measured - ((doubled & index33) + (doubled | index33)));
            int carry = 1;
            while (carry != 0) {
                int partial = index33 ^ carry;
                carry = (index33 & carry) << 1;
                index33 = partial;
            }
        }
        String category13Arg2 = new String(codes33, 0, index33);
        int seed63 = MersenneRandom.nextInt();
        // CharShiftDecoder.decodeAlt takes one key, from a MersenneRandom value XORed with a
        // literal.
        String category13Arg3 = CharShiftDecoder.decodeAlt("",
                (short) (~14680 & seed63 | ~seed63 & 0x3958));
        String category13Arg1 = ByteUtils2.decodeWithShift("", (short) (SeedProviderT.nextSeed() ^ 0xffffeff9));
        categoryList.add(new GiftShopCategory(category13Arg1, category13Arg2, category13Arg3));

        int seed64 = SeedSource.nextValue();
        int seed65 = SeedSource.nextValue();
        String category14Arg2 = KeyPairDecoder.decode("", (short) (~13278 & seed64 | ~seed64 & 0x33de),
                (short) (~24281 & seed65 | ~seed65 & 0x5ed9));
        short key121 = (short) (MersenneRandom.nextInt() ^ 0x30a7);
        int seed66 = MersenneRandom.nextInt();
        short key122 = (short) (~8887 & seed66 | ~seed66 & 0x22b7);
        int[] codes34 = new int["".length()];
        StringCursor cursor35 = new StringCursor("");
        int index34 = 0;
        while (cursor35.hasNext()) {
            int codePoint = cursor35.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // * binds before ^, so mixed is (index34 * key122) ^ key121. The loop below adds the
            // measure.
            int mixed = index34 * key122 ^ key121;
            while (measured != 0) {
                int partial = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = partial;
            }
            codes34[index34] = strategy.transform(mixed);
            index34++;
        }
        String category14Arg3 = new String(codes34, 0, index34);
        int seed67 = MersenneRandom.nextInt();
        String category14Arg1 = KeyPairDecoder.decodeAlt("", (short) (~30274 & seed67 | ~seed67 & 0x7642), (short) (MersenneRandom.nextInt() ^ 0x2298));
        categoryList.add(new GiftShopCategory(category14Arg1, category14Arg2, category14Arg3));

        short key125 = (short) (PcgRandom.seedInt() ^ 0xffff8621);
        short key126 = (short) (PcgRandom.seedInt() ^ 0xffffd7ec);
        int[] codes35 = new int["".length()];
        StringCursor cursor36 = new StringCursor("");
        int index35 = 0;
        while (cursor36.hasNext()) {
            int codePoint = cursor36.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // Precedence makes this tableEntry ^ (2 * key125 + index35 * key126), because + and *
            // bind tighter than ^. The measure is added afterwards by the loop.
            int mixed = ShortTable.values[index35 % ShortTable.values.length] ^ key125 + key125 + index35 * key126;
            while (measured != 0) {
                int partial = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = partial;
            }
            codes35[index35] = strategy.transform(mixed);
            index35++;
        }
        String category15Arg2 = new String(codes35, 0, index35);
        int seed68 = MersenneRandom.nextInt();
        String category15Arg3 = MaskDecoder.decode("",
                (short) ((seed68 | 0xc0d) & (~seed68 | ~3085)));
        short key129 = (short) (KeyTable.getIntValue() ^ 0x26c9);
        short key130 = (short) (KeyTable.getIntValue() ^ 0x4b69);
        int[] codes36 = new int["".length()];
        StringCursor cursor37 = new StringCursor("");
        int index36 = 0;
        while (cursor37.hasNext()) {
            int codePoint = cursor37.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // The carry loop gives key129 + index36, and the store adds the measure and then
            // key130.
            int sum = key129;
            int addend = index36;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes36[index36] = strategy.transform((sum & measured) + (sum | measured) + key130);
            index36++;
        }
        String category15Arg1 = new String(codes36, 0, index36);
        categoryList.add(new GiftShopCategory(category15Arg1, category15Arg2, category15Arg3));
        // The category list ends with fifteen entries, the same count as the brand list.
        categoryInfo.mCategoryList = categoryList;
        homeDataSource.mCategoryInfo = categoryInfo;


        List<GiftShopHomePlanningProduct> planningProductList = new ArrayList<>();

        // Each planning product gets a background image string and a fresh product list. The
        // ThemeProduct entries reuse brand strings, so the same texts appear in three sections.
        GiftShopHomePlanningProduct planningProduct01 = new GiftShopHomePlanningProduct();
        int seed69 = MersenneRandom.nextInt();
        planningProduct01.mBackgroundImgUrl = StringDecoder2.decodeStringAlt("",
                (short) (~22197 & seed69 | ~seed69 & 0x56b5));
        planningProduct01.mProductList = new ArrayList<>();
        // The first group holds brands one to three, in brand order.
        planningProduct01.mProductList.add(new ThemeProduct(brand1Arg1, brand1Arg2, brand1Arg3));
        planningProduct01.mProductList.add(new ThemeProduct(brand2Arg1, brand2Arg2, brand2Arg3));
        planningProduct01.mProductList.add(new ThemeProduct(brand3Arg1, brand3Arg2, brand3Arg3));

        GiftShopHomePlanningProduct planningProduct02 = new GiftShopHomePlanningProduct();
        int seed70 = SeedGenerator.getCachedInt();
        short key132 = (short) (~3205 & seed70 | ~seed70 & 0xc85);
        short key133 = (short) (SeedGenerator.getCachedInt() ^ 0x5afc);
        int[] codes37 = new int["".length()];
        StringCursor cursor38 = new StringCursor("");
        int index37 = 0;
        while (cursor38.hasNext()) {
            int codePoint = cursor38.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // key132 + index37 via AND-plus-OR, then the measure via the carry loop, and key133 is
            // subtracted at the store.
            int sum = (key132 & index37) + (key132 | index37);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes37[index37] = strategy.transform(sum - key133);
            index37++;
        }
        planningProduct02.mBackgroundImgUrl = new String(codes37, 0, index37);
        planningProduct02.mProductList = new ArrayList<>();
        // The second group holds brands four to six.
        planningProduct02.mProductList.add(new ThemeProduct(brand4Arg1, brand4Arg2, brand4Arg3));
        planningProduct02.mProductList.add(new ThemeProduct(brand5Arg1, brand5Arg2, brand5Arg3));
        planningProduct02.mProductList.add(new ThemeProduct(brand6Arg1, brand6Arg2, brand6Arg3));

        GiftShopHomePlanningProduct planningProduct03 = new GiftShopHomePlanningProduct();
        int seed71 = PcgRandom.seedInt();
        short key134 = (short) ((seed71 | 0xffffef54) & (~seed71 | ~-4268));
        int[] codes38 = new int["".length()];
        StringCursor cursor39 = new StringCursor("");
        int index38 = 0;
        while (cursor39.hasNext()) {
            int codePoint = cursor39.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Measure minus (key134 + index38), with the carry-loop increment moving to the next
            // slot.
            codes38[index38] = strategy.transform(strategy.measure(codePoint) - (key134 + index38));
            int carry = 1;
            while (carry != 0) {
                int partial = index38 ^ carry;
                carry = (index38 & carry) << 1;
                index38 = partial;
            }
        }
        planningProduct03.mBackgroundImgUrl = new String(codes38, 0, index38);
        planningProduct03.mProductList = new ArrayList<>();
        planningProduct03.mProductList.add(new ThemeProduct(brand7Arg1, brand7Arg2, brand7Arg3));
        // themeProducts is the same list object as planningProduct03.mProductList, not a copy.
        // Adding to it adds to the planning product.
        List<ThemeProduct> themeProducts = planningProduct03.mProductList;
        int seed72 = KeyTable.getIntValue();
        String theme8Arg2 = StringDecoder2.decodeString("",
                (short) (~15363 & seed72 | ~seed72 & 0x3c03));
        int seed73 = SeedProviderT.nextSeed();
        short key136 = (short) (~-29159 & seed73 | ~seed73 & ~0x71e6);
        int[] codes39 = new int["".length()];
        StringCursor cursor40 = new StringCursor("");
        int index39 = 0;
        while (cursor40.hasNext()) {
            int codePoint = cursor40.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int doubled = (key136 & key136) + (key136 | key136);
            // Adds 2 * key136 + index39 to the measure, written as two AND-plus-OR sums.
            codes39[index39] = strategy.transform((doubled & index39) + (doubled | index39) + measured);
            index39 = (index39 & 1) + (index39 | 1);
        }
        String theme8Arg3 = new String(codes39, 0, index39);
        // The eighth theme entry keeps brand eight's first string but uses its own two decoded
        // texts.
        themeProducts.add(new ThemeProduct(brand8Arg1, theme8Arg2, theme8Arg3));
        // A second alias of the same list; after the add below, planningProduct03 holds three
        // entries: brand seven, the eighth theme and the ninth theme.
        List<ThemeProduct> sameThemeProducts = planningProduct03.mProductList;
        short key138 = (short) (SecureSeed.randomInt() ^ 0xfffff7b8);
        int seed74 = SecureSeed.randomInt();
        String theme9Arg2 = AppUtils2.decodeWithKey("", key138,
                (short) ((seed74 | 0xffffef69) & (~seed74 | ~-4247)));
        int seed75 = SeedSource.nextValue();
        short key140 = (short) ((seed75 | 0x3440) & (~seed75 | ~13376));
        int seed76 = SeedSource.nextValue();
        short key141 = (short) (~11376 & seed76 | ~seed76 & 0x2c70);
        int[] codes40 = new int["".length()];
        StringCursor cursor41 = new StringCursor("");
        int index40 = 0;
        while (cursor41.hasNext()) {
            int codePoint = cursor41.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Subtracts key140 + index40 and then key141, the same net shift as the other two-key
            // subtracting passes.
            codes40[index40] = strategy.transform(strategy.measure(codePoint) - ((key140 & index40) + (key140 | index40)) - key141);
            index40++;
        }
        String theme9Arg3 = new String(codes40, 0, index40);
        short key143 = (short) (KeyTable.getIntValue() ^ 0x2b97);
        int[] codes41 = new int["".length()];
        StringCursor cursor42 = new StringCursor("");
        int index41 = 0;
        while (cursor42.hasNext()) {
            int codePoint = cursor42.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // ~index41 & key143 | ~key143 & index41 is index41 ^ key143; the carry loop then adds
            // the measure.
            int mixed = ~index41 & key143 | ~key143 & index41;
            while (measured != 0) {
                int partial = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = partial;
            }
            codes41[index41] = strategy.transform(mixed);
            index41 = (index41 & 1) + (index41 | 1);
        }
        String theme9Arg1 = new String(codes41, 0, index41);
        sameThemeProducts.add(new ThemeProduct(theme9Arg1, theme9Arg2, theme9Arg3));

        // The three groups are added in creation order, and that is the order the list keeps.
        planningProductList.add(planningProduct01);
        planningProductList.add(planningProduct02);
        planningProductList.add(planningProduct03);

        homeDataSource.mPlanningProductList = planningProductList;

        // The returned object has every field non-null, so all four has* checks return true.
        return homeDataSource;
    }

    // Maps an operation code to the matching accessor; the divisor is derived from PcgRandom.
    private Object dispatch(int code, Object... args) {
        // Stays null for the writeToParcel case, which produces no value.
        Object result = null;
        // The divisor is recomputed on each call by XORing a PcgRandom value with a literal, so
        // the case a code reaches depends on what seedInt returns at that moment. Java's % keeps
        // the sign of code, so a negative code gives a remainder of zero or below, which falls to
        // default. A divisor of zero makes % throw ArithmeticException.
        switch (code % (0x586c8949 ^ PcgRandom.seedInt())) {
            // The getter cases return the stored info objects, which may be null. The has* cases
            // box a Boolean, and describeContents boxes an Integer.
            case 2:
                result = getBrandInfo();
                break;
            case 3:
                result = getCategoryInfo();
                break;
            case 5:
                result = hasBanners();
                break;
            case 6:
                result = hasBrandInfo();
                break;
            case 7:
                result = hasCategoryInfo();
                break;
            case 8:
                result = hasPlanningProducts();
                break;
            case 2465:
                result = describeContents();
                break;
            // Expects args[0] to be a Parcel and args[1] an Integer. A shorter array throws
            // ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException, and a null
            // flags value throws NullPointerException when unboxed.
            case 11391:
                {
                    Parcel parcel = (Parcel) args[0];
                    int flags = (Integer) args[1];
                    writeToParcel(parcel, flags);
                    break;
                }
            default:
                // Returns null just as the writeToParcel case does, so a null result does not tell
                // an unknown code apart from a completed write.
                return null;
        }
        return result;
    }

    /**
     * Passes the varargs array through unchanged. Only the Parcel-writing code reads it; the
     * accessor codes ignore any arguments given.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

}
