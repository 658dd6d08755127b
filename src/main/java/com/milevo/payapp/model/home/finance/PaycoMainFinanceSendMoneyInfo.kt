/*
 * Holds send-money status from JSON as a Gson-mapped data class, where each field falls back to an
 * empty or false default, and flattens it into a Parcel; rebuilding it from a Parcel is left to
 * the CREATOR object.
 */
package com.milevo.payapp.model.home.finance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.MainFinanceSendMoneyInfoCreator

/**
 * 송금 관련 한 정보를 가져올 수 있는 객체이다.
 */
data class PaycoMainFinanceSendMoneyInfo @JvmOverloads constructor(@SerializedName("message")
                                         val message: String = "",
                                         @SerializedName("existHistory")
                                         val existHistory: Boolean = false,
                                         @SerializedName("existNormalAccount")
                                         val existNormalAccount: Boolean = false,
                                         @SerializedName("existAllianceAccount")
                                         val existAllianceAccount: Boolean = false) : Parcelable {

    /**
     * 송금 계좌가 없는지에 대한 여부.
     */
    val isWithoutAccount: Boolean
        get() = !existNormalAccount and !existAllianceAccount

    /**
     * Fields go out in a fixed order, with each boolean written as 1 or 0, so a reader must take
     * them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(if (existHistory) 1 else 0)
        parcel.writeInt(if (existNormalAccount) 1 else 0)
        parcel.writeInt(if (existAllianceAccount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaycoMainFinanceSendMoneyInfo> = MainFinanceSendMoneyInfoCreator()
    }
}
