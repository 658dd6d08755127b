/*
 * Point section header with five nullable strings that default to "" when built in code.
 * writeToParcel writes them in declaration order: title, subtitle, buttonText, linkUrl, target.
 * CREATOR must read them back in that same order.
 */
package com.milevo.payapp.menu.main.v5.services.point.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.PointCollectionHeaderCreator

data class PointCollectionHeader(
        @SerializedName("title")
        val title: String? = "",

        @SerializedName("subtitle")
        val subtitle: String? = "",

        @SerializedName("buttonText")
        val buttonText: String? = "",

        @SerializedName("linkUrl")
        val linkUrl: String? = "",

        @SerializedName("target")
        val target: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(subtitle)
            writeString(buttonText)
            writeString(linkUrl)
            writeString(target)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointCollectionHeader> = PointCollectionHeaderCreator()
    }
}
