/*
 * Carries a point swap request's partner point type and amount, mapped to JSON keys by Gson and
 * passed between Android components as a Parcelable.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.PointSwapRequestInfoCreator

data class PointSwapRequestInfo(
    @SerializedName("partnerPointTypeCode") val partnerPointTypeCode: String,
    @SerializedName("partnerPointTypeName") val partnerPointTypeName: String,
    @SerializedName("requestAmount") val requestAmount: Long
) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PointSwapRequestInfo> = PointSwapRequestInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes code, name, then amount; reading must use this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(partnerPointTypeCode)
            writeString(partnerPointTypeName)
            writeLong(requestAmount)
        }
    }
}
