/*
 * Rebuilds a MyMealticketBanner by reading three strings from the Parcel in the order they were
 * written, and newArray returns an all-null array.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.my.MyMealticketBanner

class MyMealticketBannerCreator : Parcelable.Creator<MyMealticketBanner> {
    override fun createFromParcel(source: Parcel) = MyMealticketBanner(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun newArray(size: Int): Array<MyMealticketBanner?> = arrayOfNulls(size)
}
