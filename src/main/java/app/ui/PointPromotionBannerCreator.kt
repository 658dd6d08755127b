/*
 * Rebuilds PointPromotionBanner from a Parcel by reading five strings, a string list and one more
 * string, in an order that must match how the banner was written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

class PointPromotionBannerCreator : Parcelable.Creator<PointPromotionBanner> {
    override fun createFromParcel(parcel: Parcel): PointPromotionBanner = with(parcel) {
        PointPromotionBanner(
            brandName = readString(),
            title = readString(),
            subtitle = readString(),
            url = readString(),
            imageUrl = readString(),
            tags = createStringArrayList(),
            gaEventName = readString()
        )
    }

    /**
     * The array's slots start out null.
     */
    override fun newArray(size: Int): Array<PointPromotionBanner?> = arrayOfNulls(size)
}
