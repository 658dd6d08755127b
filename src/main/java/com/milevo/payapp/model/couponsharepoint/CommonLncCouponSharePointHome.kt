/*
 * Holds coupon share point home data, filled by Gson from the annotated JSON keys, and flattens it
 * into a Parcel; CREATOR rebuilds it from there.
 */
package com.milevo.payapp.model.couponsharepoint

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.CouponSharePointHomeCreator

data class CommonLncCouponSharePointHome(
        @SerializedName("dashboardButton")
        val dashboardButton: String,
        @SerializedName("unpaidPointDescription")
        val unpaidPointDescription: String,
        @SerializedName("cautions")
        val cautions: List<CommonLncCouponSharePointCaution>
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CommonLncCouponSharePointHome> = CouponSharePointHomeCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(dashboardButton)
        writeString(unpaidPointDescription)
        // The size comes before the cautions so the reader knows how many to read back, and
        // reading must follow this same field order.
        writeInt(cautions.size)
        cautions.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
