/*
 * Wraps the list of sort types offered for a gift shop search, read by Gson from "sortTypes" and
 * carried as a Parcelable. Only describeContents and writeToParcel go through the private
 * dispatcher; the list itself is reached through the public field.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopSearchOptionCreator;
import app.ui.MersenneRandom;

import java.util.ArrayList;
import java.util.List;

public class GiftShopSearchOption implements Parcelable {

    @SerializedName("sortTypes")
    public List<GiftShopSortType> mSortTypes = new ArrayList<GiftShopSortType>();

    public GiftShopSearchOption() {

    }

    public GiftShopSearchOption(List<GiftShopSortType> sortTypes) {
        this.mSortTypes = sortTypes;
    }

    /** internal **/

    @Override
    public int describeContents() {
        return (Integer) dispatchSearchOption(511925);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchSearchOption(642151, dest, flags);
    }

    public static final Creator<GiftShopSearchOption> CREATOR = new GiftShopSearchOptionCreator();

    public GiftShopSearchOption (Parcel in) {
        // Rebuilds each element with GiftShopSortType.CREATOR from the typed list the dispatcher
        // writes.
        this.mSortTypes = in.createTypedArrayList(GiftShopSortType.CREATOR);
    }

    // Selects describeContents or parcel write by the remainder of the id
    private Object dispatchSearchOption(int id, Object... args) {
        Integer result = null;
        switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
            case 2465:
                result = 0;
                break;
            case 11391:
                {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    // A typed list is written as a count followed by each element's own
                    // writeToParcel output.
                    parcel.writeTypedList(mSortTypes);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int id, Object... args) {
        return dispatchSearchOption(id, args);
    }
}
