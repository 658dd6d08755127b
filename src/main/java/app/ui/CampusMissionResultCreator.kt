/*
 * Rebuilds a CampusMissionResult from a Parcel, reading a string and then a counted list of Banner
 * parcelables, and allocates null-filled arrays of it.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.entity.appapi.Banner
import com.milevo.payapp.menu.campus.models.CampusMissionResult

class CampusMissionResultCreator : Parcelable.Creator<CampusMissionResult> {

    override fun createFromParcel(parcel: Parcel) = parcel.run {
        CampusMissionResult(
            readString()!!,
            (0 until readInt()).map { readParcelable<Banner>(CampusMissionResult::class.java.classLoader)!! }.toMutableList()
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<CampusMissionResult?>(size)

}
