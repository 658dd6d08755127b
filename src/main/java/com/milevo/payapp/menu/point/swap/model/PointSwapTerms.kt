/*
 * Parcelable terms entry with a title and a URL, parsed by Gson from "title" and "url".
 * writeToParcel stores title then url, the order PointSwapTermsCreator must use to read them back.
 * describeContents reports no special objects.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.PointSwapTermsCreator
import com.google.gson.annotations.SerializedName

data class PointSwapTerms(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointSwapTerms> = PointSwapTermsCreator()
    }
}
