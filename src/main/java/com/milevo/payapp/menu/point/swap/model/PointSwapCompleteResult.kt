/*
 * Holds the result of a completed point swap, with Gson mapping each JSON key to its property. It
 * can travel between Android components as a Parcelable, and CREATOR is the field Android looks up
 * to rebuild it. dispatcher() reduces the result to the partner-side figures.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.Dispatchable2
import app.ui.PartnerAmountInfo
import app.ui.PointSwapCompleteResultCreator

data class PointSwapCompleteResult(
    @SerializedName("partnerPointTypeCode")
    val partnerPointTypeCode: String,
    @SerializedName("partnerPointTypeName")
    val partnerPointTypeName: String,
    @SerializedName("paycoPointAmountText")
    val paycoPointAmountText: String,
    @SerializedName("partnerPointAmountText")
    val partnerPointAmountText: String,
    @SerializedName("guideMessage")
    val guideMessage: String
) : Parcelable, Dispatchable2 {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointSwapCompleteResult> = PointSwapCompleteResultCreator()
    }

    /**
     * Only the partner type name and amount text go into PartnerAmountInfo; the type code, the
     * payco amount and the guide message are left out.
     */
    override fun dispatcher(): PartnerAmountInfo =
        PartnerAmountInfo(partnerPointTypeName, partnerPointAmountText)

    override fun describeContents(): Int = 0

    /**
     * The five strings are written in declaration order, so the reader must take them back in that
     * same order or the values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(partnerPointTypeCode)
        writeString(partnerPointTypeName)
        writeString(paycoPointAmountText)
        writeString(partnerPointAmountText)
        writeString(guideMessage)
    }
}
