/*
 * Holds one loan product banner: title, lender name, logo URL, limit, rate and rate label, notes,
 * promotion text, key color, link and login settings, content id, sort order and a local index. It
 * is filled from JSON, from a LoanRecommendBannerData or from a Parcel. Most getters return fields
 * as stored. getRateLabel substitutes a resource string, and getKeyColorValue parses mKeyColor and
 * falls back to a built-in color. dispatch and the Parcelable methods go through dispatchState,
 * which reduces the key modulo a seeded divisor and sends unmatched indices to BaseModel2. The
 * static block and the color fallback build strings by shifting each code point by a key-derived
 * offset plus its position.
 */
package com.milevo.payapp.model.creditmanager;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;

import app.ui.BaseModel2;
import app.ui.BitOps;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.IntMath;
import app.ui.LoanRecommendBannerCreator;
import app.ui.LoanRecommendBannerData;
import app.ui.Logger2;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringUtils2;

public class LoanRecommendBanner extends BaseModel2 implements Parcelable {

    public static final String TAG;

    static {
        // The key is the seed XORed with 0xffffbed1 and cut to 16 bits; it drives the
        // per-character offset below.
        short key = (short) (DispatchSeed.get() ^ 0xffffbed1);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // (key & key) + (key | key) equals key + key, which IntMath.mix combines with key. The
            // result is the same for every character until the position is added.
            int offset = IntMath.mix((key & key) + (key | key), key);
            // adds the position to the offset bit by bit
            int carry = length;
            // Computes offset + position without the + operator. XOR adds without carries, and the
            // AND shifted left moves the carries up. For offset 5 and position 3 the steps give 6
            // carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, so the result is 8.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each code point becomes its code minus the offset, mapped back through the same
            // codec.
            codes[length] = codec.fromCode(code - offset);
            // increments the position bit by bit
            int step = 1;
            // The same carry loop with a step of 1, so length grows by one. From 1: next is 0 with
            // step 2, then next is 2 with step 0.
            while (step != 0) {
                int next = length ^ step;
                step = (length & step) << 1;
                length = next;
            }
        }
        // Only the first length entries are used, one per code point read.
        TAG = new String(codes, 0, length);
    }

    @SerializedName("title")
    public String mProductTitle;
    @SerializedName("url")
    public String mLinkUrl;
    @SerializedName("contId")
    public String mContentsId;
    @SerializedName("linkType")
    public String mLinkType;
    @SerializedName("loginType")
    public String mLoginType;
    @SerializedName("corporationName")
    public String mCorporationName;
    @SerializedName("logoImgUrl")
    public String mCiImageUrl;
    @SerializedName("limit")
    public String mLimit;
    @SerializedName("rate")
    public String mRate;
    @SerializedName("deliberation")
    public String mDeliberation;
    @SerializedName("promotionText")
    public String mPromotionText;
    @SerializedName("keyColor")
    public String mKeyColor;
    @SerializedName("rateLabel")
    public String mRateLabel;
    @SerializedName("sortOrder")
    public int mSortOrder;

    /**
     * Has no JSON tag; it is set by the data constructor or from a Parcel, and is the first value
     * written to the parcel.
     */
    public int mIndex;

    public LoanRecommendBanner() {
    }

    public LoanRecommendBanner(LoanRecommendBannerData loanRecommendBannerData){
        // Copies every field except mContentsId and mSortOrder, which stay null and 0.
        this.gaCategory = loanRecommendBannerData.gaCategory;
        this.gaAction = loanRecommendBannerData.gaAction;
        this.gaLabel = loanRecommendBannerData.gaLabel;
        mIndex = loanRecommendBannerData.index;
        mCiImageUrl = loanRecommendBannerData.ciImageUrl;
        mLimit = loanRecommendBannerData.limit;
        mProductTitle = loanRecommendBannerData.productTitle;
        mLinkType =loanRecommendBannerData.linkType;
        mLoginType =loanRecommendBannerData.loginType;
        mLinkUrl = loanRecommendBannerData.linkUrl;
        mRate = loanRecommendBannerData.rate;
        mRateLabel = loanRecommendBannerData.rateLabel;
        mDeliberation = loanRecommendBannerData.deliberation;
        mKeyColor = loanRecommendBannerData.keyColor;
        mPromotionText = loanRecommendBannerData.promotionText;
        mCorporationName = loanRecommendBannerData.corporationName;
    }

    public LoanRecommendBanner(LoanRecommendBannerData loanRecommendBannerData, LoanRecommendBannerCreator creator) {
        // The creator argument is ignored; this only forwards to the data constructor.
        this(loanRecommendBannerData);
    }

    public LoanRecommendBanner(Parcel in) {
        // Reads two ints and sixteen strings in the order the parcel-writing case writes them. The
        // index comes first, the sort order follows the content id, and the three analytics
        // strings come last.
        mIndex = in.readInt();
        mCiImageUrl= in.readString();
        mLimit = in.readString();
        mProductTitle = in.readString();
        mLinkType = in.readString();
        mLoginType = in.readString();
        mLinkUrl = in.readString();
        mRate = in.readString();
        mRateLabel = in.readString();
        mDeliberation = in.readString();
        mKeyColor = in.readString();
        mPromotionText = in.readString();
        mCorporationName = in.readString();
        mContentsId = in.readString();
        mSortOrder = in.readInt();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    public int getIndex(){
        return mIndex;
    }
    public int getSortOrder(){
        return mSortOrder;
    }
    public String getCorporationName(){
        return mCorporationName;
    }
    public String getKeyColor(){
        return mKeyColor;
    }
    public String getProductTitle(){
        return mProductTitle;
    }
    public String getLimit(){return mLimit;}
    public String getRate(){
        return mRate;
    }
    public String getRateLabel(){
        // When StringUtils2.isEmpty reports the stored label empty, returns the
        // item_swipe_max_rate_label_ii resource string instead.
        return StringUtils2.isEmpty(mRateLabel) ? PaycoApplication.instance.getString(R.string.item_swipe_max_rate_label_ii):mRateLabel;
    }
    public String getLinkUrl(){
        return mLinkUrl;
    }
    public String getLinkType(){
        return mLinkType;
    }
    public String getLoginType(){
        return mLoginType;
    }
    public String getDeliberation(){
        return mDeliberation;
    }
    public boolean hasDeliberation(){return !StringUtils2.isEmpty(mDeliberation);}
    public String getContentsId(){return mContentsId;}

    public String getPromotionText(){
        return mPromotionText;
    }

    public int getKeyColorValue(){
        int color;
        try{
            // Color.parseColor throws for a null or unparseable value, and the catch turns that
            // into the fallback color.
            color = Color.parseColor(mKeyColor);
        }catch (Exception e){
            // Logs the exception message and the exception itself before building the fallback.
            Logger2.error(StringDecoder.decode("", (short) (SeedProvider.current() ^ 0x3465)), e.getMessage(), e);
            // falls back to the built-in default color
            int seed = SeedProvider.current();
            // ~31058 & seed | ~seed & 0x7952 is seed XOR 31058, because 0x7952 is 31058. The short
            // cast keeps the low 16 bits.
            short key = (short) (~31058 & seed | ~seed & 0x7952);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // The base offset is BitOps.apply(key, key) combined with key, the same for every
                // character; the loop below then adds the position.
                int offset = StringDecoder.combine(BitOps.apply(key, key), key);
                // adds the position to the offset bit by bit
                int carry = length;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                codes[length] = codec.fromCode(BitOps.apply(offset, code));
                // (length & 1) + (length | 1) equals length + 1: for 2 it is 0 + 3, and for 3 it
                // is 1 + 3.
                length = (length & 1) + (length | 1);
            }
            color = Color.parseColor(new String(codes, 0, length));
        }
        return color;
    }

    // Runs the member selected by the key; unknown members go to the superclass
    private Object dispatchState(int key, Object... args) {
        // A negative key gives a negative index, because % keeps the dividend's sign. No local
        // case matches it, so it goes to BaseModel2.
        int index = key % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (index) {
            case 1:
                // Cases 1, 14 and 16 go through getKeyColorValue, getRateLabel and hasDeliberation
                // so their defaults apply. The other numbered cases return raw fields.
                return Integer.valueOf(getKeyColorValue());
            case 2:
                return this.mContentsId;
            case 3:
                return this.mCorporationName;
            case 4:
                return this.mDeliberation;
            case 5:
                return Integer.valueOf(this.mIndex);
            case 6:
                return this.mKeyColor;
            case 7:
                return this.mLimit;
            case 8:
                return this.mLinkType;
            case 9:
                return this.mLinkUrl;
            case 10:
                return this.mLoginType;
            case 11:
                return this.mProductTitle;
            case 12:
                return this.mPromotionText;
            case 13:
                return this.mRate;
            case 14:
                return getRateLabel();
            case 15:
                return Integer.valueOf(this.mSortOrder);
            case 16:
                return Boolean.valueOf(hasDeliberation());
            case 2144:
                return 0;
            case 7511:
                // Writes exactly the order the Parcel constructor reads; moving any line here
                // needs the same move there.
                Parcel parcel = (Parcel) args[0];
                // the flags are read but not used
                ((Integer) args[1]).intValue();
                parcel.writeInt(this.mIndex);
                parcel.writeString(this.mCiImageUrl);
                parcel.writeString(this.mLimit);
                parcel.writeString(this.mProductTitle);
                parcel.writeString(this.mLinkType);
                parcel.writeString(this.mLoginType);
                parcel.writeString(this.mLinkUrl);
                parcel.writeString(this.mRate);
                parcel.writeString(this.mRateLabel);
                parcel.writeString(this.mDeliberation);
                parcel.writeString(this.mKeyColor);
                parcel.writeString(this.mPromotionText);
                parcel.writeString(this.mCorporationName);
                parcel.writeString(this.mContentsId);
                parcel.writeInt(this.mSortOrder);
                parcel.writeString(this.gaCategory);
                parcel.writeString(this.gaAction);
                parcel.writeString(this.gaLabel);
                return null;
            default:
                // Passes the reduced index, not the raw key, to the superclass.
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchState(key, args);
    }

    @Override
    public int describeContents() {
        // Casts the result to Integer, so the key must reach a case that returns a boxed int.
        return ((Integer) dispatchState(555104)).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the parcel and the boxed flags in the argument order the parcel-writing case
        // reads them.
        dispatchState(61271, dest, Integer.valueOf(flags));
    }

    public static final Parcelable.Creator<LoanRecommendBanner> CREATOR = new LoanRecommendBannerCreator();
}
