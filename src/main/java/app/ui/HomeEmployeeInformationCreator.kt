/*
 * Parcelable creator that rebuilds a HomeEmployeeInformation from six parcel strings and makes
 * null-filled arrays of that type.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.mealticket.home.model.HomeEmployeeInformation

class HomeEmployeeInformationCreator : Parcelable.Creator<HomeEmployeeInformation> {
    override fun createFromParcel(parcel: Parcel): HomeEmployeeInformation {
        // Reads six strings in sequence, so they must match the order in which they were written
        // to the parcel.
        return HomeEmployeeInformation(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<HomeEmployeeInformation?> {
        return arrayOfNulls(size)
    }
}
