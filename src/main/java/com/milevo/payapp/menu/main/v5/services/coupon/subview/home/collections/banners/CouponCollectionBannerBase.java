/*
 * Holds the fields shared by coupon collection banners. Gson fills them from the JSON keys named
 * in @SerializedName, and Android passes them between components as a Parcel. The Parcel
 * constructor reads eight strings and then two flags in exactly the order writeToParcel writes
 * them. Subclasses extend both methods by calling super first, so the base fields always lead the
 * stream. Subclasses supply getDisplayTitle, and getCollectionBannerType turns the raw banner type
 * string into an enum value.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.AppUtils2;
import app.ui.BannerBaseCreator;
import app.ui.CouponCollectionType;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public abstract class CouponCollectionBannerBase implements Parcelable
{
    @SerializedName("eventId")
    public String mEventId = "";

    @SerializedName("bannerId")
    public String mBannerId = "";

    @SerializedName("bannerType")
    public String mBannerType = "";

    @SerializedName("linkType")
    public String mLinkType = "";

    @SerializedName("linkUrl")
    public String mLinkUrl = "";

    @SerializedName("eventName")
    public String mEventName = "";

    @SerializedName("impTrackingUrl")
    public String mImpTrackingUrl = "";

    @SerializedName("clkTrackingUrl")
    public String mClkTrackingUrl = "";

    @SerializedName("payBridgeEvent")
    public boolean mPayBridgeEvent = false;

    public boolean mAppearToScreen = false;

    public abstract String getDisplayTitle();

    public CouponCollectionBannerBase()
    {
        ;;;;;
    }

    /**
     * Reads values in the same order writeToParcel writes them; reordering either side shifts
     * every later field. A string comes back null if null was written.
     */
    public CouponCollectionBannerBase(Parcel parcel)
    {
        mEventId = parcel.readString();
        mBannerId = parcel.readString();
        mBannerType = parcel.readString();
        mLinkType = parcel.readString();
        mLinkUrl = parcel.readString();
        mEventName = parcel.readString();
        mImpTrackingUrl = parcel.readString();
        mClkTrackingUrl = parcel.readString();
        // Each boolean travels as one byte, and any nonzero byte reads as true, matching the 1 or
        // 0 written.
        mPayBridgeEvent = ((parcel.readByte() != 0));
        mAppearToScreen = ((parcel.readByte() != 0));
    }

    public void setEventId(final String eventId)
    {
        mEventId = eventId;
    }

    public void setBannerId(final String bannerId)
    {
        mBannerId = bannerId;
    }

    public void setBannerType(final String bannerType)
    {
        mBannerType = bannerType;
    }

    public void setLinkType(final String linkType)
    {
        mLinkType = linkType;
    }

    public void setLinkUrl(final String linkUrl)
    {
        mLinkUrl = linkUrl;
    }

    public void setEventName(final String eventName)
    {
        mEventName = eventName;
    }

    public void setImpTrackingUrl(final String impTrackingUrl)
    {
        mImpTrackingUrl = impTrackingUrl;
    }

    public void setClkTrackingUrl(final String clkTrackingUrl)
    {
        mClkTrackingUrl = clkTrackingUrl;
    }

    public void setPayBridgeEvent(final boolean payBridgeEvent)
    {
        mPayBridgeEvent = payBridgeEvent;
    }

    public String getEventId()
    {
        return mEventId;
    }

    public String getBannerId()
    {
        return mBannerId;
    }

    public String getBannerType()
    {
        return mBannerType;
    }

    /**
     * True only when mEventName is neither null nor empty, per TextUtils.isEmpty.
     */
    public boolean hasEventName()
    {
        return !TextUtils.isEmpty(mEventName);
    }

    /**
     * If the name lookup throws for the current mBannerType, the exception is swallowed and NONE
     * is returned, so callers always get a value instead of an exception.
     */
    public CouponCollectionType.COUPON_COLLECTION_BANNER getCollectionBannerType()
    {
        try
        {
            return CouponCollectionType.COUPON_COLLECTION_BANNER.fromCollectionBannerName(mBannerType);
        }
        catch (Exception ex)
        {
            return CouponCollectionType.COUPON_COLLECTION_BANNER.NONE;
        }
    }

    public String getEventName()
    {
        return mEventName;
    }

    public String getImpTrackingUrl()
    {
        return mImpTrackingUrl;
    }

    public String getClkTrackingUrl()
    {
        return mClkTrackingUrl;
    }

    public String getLinkType()
    {
        return mLinkType;
    }


    public String getLinkUrl()
    {
        return mLinkUrl;
    }

    public boolean isPayBridgeEvent()
    {
        return mPayBridgeEvent;
    }

    public void setAppearToScreen(final boolean appToScreen)
    {
        mAppearToScreen = appToScreen;
    }

    public boolean isAppearToScreen()
    {
        return mAppearToScreen;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android finds the creator through this static field named CREATOR; it is typed to the base
     * class.
     */
    public static final Parcelable.Creator<CouponCollectionBannerBase> CREATOR = new BannerBaseCreator();

    @Override
    public String toString()
    {
        int key;
        // The prefix comes from AppUtils2.decode with two short arguments derived from
        // MersenneRandom.nextInt() values, and the banner type is appended right after it.
        StringBuilder builder = new StringBuilder(AppUtils2.decode("",
                (short) (MersenneRandom.nextInt() ^ 0xffffb11c), (short) (~-32578 & (key = MersenneRandom.nextInt()) | ~key & ~0x7f41)))
                .append(mBannerType);
        // decode the suffix
        int seed = MersenneRandom.nextInt();
        // (seed | 0xffffd523) & (~seed | ~-10973) equals seed ^ 0xffffd523, because ~-10973 is the
        // bitwise complement of 0xffffd523; the cast keeps only the low 16 bits.
        short offset = (short) ((seed | 0xffffd523) & (~seed | ~-10973));
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffc2c7);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext())
        {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            int value = strategy.toValue(ch);
            int shift = length * step;
            // This is offset XOR shift written with AND, OR and NOT; for offset 5 and shift 3 it
            // gives 6.
            int sum = ~offset & shift | ~shift & offset;
            // Adds value to sum without using +. partial holds the bitwise sum without carries,
            // and value holds the carries moved left, until no carry remains. For sum 6 and value
            // 3 this gives partial 5 with carry 4, then partial 1 with carry 8, then partial 9
            // with carry 0, so sum ends at 9.
            while (value != 0)
            {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // ShiftStrategy maps the sum back to a character; length is both the write index and
            // the count passed to new String.
            codes[length] = strategy.toChar(sum);
            length++;
        }
        return builder.append(new String(codes, 0, length)).toString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        // The write order here defines the Parcel layout that the Parcel constructor reads;
        // subclasses append their own fields after this call returns.
        dest.writeString(mEventId);
        dest.writeString(mBannerId);
        dest.writeString(mBannerType);
        dest.writeString(mLinkType);
        dest.writeString(mLinkUrl);
        dest.writeString(mEventName);
        dest.writeString(mImpTrackingUrl);
        dest.writeString(mClkTrackingUrl);
        dest.writeByte((byte)(mPayBridgeEvent ? 1 : 0));
        dest.writeByte((byte)(mAppearToScreen ? 1 : 0));
    }
}
