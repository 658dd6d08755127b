package com.milevo.payapp.model.home.financev2.tip

import android.os.Parcel
import android.os.Parcelable
import app.ui.FinanceTipCreator
import com.google.gson.annotations.SerializedName

/**
 * The finance home's tip section: a header (title and "more" link) and the tip banners listed under it.
 */
data class FinanceTip(
    @SerializedName("header") val header: FinanceTipHeader? = null,
    @SerializedName("banners") val banners: List<FinanceTipBanner> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int = 0

    // Same order FinanceTipCreator reads: a presence flag and the header, then the count and each banner.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            header.writeToParcel(parcel, flags)
        }
        parcel.writeInt(banners.size)
        for (banner in banners) {
            banner.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinanceTip> = FinanceTipCreator()
    }
}
