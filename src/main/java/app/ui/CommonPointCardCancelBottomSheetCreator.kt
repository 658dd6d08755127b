/*
 * Rebuilds the cancel bottom sheet from a parcel by reading two strings and then a string list. It
 * also offers an integer-coded dispatch entry that routes to either parcel reading or array
 * creation.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.point.card.configuration.cancel.CommonPointCardCancelBottomSheet

class CommonPointCardCancelBottomSheetCreator : Parcelable.Creator<CommonPointCardCancelBottomSheet> {
    /**
     * Reads must follow the order the parcel was written in: two nullable strings first, then the
     * string list.
     */
    override fun createFromParcel(param1: Parcel): CommonPointCardCancelBottomSheet {
        return CommonPointCardCancelBottomSheet(
            param1.readString(),
            param1.readString(),
            param1.createStringArrayList()
        )
    }

    override fun newArray(param1: Int): Array<CommonPointCardCancelBottomSheet?> {
        return arrayOfNulls<CommonPointCardCancelBottomSheet>(param1)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a value mixed from BaseSeed, and any remainder other than the
        // two listed returns null.
        return when (code % (0x586c8949 xor BaseSeed.value())) {
            2250 -> createFromParcel(args[0] as Parcel)
            7491 -> newArray(args[0] as Int)
            else -> null
        }
    }
}
