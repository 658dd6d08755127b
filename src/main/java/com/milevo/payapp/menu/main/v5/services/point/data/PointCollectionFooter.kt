/*
 * Footer with a button label and a link, both nullable strings that default to "" when built in
 * code. writeToParcel writes buttonText then linkUrl, and CREATOR reads them back in that order.
 */
package com.milevo.payapp.menu.main.v5.services.point.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PointCollectionFooter(
        @SerializedName("buttonText")
        val buttonText: String? = "",

        @SerializedName("linkUrl")
        val linkUrl: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(buttonText)
            writeString(linkUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointCollectionFooter> = object : Parcelable.Creator<PointCollectionFooter> {
            override fun createFromParcel(parcel: Parcel): PointCollectionFooter =
                PointCollectionFooter(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<PointCollectionFooter?> = arrayOfNulls(size)
        }
    }
}
