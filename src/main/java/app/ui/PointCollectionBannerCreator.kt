/*
 * Builds PointCollectionBanner instances and arrays of them from Parcel data as the banner's
 * Parcelable creator.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

class PointCollectionBannerCreator : Parcelable.Creator<PointCollectionBanner> {
    /**
     * Parcel data is read by position, so these nine strings must be written in exactly this
     * order, and each may be null.
     */
    override fun createFromParcel(parcel: Parcel): PointCollectionBanner =
        PointCollectionBanner(
            title = parcel.readString(),
            contents = parcel.readString(),
            buttonText = parcel.readString(),
            modalTitle = parcel.readString(),
            modalContents = parcel.readString(),
            imageUrl = parcel.readString(),
            imageCdnUrl = parcel.readString(),
            linkUrl = parcel.readString(),
            target = parcel.readString()
        )

    /**
     * Every slot in the returned array starts as null.
     */
    override fun newArray(size: Int): Array<PointCollectionBanner?> = arrayOfNulls(size)
}
