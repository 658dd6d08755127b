/*
 * Holds the bottom sheet title and terms, filled by Gson from the annotated JSON keys, and writes
 * them to a Parcel for CREATOR to rebuild.
 */
package com.milevo.payapp.model.couponsharepoint

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.CouponSharePointInputInfoCreator

data class CommonLncCouponSharePointInputInfo(
        @SerializedName("bottomSheetTitleText")
        val bottomSheetTitleText: String,
        @SerializedName("terms")
        val terms: List<CommonLncCouponSharePointTerm>
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CommonLncCouponSharePointInputInfo> = CouponSharePointInputInfoCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bottomSheetTitleText)
        // The count goes first so reading knows how many terms follow; an empty list writes only
        // 0.
        writeInt(terms.size)
        terms.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
