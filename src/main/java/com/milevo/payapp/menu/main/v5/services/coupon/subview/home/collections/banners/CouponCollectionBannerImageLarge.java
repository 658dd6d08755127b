/*
 * Describes the large image banner: a main image URL, a merchant name, two benefit titles and
 * prices, and a badge string, added to the base banner fields. It also has a fixed 360 by 112 size
 * and a TAG string built once in the static initializer. Parceling writes and reads the base
 * fields first through super, then these seven strings in one fixed order. The display title is
 * the event name.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.ImageLargeCreator;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class CouponCollectionBannerImageLarge extends CouponCollectionBannerBase implements Parcelable
{
    /**
     * Set once by the static block below and never reassigned.
     */
    public static final String TAG;

    @SerializedName("bannerMainImgUrl")
    public String mBannerMainImgUrl = "";

    @SerializedName("merchantName")
    public String mMerchantName = "";

    @SerializedName("benefitTitle1")
    public String mBenefitTitle1 = "";

    @SerializedName("benefitTitle2")
    public String mBenefitTitle2 = "";

    @SerializedName("benefitPrice1")
    public String mBenefitPrice1 = "";

    @SerializedName("benefitPrice2")
    public String mBenefitPrice2 = "";

    @SerializedName("partyplusBadge")
    public String mPartyplusBadge = "";

    /**
     * WIDTH and HEIGHT give a width-to-height ratio of 360 / 112, about 3.21.
     */
    public static final float WIDTH = 360f;
    public static final float HEIGHT = 112f;

    static
    {
        // decode the tag
        int seed = MersenneRandom.nextInt();
        // Equals seed ^ 0xfffff948, because ~-1720 is 0x6B7, the complement of 0xfffff948; only
        // the low 16 bits are kept.
        short offset = (short) ((seed | 0xfffff948) & (~seed | ~-1720));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext())
        {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            // Each output character is offset plus its index plus the input character's value,
            // mapped back by the same ShiftStrategy; at index 2 with offset 10 and value 65 the
            // sum is 77.
            codes[length] = strategy.toChar(offset + length + strategy.toValue(ch));
            // (a & 1) + (a | 1) equals a + 1, so this is a plain increment; from 2 it gives 0 + 3
            // = 3.
            length = (length & 1) + (length | 1);
        }
        TAG = new String(codes, 0, length);
    }

    public CouponCollectionBannerImageLarge()
    {
        ;;;;
    }

    /**
     * super(parcel) consumes the base fields first; the seven strings must then be read in
     * writeToParcel's order.
     */
    public CouponCollectionBannerImageLarge(final Parcel parcel)
    {
        super(parcel);

        mBannerMainImgUrl = parcel.readString();
        mMerchantName = parcel.readString();
        mBenefitTitle1 = parcel.readString();
        mBenefitTitle2 = parcel.readString();
        mBenefitPrice1 = parcel.readString();
        mBenefitPrice2 = parcel.readString();
        mPartyplusBadge = parcel.readString();
    }

    public void setBannerMainImgUrl(final String bannerMainImgUrl)
    {
        mBannerMainImgUrl = bannerMainImgUrl;
    }

    /**
     * The parameter shadows the field, so this. is required; without it the assignment would only
     * change the parameter.
     */
    public void setMerchantName(final String mMerchantName)
    {
        this.mMerchantName = mMerchantName;
    }

    public void setBenefitTitle1(final String benefitTitle1)
    {
        mBenefitTitle1 = benefitTitle1;
    }

    public void setBenefitTitle2(final String benefitTitle2)
    {
        mBenefitTitle2 = benefitTitle2;
    }

    public void setBenefitPrice1(final String benefitPrice1)
    {
        mBenefitPrice1 = benefitPrice1;
    }

    public void setBenefitPrice2(final String benefitPrice2)
    {
        mBenefitPrice2 = benefitPrice2;
    }

    public void setPartyplusBadge(final String partyplusBadge)
    {
        mPartyplusBadge = partyplusBadge;
    }

    @Override
    public void setEventName(final String eventName)
    {
        mEventName = eventName;
    }

    @Override
    public String getEventName()
    {
        return mEventName;
    }

    @Override
    public boolean hasEventName()
    {
        return !TextUtils.isEmpty(mEventName);
    }

    /**
     * These checks return false for both null and empty strings, through TextUtils.isEmpty.
     */
    public boolean hasBannerMainImgUrl()
    {
        return !TextUtils.isEmpty(mBannerMainImgUrl);
    }

    public boolean hasMerchantName()
    {
        return !TextUtils.isEmpty(mMerchantName);
    }

    public boolean hasBenefitPrice1()
    {
        return !TextUtils.isEmpty(mBenefitPrice1);
    }

    public boolean hasBenefitPrice2()
    {
        return !TextUtils.isEmpty(mBenefitPrice2);
    }

    public boolean hasPartyplusBadge()
    {
        return !TextUtils.isEmpty(mPartyplusBadge);
    }

    /**
     * Returns the event name as is, which may be empty or null; hasEventName tells whether there
     * is anything to show.
     */
    @Override
    public String getDisplayTitle()
    {
        return getEventName();
    }

    /**
     * Android rebuilds this subclass through the static field named CREATOR.
     */
    public static final Parcelable.Creator<CouponCollectionBannerImageLarge> CREATOR = new ImageLargeCreator();

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        // Base fields go first, matching the super(parcel) call in the Parcel constructor.
        super.writeToParcel(dest, flags);

        dest.writeString(mBannerMainImgUrl);
        dest.writeString(mMerchantName);
        dest.writeString(mBenefitTitle1);
        dest.writeString(mBenefitTitle2);
        dest.writeString(mBenefitPrice1);
        dest.writeString(mBenefitPrice2);
        dest.writeString(mPartyplusBadge);
    }
}
