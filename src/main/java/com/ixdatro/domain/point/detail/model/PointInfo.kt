/*
 * Holds a point balance, optional point detail lists and expiring-point data, and flattens them
 * into an Android Parcel. Writing happens here, while reading goes through the PointInfoCreator
 * exposed as CREATOR, which must read the fields in exactly the order they are written below.
 */
package com.ixdatro.domain.point.detail.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.PointInfoCreator

data class PointInfo(
    val point: String,
    val pointDetailList: List<PointDetailInfo>?,
    val expiringPoint: String?,
    val isRemainExpiringPoint: Boolean,
    val expiringPointDetailList: List<PointDetailInfo>?
) : Parcelable {

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable mechanism requires in
         * order to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PointInfo> = PointInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(point)

            // Lists are written as a presence flag (0 = null, 1 = present) followed by size and items
            if (pointDetailList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pointDetailList.size)
                // A three-item list writes 1, then 3, then each item in turn, so the reader knows
                // how many items follow.
                pointDetailList.forEach { it.writeToParcel(parcel, flags) }
            }

            writeString(expiringPoint)
            // The Boolean is stored as an int, with 1 for true and 0 for false.
            writeInt(if (isRemainExpiringPoint) 1 else 0)

            if (expiringPointDetailList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(expiringPointDetailList.size)
                expiringPointDetailList.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }
}
