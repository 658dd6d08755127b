/*
 * Rebuilds HomeWelfarePointPhysicalCardLinkButton objects from a Parcel and makes arrays of them
 * for Parcelable. Both overrides and dispatch call one private method, which picks its branch from
 * the remainder of the passed code divided by a divisor derived from KeyProvider2.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.mealticket.home.model.HomeWelfarePointPhysicalCardLinkButton

class HomeWelfarePointPhysicalCardLinkButtonCreator : Parcelable.Creator<HomeWelfarePointPhysicalCardLinkButton> {
    // Runs the branch selected by the dispatch code
    private fun dispatchParcel(_car: Int, vararg _cdr: Any?): Any? { when(_car % (KeyProvider2.nextInt() xor 0x586c8949.toInt())) {
        // Reads four strings one after another, so this order must match the order in which they
        // were written to the parcel.
        2250 -> {
            val `in` = _cdr[0] as Parcel
            return HomeWelfarePointPhysicalCardLinkButton(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
            )
        }
        // Every slot starts as null, as newArray requires.
        7491 -> {
            return arrayOfNulls<HomeWelfarePointPhysicalCardLinkButton?>(_cdr[0] as Int)
        }

    }
    // A code that matches no branch yields null.
    return null }
    override fun createFromParcel(`in`: Parcel): HomeWelfarePointPhysicalCardLinkButton {
        return dispatchParcel(899870, `in`) as HomeWelfarePointPhysicalCardLinkButton
    }

    override fun newArray(size: Int): Array<HomeWelfarePointPhysicalCardLinkButton?> {
        @Suppress("UNCHECKED_CAST")
        return dispatchParcel(1111321, size) as Array<HomeWelfarePointPhysicalCardLinkButton?>
    }

    fun dispatch(_car: Int, vararg _cdr: Any?): Any? {
        return dispatchParcel(_car, *_cdr)
    }
}
