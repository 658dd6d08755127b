/*
 * Holds the item type shared by Banner and CreditCard and parcels it as one int: the enum ordinal,
 * or -1 for null. Subclasses write it before their own fields and read it back before their own
 * fields.
 */
package com.milevo.payapp.model.issuancecard;

import android.os.Parcel;
import android.os.Parcelable;

import app.IssuanceCardItemBaseCreator;
import app.ui.IssuanceStatusHolder.ITEM_TYPE;

public class IssuanceCardItemBase implements Parcelable {

    public ITEM_TYPE mItemType = ITEM_TYPE.ITEM;

    public IssuanceCardItemBase() {

    }

    public IssuanceCardItemBase(ITEM_TYPE type) {
        mItemType = type;
    }

    public void setItemType(ITEM_TYPE itemType) {
        mItemType = itemType;
    }

    public ITEM_TYPE getItemType() {
        return mItemType;
    }

    public IssuanceCardItemBase(Parcel in) {
        int tmpMItemType = in.readInt();
        // -1 restores null. Any other value indexes ITEM_TYPE.values(), so both sides need the
        // same constant order, and an out-of-range value throws.
        mItemType = tmpMItemType == -1 ? null : ITEM_TYPE.values()[tmpMItemType];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mItemType == null ? -1 : mItemType.ordinal());
    }

    public static final Parcelable.Creator<IssuanceCardItemBase> CREATOR =
            new IssuanceCardItemBaseCreator();
}
