/*
 * Parcelable creator that rebuilds a Notice from six strings read in sequence from a Parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.notice.Notice

class NoticeCreator2 : Parcelable.Creator<Notice> {
    /**
     * Reads must follow the order in which the Notice wrote its fields, since Parcel entries carry
     * no names.
     */
    override fun createFromParcel(`in`: Parcel) = Notice(
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString()
    )

    /**
     * Each slot starts null.
     */
    override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
}
