/*
 * Holds the PayPal charge limits and point balance that Gson fills from JSON through the
 * serialized names, and carries them between Android components as a Parcelable. writeToParcel
 * flattens every field, including the nested mileage limits, into one fixed sequence that the
 * paired creator objects must read back in the same order.
 */
package com.milevo.payapp.menu.point.charge.paypal.main.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.MileageInfoCreator
import app.ui.PaypalChargeableInfoCreator
import com.google.gson.annotations.SerializedName

data class PaypalChargeableInfo(
    @SerializedName("logoImageUrl") val logoImageUrl: String,
    @SerializedName("chargeMaxAmt") val chargeMaxAmt: Int,
    @SerializedName("chargeMinAmt") val chargeMinAmt: Int,
    @SerializedName("retentionLimitAmt") val retentionLimitAmt: Int,
    @SerializedName("restPaycoPoint") val restPaycoPoint: Int,
    @SerializedName("chargeAmtGuideTexts") val chargeAmtGuideTexts: List<String>?,
    @SerializedName("chargeMinAmtText") val chargeMinAmtText: String,
    @SerializedName("reserveOrderNo") val reserveOrderNo: String,
    @SerializedName("mileageInfo") val mileageInfo: MileageInfo
) : Parcelable {
    data class MileageInfo(
        @SerializedName("retentionLimitMaxValue") val retentionLimitMaxValue: Int,
        @SerializedName("chargeRetentionMaxValue") val chargeRetentionMaxValue: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MileageInfo> = MileageInfoCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(this.retentionLimitMaxValue)
            parcel.writeInt(this.chargeRetentionMaxValue)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaypalChargeableInfo> = PaypalChargeableInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the parcel format, so adding or reordering a field needs the same
     * change in PaypalChargeableInfoCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.logoImageUrl)
        parcel.writeInt(this.chargeMaxAmt)
        parcel.writeInt(this.chargeMinAmt)
        parcel.writeInt(this.retentionLimitAmt)
        parcel.writeInt(this.restPaycoPoint)
        parcel.writeStringList(this.chargeAmtGuideTexts)
        parcel.writeString(this.chargeMinAmtText)
        parcel.writeString(this.reserveOrderNo)
        // Written inline with no class marker, so its two ints follow reserveOrderNo directly.
        this.mileageInfo.writeToParcel(parcel, flags)
    }

}
