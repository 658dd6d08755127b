/*
 * Base class for meal-ticket list items. It holds an item type and parcels it as one int.
 * Subclasses such as MealTicketInformation call this Parcel constructor and super.writeToParcel
 * first, so the type sits at the front of their Parcel data.
 */
package com.milevo.payapp.model.mealticket;

import app.ui.ItemTypes;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.GaEventData;
import app.ui.MealTicketItemBaseCreator;

public class MealTicketItemBase extends GaEventData implements Parcelable
{
    public ItemTypes.ITEM_TYPE mItemType;

    public MealTicketItemBase()
    {

    }

    public MealTicketItemBase(ItemTypes.ITEM_TYPE itemType)
    {
        mItemType = itemType;
    }

    public MealTicketItemBase(Parcel in)
    {
        // -1 stands for a null type; any other value is used as an index into ITEM_TYPE.values(),
        // so 2, for example, gives the third constant.
        int tmpMItemType = in.readInt();
        mItemType = tmpMItemType == -1 ? null : ItemTypes.ITEM_TYPE.values()[tmpMItemType];
    }

    public static final Parcelable.Creator<MealTicketItemBase> CREATOR = new MealTicketItemBaseCreator();

    public void setItemType(ItemTypes.ITEM_TYPE itemType)
    {
        this.mItemType = itemType;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Writes the enum ordinal, so reordering the ITEM_TYPE constants changes what
        // already-written values decode to; -1 marks a null type.
        parcel.writeInt(mItemType == null ? -1 : mItemType.ordinal());
    }
}
