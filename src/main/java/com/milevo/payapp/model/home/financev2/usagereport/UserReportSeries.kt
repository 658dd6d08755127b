package com.milevo.payapp.model.home.financev2.usagereport

import android.os.Parcel
import android.os.Parcelable
import app.ui.UserReportSeriesCreator
import com.google.gson.annotations.SerializedName

/**
 * One bar of the finance home's usage report chart: the spending category and the amount spent in it.
 */
data class UserReportSeries(
    @SerializedName("categoryName")
    val categoryName: String? = "",
    @SerializedName("amount")
    val amount: Long = 0
) : Parcelable {

    /** The text shown under the bar: the category name. */
    val label: String
        get() = categoryName ?: ""

    override fun describeContents(): Int = 0

    // Same order UserReportSeriesCreator reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeLong(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserReportSeries> = UserReportSeriesCreator()
    }
}
