/*
 * Rebuilds NearbyStoreListData.Store objects from a Parcel for Android's Parcelable mechanism.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData

public class StoreCreator : Parcelable.Creator<NearbyStoreListData.Store> {
    /**
     * Reads the values in a fixed order: a string, two doubles, two strings, a string list and a
     * string. The writing side must use the same order, or the values shift into the wrong fields.
     */
    public override fun createFromParcel(parcel: Parcel): NearbyStoreListData.Store = NearbyStoreListData.Store(parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString())

    public override fun newArray(size: Int): Array<NearbyStoreListData.Store?> = arrayOfNulls(size)
}
