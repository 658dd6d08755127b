/*
 * Holds one merchant entry that Gson fills from JSON by the annotated names, and lets it pass
 * between Android components as a Parcelable by writing its five nullable strings in the same
 * order the creator reads them back.
 */
package com.ixdatro.payco.mealticket.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeNewMerchantInfo(
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("detailScheme") val detailScheme: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("outLinkUrl") val outLinkUrl: String? = null,
    @SerializedName("paycoOrderUrl") val paycoOrderUrl: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the constructor argument order in createFromParcel, or fields
        // come back swapped.
        parcel.writeString(categoryName)
        parcel.writeString(detailScheme)
        parcel.writeString(name)
        parcel.writeString(outLinkUrl)
        parcel.writeString(paycoOrderUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeNewMerchantInfo> {
            override fun createFromParcel(parcel: Parcel): HomeNewMerchantInfo {
                return HomeNewMerchantInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HomeNewMerchantInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
