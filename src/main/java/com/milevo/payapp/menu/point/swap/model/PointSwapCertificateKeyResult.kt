/*
 * Holds the request number from a point swap certificate-key response, with Gson filling it from
 * JSON. It is a Parcelable, so it can be passed between Android components.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.PointSwapCertificateKeyResultCreator

data class PointSwapCertificateKeyResult(
    @SerializedName("pointSwapRequestNo")
    val pointSwapRequestNo: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointSwapCertificateKeyResult> = PointSwapCertificateKeyResultCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * This writes a single string, so whatever reads this parcel must read back exactly one
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(pointSwapRequestNo)
    }
}
