/*
 * Recreates UserReportSeries objects from a Parcel for the Parcelable framework. createFromParcel,
 * newArray and dispatch all go through one private dispatcher whose branch comes from an id modulo
 * a value derived from MersenneRandom.nextInt().
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.home.financev2.usagereport.UserReportSeries

class UserReportSeriesCreator : Parcelable.Creator<UserReportSeries> {
    private fun dispatchParcel(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2250 -> {
                return with(receiver = os[0] as Parcel) {
                    // categoryName is read before amount as a Long, so a different order or width
                    // on the writing side would misread the parcel.
                    UserReportSeries(
                        categoryName = readString(),
                        amount = readLong()
                    )
                }
            }

            7491 -> {
                // The array's slots all start as null.
                return arrayOfNulls<UserReportSeries>(size = os[0] as Int)
            }
        }
        return null
    }

    override fun createFromParcel(parcel: Parcel): UserReportSeries {
        return dispatchParcel(827090, parcel) as UserReportSeries
    }

    override fun newArray(size: Int): Array<UserReportSeries?> {
        return dispatchParcel(1196231, size) as Array<UserReportSeries?>
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchParcel(i, *os)
    }
}
