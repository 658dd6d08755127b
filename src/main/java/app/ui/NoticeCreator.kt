/*
 * Rebuilds a Notice from two strings read in order from the parcel, so the writer must have
 * written them in that same order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.Notice

class NoticeCreator : Parcelable.Creator<Notice>{
    override fun createFromParcel(parcel: Parcel): Notice{
        return Notice(parcel.readString(), parcel.readString())
    }

    override fun newArray(size : Int) : Array<Notice?>{
        return arrayOfNulls(size)
    }
}
