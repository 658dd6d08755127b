/*
 * Gson-parsed result holding an optional notice and a list of partners, made parcelable by
 * nesting. writeToParcel writes a presence flag and the notice's fields, then the list size
 * followed by each partner's own fields, so the creator knows how many entries to read.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.PointSwapMainImportResultCreator
import com.google.gson.annotations.SerializedName

data class PointSwapMainImportResult(
    @SerializedName("notice") val notice: Notice?,
    @SerializedName("pointPartners") val pointPartners: List<PointPartner>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (notice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notice.writeToParcel(parcel, flags)
        }
        // An empty list writes just 0 and nothing after it.
        parcel.writeInt(pointPartners.size)
        pointPartners.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointSwapMainImportResult> = PointSwapMainImportResultCreator()
    }
}
