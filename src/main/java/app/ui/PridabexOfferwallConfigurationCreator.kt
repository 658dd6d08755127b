/*
 * Rebuilds a PridabexOfferwallConfiguration from a Parcel by reading a single int as its only
 * boolean, and supplies null-filled arrays.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.point.data.PridabexOfferwallConfiguration

class PridabexOfferwallConfigurationCreator : Parcelable.Creator<PridabexOfferwallConfiguration> {
    override fun createFromParcel(parcel: Parcel): PridabexOfferwallConfiguration {
        var value = true
        // Only 0 gives false; any other int, such as 1 or -5, gives true.
        if (parcel.readInt() == 0) {
            value = false
        }
        return PridabexOfferwallConfiguration(value)
    }

    override fun newArray(size: Int): Array<PridabexOfferwallConfiguration?> {
        return arrayOfNulls(size)
    }
}
