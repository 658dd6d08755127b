/*
 * Carries one coupon share-point term, filled by Gson through the serialized names and sent
 * between Android components as a Parcel. writeToParcel writes the flag, both strings, then the
 * detail count and each detail through the detail's own writeToParcel, so the CREATOR must read
 * them back in that exact order.
 */
package com.milevo.payapp.model.couponsharepoint

import android.os.Parcel
import android.os.Parcelable
import app.ui.CouponSharePointTermCreator
import com.google.gson.annotations.SerializedName

data class CommonLncCouponSharePointTerm(
    @JvmField
    @SerializedName("isNecessary")
    val isNecessary: Boolean,
    @JvmField
    @SerializedName("title")
    val title: String,
    @JvmField
    @SerializedName("caution")
    val caution: String,
    @JvmField
    @SerializedName("details")
    val details: List<CommonLncCouponSharePointTermDetail>
) : Parcelable {

    fun isNecessary(): Boolean {
        return isNecessary
    }

    fun getTitle(): String {
        return title
    }

    fun getCaution(): String {
        return caution
    }

    fun getDetails(): List<CommonLncCouponSharePointTermDetail> {
        return details
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as an int: true writes 1 and false writes 0.
        parcel.writeInt(if (isNecessary) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(caution)
        // Details are written as a count followed by each entry, without null markers.
        parcel.writeInt(details.size)
        // With two details, the parcel holds 2 followed by a title, a message and a size for each
        // one.
        for (detail in details) {
            detail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonLncCouponSharePointTerm> = CouponSharePointTermCreator()
    }
}
