/*
 * Holds one personal related tab banner: a sales-up end date, a button label, a button background
 * color string and a nested party-plus object, added to the fields of CouponCollectionBannerBasic.
 * Gson fills the public fields from the JSON keys named in the annotations. The Parcel constructor
 * and writeToParcel move the same data between processes, with the parent's part first. Callers
 * use the has and valid checks to decide which pieces to show.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionPartyPlus;

import app.ui.CouponBannerTabCreator;
import app.ui.StringUtils2;

public class CouponCollectionBannerPersonalRelatedTab extends CouponCollectionBannerBasic implements Parcelable {
    @SerializedName("salesUpEndDate")
    public String mSalesUpEndDate;

    @SerializedName("buttonLabel")
    public String mButtonLabel;

    @SerializedName("buttonBackgroundColor")
    public String mButtonBackgroundColor;

    @SerializedName("partyplus")
    public CouponCollectionPartyPlus mPartyPlus;

    public CouponCollectionBannerPersonalRelatedTab() {
        // Empty Constructor.
    }

    /**
     * Reads in exactly the order writeToParcel writes: parent fields, then the three strings, then
     * the party-plus object. Changing either side alone shifts every later value.
     */
    public CouponCollectionBannerPersonalRelatedTab(final Parcel pSource) {
        super(pSource);

        mSalesUpEndDate 	    = pSource.readString();
        mButtonLabel			= pSource.readString();
        mButtonBackgroundColor 	= pSource.readString();
        // The class loader is passed so the nested Parcelable's creator can be found while
        // unmarshalling.
        mPartyPlus 				= pSource.readParcelable(CouponCollectionPartyPlus.class.getClassLoader());
    }

    /**
     * Android's Parcel machinery uses this field to rebuild instances; its logic lives in
     * CouponBannerTabCreator.
     */
    public static final Creator<CouponCollectionBannerPersonalRelatedTab> CREATOR = new CouponBannerTabCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        super.writeToParcel(pDest, pFlags);

        pDest.writeString(mSalesUpEndDate);
        pDest.writeString(mButtonLabel);
        pDest.writeString(mButtonBackgroundColor);
        pDest.writeParcelable(mPartyPlus, pFlags);
    }

    public void setSalesUpEndDate(final String pSalesUpEndDate) {
        mSalesUpEndDate = pSalesUpEndDate;
    }

    public boolean hasSalesUpEndDate() {
        return !StringUtils2.isEmpty(mSalesUpEndDate);
    }

    public void setButtonLabel(final String pButtonLabel) {
        mButtonLabel = pButtonLabel;
    }

    public boolean hasButtonLabel() {
        return !StringUtils2.isEmpty(mButtonLabel);
    }

    public void setButtonBackgroundColor(final String pButtonBackgroundColor) {
        mButtonBackgroundColor = pButtonBackgroundColor;
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of color names, and throws on
     * anything else, including null. Any exception here becomes false, so "#FF8800" gives true and
     * "#F80" gives false.
     */
    public boolean isButtonColorValid() {
        boolean result = false;

        try {
            Color.parseColor(mButtonBackgroundColor);

            result = true;
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    public void setPartyPlus(final CouponCollectionPartyPlus pPartyPlus) {
        mPartyPlus = pPartyPlus;
    }

    public boolean hasPartyPlus() {
        return (mPartyPlus != null);
    }
}
