/*
 * One text line with an optional link, filled by Gson from text and linkUrl and carried as a
 * Parcelable. writeToParcel writes text and then linkUrl, and CREATOR, a CouponSharePointCreator,
 * is the reading side, so both must keep that order.
 */
package com.milevo.payapp.model.couponsharepoint

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.CouponSharePointCreator

data class CommonLncCouponSharePointDotText(
    @SerializedName("text")
    val text: String?,
    @SerializedName("linkUrl")
    val linkUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(linkUrl)
    }

    companion object {
        @JvmField
        val CREATOR = CouponSharePointCreator()
    }
}
