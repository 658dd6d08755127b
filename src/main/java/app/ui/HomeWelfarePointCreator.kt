/*
 * Parcelable.Creator for HomeWelfarePoint that reads six strings in sequence and passes them to
 * the constructor in that order. The Parcel must therefore hold the same six strings in the same
 * order. newArray returns an array of nulls.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.mealticket.home.model.HomeWelfarePoint

class HomeWelfarePointCreator : Parcelable.Creator<HomeWelfarePoint> {
    override fun createFromParcel(source: Parcel): HomeWelfarePoint {
        return HomeWelfarePoint(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
        )
    }

    override fun newArray(size: Int): Array<HomeWelfarePoint?> {
        return arrayOfNulls(size)
    }
}
