/*
 * Carries a linked account's easyPaymentPgSeq and paymentMethodName strings, bound by Gson to
 * matching JSON keys and passed between Android components as a Parcelable.
 */
package com.ixdatro.payco.point.family.master.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.LinkedAccountCreator

data class PointFamilyMasterInfoLinkedAccount(
    @SerializedName("easyPaymentPgSeq") val easyPaymentPgSeq: String,
    @SerializedName("paymentMethodName") val paymentMethodName: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointFamilyMasterInfoLinkedAccount> = LinkedAccountCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(easyPaymentPgSeq)
        parcel.writeString(paymentMethodName)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors, since both fields are plain strings.
        return 0
    }
}
