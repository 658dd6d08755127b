/*
 * Recreates HomeMenu from a Parcel, reading three strings and then two booleans stored as ints,
 * where any nonzero value means true.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.HomeMenu

/** 홈 메뉴 생성자 */
class HomeMenuCreator : Parcelable.Creator<HomeMenu> {
    /**
     * The read order must match the order the fields were written, or values land in the wrong
     * constructor slots.
     */
    override fun createFromParcel(parcel: Parcel) =
        HomeMenu(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

    override fun newArray(size: Int): Array<HomeMenu?> = arrayOfNulls(size)
}
