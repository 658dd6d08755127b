package com.milevo.payapp.model.home.financev2.shortssul

import android.os.Parcel
import android.os.Parcelable
import app.ui.ShortSsulHeaderCreator
import com.google.gson.annotations.SerializedName

/**
 * Header of the finance home's short-ssul (short story) section: title, sub-title and the page its "more" button opens.
 */
class ShortSsulHeader(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    url: String? = null
) : Parcelable {

    @SerializedName("url")
    val url: String = url ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortSsulHeader> = ShortSsulHeaderCreator()
    }
}
