/*
 * Extends Brand with a selected flag, so a brand can be marked as chosen. It parcels by appending
 * one byte after whatever Brand writes, and its one-argument Parcel constructor reads Brand's part
 * through super(in) before reading that byte.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;

import app.ui.SelectableGiftShopBrandCreator;

public class SelectableGiftShopBrand extends Brand
{
    public static final Creator<SelectableGiftShopBrand> CREATOR = new SelectableGiftShopBrandCreator();

    public boolean selected;

    public SelectableGiftShopBrand()
    {
        // The no-arg form fixes the item type to BRAND_ITEM; every other constructor passes its
        // arguments to Brand and leaves selected false.
        super(GIFTSHOP_ITEM_TYPE.BRAND_ITEM);
    }

    public SelectableGiftShopBrand(Parcel in)
    {
        super(in);
        this.selected = in.readByte() != 0;
    }

    /**
     * Unlike the one-argument Parcel constructor, this one reads no selected byte, so selected
     * stays false.
     */
    public SelectableGiftShopBrand(Parcel in, String id, String name, String displayImageUrl)
    {
        super(in, id, name, displayImageUrl);
    }

    public SelectableGiftShopBrand(String id, String name, String displayImageUrl)
    {
        super(id, name, displayImageUrl);
    }

    public SelectableGiftShopBrand(GIFTSHOP_ITEM_TYPE type)
    {
        super(type);
    }

    public SelectableGiftShopBrand(GIFTSHOP_ITEM_TYPE type, String id, String name, String displayImageUrl)
    {
        super(type, id, name, displayImageUrl);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // Must come after super.writeToParcel, because the Parcel constructor reads the flag only
        // after Brand has consumed its own fields.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }
}
