/*
 * Partner point list entry, parsed by Gson from the annotated keys and made parcelable by hand.
 * writeToParcel writes the six strings, then a 0/1 presence flag before the nested alert, then
 * joinUrl, another flag before availablePoint as a long, and isPointLoaded as an int.
 * PointPartnerCreator has to read in exactly this order.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.PointPartnerCreator
import app.ui.ViewItem
import com.google.gson.annotations.SerializedName

data class PointPartner(
    @SerializedName("partnerPointTypeCode") val partnerPointTypeCode: String?,
    @SerializedName("partnerPointTypeName") val partnerPointTypeName: String?,
    @SerializedName("logoImageUrl") val logoImageUrl: String?,
    @SerializedName("eventText") val eventText: String?,
    @SerializedName("statusCode") val statusCode: String?,
    @SerializedName("statusText") val statusText: String?,
    @SerializedName("alert") val alert: Alert?,
    @SerializedName("joinUrl") val joinUrl: String?,
    @SerializedName("availablePoint") val availablePoint: Long?,
    val isPointLoaded: Boolean = false
) : ViewItem(), Parcelable {
    /**
     * Declared outside the constructor, so it is neither written to the parcel nor part of
     * data-class equals and hashCode. Each new instance starts checked.
     */
    var checked: Boolean = true

    /**
     * Fixed view type 5 that ViewItem consumers use to tell this item apart.
     */
    override fun getViewType(): Int = 5

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerPointTypeCode)
        parcel.writeString(partnerPointTypeName)
        parcel.writeString(logoImageUrl)
        parcel.writeString(eventText)
        parcel.writeString(statusCode)
        parcel.writeString(statusText)
        // A null alert writes only the 0 flag; otherwise 1 is followed by the alert's own fields.
        if (alert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alert.writeToParcel(parcel, flags)
        }
        parcel.writeString(joinUrl)
        // A null availablePoint writes only 0; otherwise 1 is followed by the long, for example 1
        // then 3000.
        if (availablePoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(availablePoint)
        }
        parcel.writeInt(if (isPointLoaded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointPartner> = PointPartnerCreator()
    }
}
