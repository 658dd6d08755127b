/*
 * Rebuilds MemberAppWelfarePointInfo from a Parcel and allocates arrays of it as a
 * Parcelable.Creator. Both overrides go through the selector switch and cast its result to their
 * return type.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.payment.MemberAppWelfarePointInfo

class WelfarePointInfoCreator : Parcelable.Creator<MemberAppWelfarePointInfo> {

    override fun createFromParcel(parcel: Parcel): MemberAppWelfarePointInfo =
        dispatchParcel(705790, parcel) as MemberAppWelfarePointInfo

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<MemberAppWelfarePointInfo?> =
        dispatchParcel(371391, size) as Array<MemberAppWelfarePointInfo?>

    private fun dispatchParcel(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            2250 -> {
                val parcel = args[0] as Parcel
                // Fields are read in the order pgCode, cardImageUrl, pinNo, fullPinNo, name,
                // point, so the writer must use that same order. Null strings become "" except for
                // pinNo and fullPinNo, which stay nullable.
                MemberAppWelfarePointInfo(
                    pgCode = parcel.readString() ?: "",
                    cardImageUrl = parcel.readString() ?: "",
                    pinNo = parcel.readString(),
                    fullPinNo = parcel.readString(),
                    name = parcel.readString() ?: "",
                    point = parcel.readString() ?: ""
                )
            }
            // Returns an array of the requested size with every slot null; for example, size 3
            // gives three null entries.
            7491 -> arrayOfNulls<MemberAppWelfarePointInfo>(args[0] as Int)
            else -> null
        } as Any?
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchParcel(selector, *args)
    }
}
