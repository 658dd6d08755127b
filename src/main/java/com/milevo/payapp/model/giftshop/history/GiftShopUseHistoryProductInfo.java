/*
 * Barcode or PIN details for a used gift item: an image URL, a serial number, a PIN and a product
 * type code, all bound by Gson. getItemType works out the list item type from the product type
 * code on every call and ignores the stored mItemType, so the type set in the constructor does not
 * decide it. Parcelling writes the base fields and then the four strings in a fixed order that the
 * Parcel constructor repeats.
 */
package com.milevo.payapp.model.giftshop.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;

import app.ui.OrderType;
import app.ui.GiftShopUseHistoryProductInfoCreator;

public class GiftShopUseHistoryProductInfo extends GiftShopItemBase {
    @SerializedName("biImgUrl")
    public String mBiImageUrl;
    @SerializedName("serialNo")
    public String mSerialNo;
    @SerializedName("pinNo")
    public String mPinNo;
    @SerializedName("productType")
    public String mProductType;

    public GiftShopUseHistoryProductInfo() {
        mItemType = GIFTSHOP_ITEM_TYPE.USING_HISTORY_BARCODE;
    }

    public GiftShopUseHistoryProductInfo(Parcel in) {
        super(in);
        mBiImageUrl = in.readString();
        mSerialNo = in.readString();
        mPinNo = in.readString();
        mProductType = in.readString();
    }

    @Override
    public GIFTSHOP_ITEM_TYPE getItemType() {
        // AMOUNT maps to a barcode item and AMOUNT_PIN to a PIN-code item; any other type,
        // including NONE from an unparseable code, gives GIFTSHOP_ITEM_TYPE.NONE.
        switch (getProductType()) {
            case AMOUNT:
                return GIFTSHOP_ITEM_TYPE.USING_HISTORY_BARCODE;
            case AMOUNT_PIN:
                return GIFTSHOP_ITEM_TYPE.USING_HISTORY_PIN_CODE;
            default:
                return GIFTSHOP_ITEM_TYPE.NONE;
        }
    }

    public String getPinNo() {
        return mPinNo;
    }

    public void setPinNo(String pinNo) {
        this.mPinNo = pinNo;
    }

    public String getProductTypeCode() {
        return mProductType;
    }

    public OrderType.PRODUCT_TYPE getProductType() {
        try {
            // valueOf needs an exact constant name, so "AMOUNT_PIN" parses but "amount_pin"
            // throws, and so does null.
            return OrderType.PRODUCT_TYPE.valueOf(mProductType);
        } catch (Exception e) {
            // Unknown names and null both end up here, so this method never throws and never
            // returns null.
            return OrderType.PRODUCT_TYPE.NONE;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mBiImageUrl);
        dest.writeString(mSerialNo);
        dest.writeString(mPinNo);
        dest.writeString(mProductType);
    }

    public static final Parcelable.Creator<GiftShopUseHistoryProductInfo> CREATOR = new GiftShopUseHistoryProductInfoCreator();
}
