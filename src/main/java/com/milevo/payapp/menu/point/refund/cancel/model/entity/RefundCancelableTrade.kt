/*
 * Holds one trade whose mileage refund can be cancelled, with its fee, its cancelable amount and a
 * checked flag, mapped from JSON by Gson names and passed as a Parcel.
 */
package com.milevo.payapp.menu.point.refund.cancel.model.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.DispatchingBase
import app.ui.RefundCancelableTradeCreator
import com.google.gson.annotations.SerializedName

data class RefundCancelableTrade(
    @SerializedName(value = "mileageTradeNo") var mileageTradeNo: String?,
    @SerializedName(value = "refundCancelFeeMileage") var refundCancelFeeMileage: Long,
    @SerializedName(value = "refundCancelableMileage") @JvmField var refundCancelableMileage: Long,
    @JvmField var checked: Boolean
) : DispatchingBase(), Parcelable {

    /**
     * Reads the four fields in the order writeToParcel writes them, so any change to one must be
     * made to both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
            , parcel.readLong()
            , parcel.readLong()
            , 1 == parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mileageTradeNo)
        parcel.writeLong(refundCancelFeeMileage)
        parcel.writeLong(refundCancelableMileage)
        // The flag travels as an int, 1 for true and 0 for false, which the constructor's 1 ==
        // readInt() test turns back into a Boolean.
        parcel.writeInt(if (checked) 1 else 0)

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundCancelableTrade> = RefundCancelableTradeCreator()
    }
}
