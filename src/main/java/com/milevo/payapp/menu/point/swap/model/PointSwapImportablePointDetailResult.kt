/*
 * Carries one partner point type's importable-point details, filled by Gson from the annotated
 * JSON keys, and writes them into a Parcel so they can cross Android component boundaries.
 * Whatever reads the parcel back must consume the values in the exact order writeToParcel writes
 * them.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.PointSwapDetailResultCreator
import com.google.gson.annotations.SerializedName

/**
 * The cautions property is read from the JSON key "noticeList", so its property name and wire name
 * differ.
 */
data class PointSwapImportablePointDetailResult(
    @SerializedName("partnerPointTypeCode") val partnerPointTypeCode: String,
    @SerializedName("totalPartnerPointAmountText") val totalPartnerPointAmountText: String,
    @SerializedName("remainLimitAmountText") val remainLimitAmountText: String,
    @SerializedName("remainLimitCountText") val remainLimitCountText: String,
    @SerializedName("inputMinAmount") val inputMinAmount: Long,
    @SerializedName("inputMaxAmount") val inputMaxAmount: Long,
    @SerializedName("inputUnitAmount") val inputUnitAmount: Long,
    @SerializedName("partnerPointViewUnit") val partnerPointViewUnit: String,
    @SerializedName("partnerPointImageUrl") val partnerPointImageUrl: String,
    @SerializedName("partnerPointTypeName") val partnerPointTypeName: String,
    @SerializedName("noticeList") val cautions: List<String>
) : Parcelable {

    /**
     * Zero means no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes four strings, then three longs, then three strings, then one string list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partnerPointTypeCode)
        dest.writeString(totalPartnerPointAmountText)
        dest.writeString(remainLimitAmountText)
        dest.writeString(remainLimitCountText)
        dest.writeLong(inputMinAmount)
        dest.writeLong(inputMaxAmount)
        dest.writeLong(inputUnitAmount)
        dest.writeString(partnerPointViewUnit)
        dest.writeString(partnerPointImageUrl)
        dest.writeString(partnerPointTypeName)
        dest.writeStringList(cautions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointSwapImportablePointDetailResult> = PointSwapDetailResultCreator()
    }
}
