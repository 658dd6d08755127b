/*
 * Rebuilds PointFamilyTerm objects from a Parcel for Android's Parcelable machinery. Both
 * interface methods and the public dispatch pass through one private dispatcher, keyed by an id
 * modulo a value derived from MersenneRandom.nextInt().
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.ixdatro.payco.point.family.intro.PointFamilyTerm

class PointFamilyTermCreator : Parcelable.Creator<PointFamilyTerm> {
    private fun dispatchParcel(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2250 -> {
                return with(receiver = os[0] as Parcel) {
                    // Fields are read in the order type, termsUrl, then an int flag, which must
                    // match the write order. Any non-zero int gives isNecessary true.
                    PointFamilyTerm(
                        type = readString(),
                        termsUrl = readString(),
                        isNecessary = !(readInt() == 0)
                    )
                }
            }

            7491 -> {
                return arrayOfNulls<PointFamilyTerm>(size = os[0] as Int)
            }
        }
        return null
    }

    override fun createFromParcel(parcel: Parcel): PointFamilyTerm {
        return dispatchParcel(487450, parcel) as PointFamilyTerm
    }

    override fun newArray(size: Int): Array<PointFamilyTerm?> {
        return dispatchParcel(395651, size) as Array<PointFamilyTerm?>
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchParcel(i, *os)
    }
}
