/*
 * Rebuilds PointPartnerTerms objects from a Parcel and allocates arrays of them, as Android's
 * Parcelable.Creator requires. Both overrides pass fixed keys and their arguments to
 * createPartnerTerms. A remainder of 2250 reads one object from the parcel, and 7491 creates a
 * null-filled array. The read order must match the order in which PointPartnerTerms writes itself
 * to the parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import com.milevo.payapp.menu.point.swap.model.PointSwapTerms

class PointPartnerTermsCreator : Parcelable.Creator<PointPartnerTerms> {

    override fun createFromParcel(parcel: Parcel): PointPartnerTerms {
        return createPartnerTerms(1203120, parcel) as PointPartnerTerms
    }

    override fun newArray(size: Int): Array<PointPartnerTerms?> {
        return createPartnerTerms(990021, size) as Array<PointPartnerTerms?>
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return createPartnerTerms(key, *args)
    }

    private fun createPartnerTerms(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            2250 -> {
                val parcel = args[0] as Parcel

                val title = parcel.readString()
                val subtitle = parcel.readString()
                val bottomMsg1 = parcel.readString()
                val bottomMsg2 = parcel.readString()
                // A negative count makes the ArrayList constructor throw. A count of 0 skips the
                // loop and reads no terms.
                val termsCount = parcel.readInt()
                val terms = ArrayList<PointSwapTerms>(termsCount)
                var index = 0
                while (index != termsCount) {
                    terms.add(PointSwapTerms.CREATOR.createFromParcel(parcel))
                    // (index and 1) + (index or 1) equals index + 1, because a + b = (a and b) +
                    // (a or b). For example, index 2 gives 0 + 3 = 3.
                    index = (index and 0x01) + (index or 0x01)
                }
                // Any nonzero int is read as true.
                val isPoint = parcel.readInt() != 0
                return PointPartnerTerms(title, subtitle, bottomMsg1, bottomMsg2, terms, isPoint)
            }
            7491 -> {
                val size = args[0] as Int
                return arrayOfNulls<PointPartnerTerms>(size)
            }
        }
        return null
    }
}
