package com.milevo.payapp.model.home.financev2.shortssul

import android.os.Parcel
import android.os.Parcelable
import app.ui.ShortSsulBannerCreator
import com.google.gson.annotations.SerializedName

/**
 * One short-ssul story card: title, description, the page it opens and the analytics event sent on click.
 */
data class ShortSsulBanner(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("gaEventName") val gaEventName: String? = null
) : Parcelable {

    fun hasGaEvent(): Boolean = !gaEventName.isNullOrEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(gaEventName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortSsulBanner> = ShortSsulBannerCreator()
    }
}
