/*
 * Parcelable creator that rebuilds a DateCategory from three strings read in sequence, so they
 * must be written in that same order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import app.ui.DateCategoryData.DateCategory

class DateCategoryCreator : Parcelable.Creator<DateCategory> {
    override fun newArray(size: Int): Array<DateCategory?> {
        return arrayOfNulls<DateCategory?>(size)
    }

    override fun createFromParcel(`in`: Parcel): DateCategory {
        return DateCategory(`in`.readString(), `in`.readString(), `in`.readString())
    }
}
