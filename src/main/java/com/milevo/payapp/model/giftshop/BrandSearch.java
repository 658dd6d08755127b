/*
 * Carries a gift shop brand list item, tagged with the BRAND_LIST item type, whose brands Gson
 * fills from the JSON "brandList" field. It is marshalled through a Parcel by writing the base
 * fields and then the typed list, which the Parcel constructor reads back in the same order.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.BrandSearchCreator;

import java.util.List;

public class BrandSearch extends GiftShopItemBase {

    @SerializedName("brandList")
    public List<SelectableGiftShopBrand> mBrandList;

    public static final Parcelable.Creator<BrandSearch> CREATOR = new BrandSearchCreator();

    public BrandSearch() {
        // The base class's no-argument constructor runs implicitly first, so the item type is
        // assigned directly here afterwards.
        mItemType = GIFTSHOP_ITEM_TYPE.BRAND_LIST;
    }

    public BrandSearch(Parcel source) {
        super(source);
        mBrandList = source.createTypedArrayList(SelectableGiftShopBrand.CREATOR);
    }

    public BrandSearch(Parcel source, List<SelectableGiftShopBrand> pBrandList) {
        super(source);
        mBrandList = pBrandList;
    }

    public BrandSearch(List<SelectableGiftShopBrand> pBrandList) {
        mItemType = GIFTSHOP_ITEM_TYPE.BRAND_LIST;
        mBrandList = pBrandList;
    }

    public BrandSearch(GIFTSHOP_ITEM_TYPE brand_list, List<SelectableGiftShopBrand> pBrandList) {
        super(GIFTSHOP_ITEM_TYPE.BRAND_LIST);
        mBrandList = pBrandList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<SelectableGiftShopBrand> getBrandList() {
        return mBrandList;
    }
    public void setBrandList(List<SelectableGiftShopBrand> pBrandList) {
        mBrandList = pBrandList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null brand list is written with a null marker and is read back as null by
        // createTypedArrayList.
        dest.writeTypedList(mBrandList);
    }

}
