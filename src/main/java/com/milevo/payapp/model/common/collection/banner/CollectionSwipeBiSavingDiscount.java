/*
 * Extends CollectionBanner with a type string and a percentage string for a swipe banner showing a
 * saving or a discount. Both type constants are computed at class initialization from seed values.
 * getTypeLabelText compares mType against two further seed-computed strings to choose a label
 * built from application string resources. Parcelling follows the other collection banners: super
 * first, then type, percentage, the image parcelable and nine strings, read back in the same
 * order.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;
import com.milevo.payapp.model.common.collection.CollectionImage;

import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.IntMath2;
import app.ui.TextDecoder;
import app.ui.SeedSource;
import app.ui.SeedRegistry;

/**
 * 할인, 적립 정률 스와이프 배너
 *
 */
public class CollectionSwipeBiSavingDiscount extends CollectionBanner {

    /**
     * Evaluated once when the class loads. The key is fetched separately for each decoder
     * argument.
     */
    public static final String TYPE_SAVING = IntMath2.decodeShifted("", (short) IntMath2.combine(KeyProvider.seed(), 3468), (short) StringDecoder.mix(KeyProvider.seed(), 32041));
    public static final String TYPE_DISCOUNT = IntMath.decode("", (short) StringDecoder.mix(SeedSource.seed(), 16565));
    public static final Parcelable.Creator<CollectionSwipeBiSavingDiscount> CREATOR = new Parcelable.Creator<CollectionSwipeBiSavingDiscount>() {
        @Override
        public CollectionSwipeBiSavingDiscount createFromParcel(Parcel in) {
            return new CollectionSwipeBiSavingDiscount(in);
        }

        @Override
        public CollectionSwipeBiSavingDiscount[] newArray(int size) {
            return new CollectionSwipeBiSavingDiscount[size];
        }
    };
    /** 구분 - 적립,할인 */
    @SerializedName("type")
    public String mType;
    /** 적립율, 할인율 */
    @SerializedName("percentage")
    public String mPercentage;

    public CollectionSwipeBiSavingDiscount() {
        super();
    }

    /**
     * Type and percentage come right after the superclass data, the same as in writeToParcel.
     */
    public CollectionSwipeBiSavingDiscount(Parcel in) {
        super(in);
        mType = in.readString();
        mPercentage = in.readString();
        mImage = in.readParcelable(CollectionImage.class.getClassLoader());
        mContent = in.readString();
        mImgUrl = in.readString();
        mUrl = in.readString();
        mLinkType = in.readString();
        mLoginType = in.readString();
        mTitle = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mType);
        dest.writeString(mPercentage);
        dest.writeParcelable(mImage, flags);
        dest.writeString(mContent);
        dest.writeString(mImgUrl);
        dest.writeString(mUrl);
        dest.writeString(mLinkType);
        dest.writeString(mLoginType);
        dest.writeString(mTitle);
        dest.writeString(gaCategory);
        dest.writeString(gaAction);
        dest.writeString(gaLabel);
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public void setPercentage(String percentage) {
        this.mPercentage = percentage;
    }

    /**
     * 적립,할인 타입
     */
    public String getTypeLabelText() {
        // When StringUtils2.isEmpty accepts mType, an empty label is returned before any resource
        // lookup.
        if (StringUtils2.isEmpty(mType)) {
            return "";
        }

        int firstKey = SeedProvider.seed();
        // The mask is firstKey XOR 0x77AC, because (~c & k) | (~k & c) is an XOR. The decoded
        // string is the receiver of equals. On a match, resource 2131821506 is formatted with one
        // string resource as its argument, through PaycoApplication.instance, which must already
        // be set.
        if (TextDecoder.decode("", (short) (~30636 & firstKey | ~firstKey & 0x77ac)).equals(mType)) {
            return PaycoApplication.instance.getString(2131821506, PaycoApplication.instance.getString(R.string.fnf_standard_amount_per_percentage));
        }
        int secondKey = SeedRegistry.seed();
        // This mask is the complement of secondKey XOR 0x234. For example, secondKey 0x234 gives
        // all ones, which is -1 as a short. This branch uses the same format resource, filled with
        // a different string resource.
        if (IntMath.decode("", (short) (~-565 & secondKey | ~secondKey & ~0x234)).equals(mType)) {
            return PaycoApplication.instance.getString(2131821506, PaycoApplication.instance.getString(R.string.wishlist_rate_discount));
        }
        // Any type matching neither computed string also yields an empty label.
        return "";
    }
}
