/*
 * Holds the send-money part of the home finance data, which Gson fills from the two JSON keys, and
 * copies it through an Android Parcel. Writing and reading must use the same order: info first,
 * then history, each after an int flag of 0 for null or 1 for present.
 */
package com.milevo.payapp.model.home.finance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads gives Java callers constructors taking zero, one or two arguments, and any omitted
 * field stays null.
 */
data class PaycoMainFinanceSendMoney @JvmOverloads constructor(
        @SerializedName("sendMoneyInfo")
        val sendMoneyInfo: PaycoMainFinanceSendMoneyInfo? = null,

        @SerializedName("sendMoneyHistoryInfo")
        val sendMoneyHistoryInfo: PaycoMainFinanceSendMoneyHistory? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sendMoneyInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields straight into this parcel, so reading must call
            // that type's CREATOR directly at this same position.
            sendMoneyInfo.writeToParcel(parcel, flags)
        }

        if (sendMoneyHistoryInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sendMoneyHistoryInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaycoMainFinanceSendMoney> {
        // Each nullable field is preceded by a presence flag written in writeToParcel.
        override fun createFromParcel(parcel: Parcel): PaycoMainFinanceSendMoney {
            return PaycoMainFinanceSendMoney(
                    if (parcel.readInt() == 0) null else PaycoMainFinanceSendMoneyInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PaycoMainFinanceSendMoneyHistory.CREATOR.createFromParcel(parcel))
        }

        /**
         * Every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<PaycoMainFinanceSendMoney?> {
            return arrayOfNulls(size)
        }
    }
}
