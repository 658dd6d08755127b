/*
 * Holds a product scope code and its display name, filled from JSON by Gson under the annotated
 * keys and passed between Android components as a Parcelable. Both strings are written in field
 * order and read back in that same order by the creator.
 */
package com.milevo.payapp.model.home.financemydata.asset_manage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AssetManageChangeOrders(
        // 상품분류
        @SerializedName("productScope")
        val productScope: String,
        // 상품분류명
        @SerializedName("productScopeName")
        val productScopeName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productScope)
        parcel.writeString(productScopeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetManageChangeOrders> {
        override fun createFromParcel(parcel: Parcel): AssetManageChangeOrders {
            // Each readString() result is forced non-null with !!, so a parcel holding a null
            // string throws when rebuilt.
            return AssetManageChangeOrders(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AssetManageChangeOrders?> {
            return arrayOfNulls(size)
        }
    }
}
