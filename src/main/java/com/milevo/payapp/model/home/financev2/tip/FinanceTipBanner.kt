package com.milevo.payapp.model.home.financev2.tip

import android.os.Parcel
import android.os.Parcelable
import app.ui.FinanceTipBannerCreator
import com.google.gson.annotations.SerializedName

/**
 * One tip banner of the finance home: title, description and image, the landing it opens and the link it reports.
 */
data class FinanceTipBanner(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("linkUrl") val linkUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(url)
        parcel.writeString(linkUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinanceTipBanner> = FinanceTipBannerCreator()
    }
}
