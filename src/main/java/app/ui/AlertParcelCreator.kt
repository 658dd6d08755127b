/*
 * Rebuilds Alert objects from a Parcel and allocates Alert arrays, routing both Parcelable.Creator
 * calls through one private dispatcher keyed by an integer code.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.Alert

class AlertParcelCreator : Parcelable.Creator<Alert> {

    public override fun createFromParcel(parcel: Parcel): Alert {
        return dispatchAlert(560230, parcel) as Alert
    }

    private fun dispatchAlert(i: Int, vararg os: Any?): Any? {
        // The code is reduced modulo 0x586c8949 xor a MersenneRandom value; remainder 7491
        // allocates an array, 2250 reads an Alert, and any other remainder yields null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7491 -> return arrayOfNulls<Alert>(os[0] as Int)
            2250 -> {
                val parcel = os[0] as Parcel
                // Both strings are read in the order they were written, and a null string fails
                // the non-null assertion.
                return Alert(parcel.readString()!!, parcel.readString()!!)
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    public override fun newArray(size: Int): Array<Alert?> {
        return dispatchAlert(759551, size) as Array<Alert?>
    }

    public fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchAlert(i, *os)
    }
}
