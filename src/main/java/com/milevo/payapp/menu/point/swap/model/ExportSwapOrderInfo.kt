/*
 * Carries two strings that Gson maps from JSON, and passes them between Android components as a
 * Parcelable. writeToParcel writes lastChangeDate and then useOrderType, so the Creator from
 * SwapOrderInfoCreator has to read them back in that same order. equals and hashCode both compare
 * by these two values.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.SwapOrderInfoCreator
import com.google.gson.annotations.SerializedName

data class ExportSwapOrderInfo(
    @SerializedName("lastChangeDate") @JvmField val lastChangeDate: String,
    @SerializedName("useOrderType") @JvmField val useOrderType: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExportSwapOrderInfo> = SwapOrderInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExportSwapOrderInfo) return false

        if (lastChangeDate != other.lastChangeDate) return false
        if (useOrderType != other.useOrderType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lastChangeDate.hashCode()
        result = 31 * result + useOrderType.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lastChangeDate)
        dest.writeString(useOrderType)
    }
}
