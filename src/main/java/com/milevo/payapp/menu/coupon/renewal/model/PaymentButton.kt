/*
 * Holds a payment button's label and detail URL, which Gson reads from btnName and detailUrl.
 * Android components pass it between them as a Parcelable, and PaymentButtonCreator rebuilds it.
 */
package com.milevo.payapp.menu.coupon.renewal.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.PaymentButtonCreator
import com.google.gson.annotations.SerializedName

data class PaymentButton(
    @SerializedName("btnName")
    val btnName: String,
    @SerializedName("detailUrl")
    val detailUrl: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = PaymentButtonCreator()
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other is PaymentButton) {
            btnName == other.btnName && detailUrl == other.detailUrl
        } else false
    }

    override fun hashCode(): Int {
        // Combines both fields with the usual multiplier of 31, matching equals, which compares
        // the same two fields.
        var result = btnName.hashCode()
        result = 31 * result + detailUrl.hashCode()
        return result
    }

    override fun toString(): String {
        // Label and URL are joined with no separator between them.
        return StringBuilder().append(btnName).append(detailUrl).toString()
    }

    /**
     * The label is written before the URL, and the Parcel must be read back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(btnName)
        parcel.writeString(detailUrl)
    }
}
