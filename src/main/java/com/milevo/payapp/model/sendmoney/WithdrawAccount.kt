/*
 * Models a withdrawal account mapped from JSON by Gson and makes it Parcelable; fields are written
 * in declaration order, which the creator must read back identically.
 */
package com.milevo.payapp.model.sendmoney

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.WithdrawAccountCreator

/**
 * 출금계좌
 */
data class WithdrawAccount(
    @SerializedName("easyPaymentPgSeq") val easyPaymentPgSeq: Long,
    @SerializedName("simpleLogoImageUrl") val simpleLogoImageUrl: String?,
    @SerializedName("corporationCode") val corporationCode: String,
    @SerializedName("corporationName") val corporationName: String,
    @SerializedName("shortPinNo") val shortPinNo: String
) : Parcelable {

    /**
     * Returns corporationName unchanged, with no alias mapping.
     */
    fun getCorporationNameAlias(): String {
        return corporationName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(easyPaymentPgSeq)
        // Nullable; writeString accepts null, so the reader must expect it here.
        parcel.writeString(simpleLogoImageUrl)
        parcel.writeString(corporationCode)
        parcel.writeString(corporationName)
        parcel.writeString(shortPinNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as the Parcelable framework requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawAccount> = WithdrawAccountCreator()
    }
}
