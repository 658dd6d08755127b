/*
 * Rebuilds PaycoMainAllMenu objects from a Parcel and allocates arrays of them, as
 * Parcelable.Creator requires, with both calls routed through a code-keyed dispatcher.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu

class MainAllMenuCreator : Parcelable.Creator<PaycoMainAllMenu> {

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        var dispatchResult: Any? = null

        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {

            2250 -> {
                val parcel = args[0] as Parcel
                // Parcel reads are positional, so this sequence of six strings, two ints and two
                // strings must match the order the fields were written in. Each int becomes true
                // when it is nonzero.
                dispatchResult = PaycoMainAllMenu(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            7491 -> {
                val size = args[0] as Int
                // Every element starts as null, and a size of 0 gives an empty array.
                dispatchResult = arrayOfNulls<PaycoMainAllMenu?>(size)
            }
        }
        return dispatchResult
    }

    override fun createFromParcel(parcel: Parcel): PaycoMainAllMenu {
        return dispatch(426800, parcel) as PaycoMainAllMenu
    }

    override fun newArray(size: Int): Array<PaycoMainAllMenu?> {
        return dispatch(1074931, size) as Array<PaycoMainAllMenu?>
    }

    fun dispatch2(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
