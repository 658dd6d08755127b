/*
 * Rebuilds a PointInfo from a parcel by reading fields in a fixed order: text, optional detail
 * list, text, boolean flag, optional detail list. Before each list comes a presence int, where 0
 * means null, and then its size. Each item is read by PointDetailInfo's creator.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.domain.point.detail.model.PointDetailInfo
import com.ixdatro.domain.point.detail.model.PointInfo

class PointInfoCreator : Parcelable.Creator<PointInfo> {
    override fun createFromParcel(source: Parcel): PointInfo {
        val firstText = source.readString()
        val firstDetails: ArrayList<PointDetailInfo>?
        if (source.readInt() == 0) {
            firstDetails = null
        } else {
            val size = source.readInt()
            firstDetails = ArrayList(size)
            var index = 0
            // The reads must follow the order in which the parcel was written, since a mismatch
            // shifts every later read.
            while (index != size) {
                firstDetails.add(PointDetailInfo.CREATOR.createFromParcel(source))
                index++
            }
        }
        val secondText = source.readString()
        // Any nonzero int reads as true.
        val flag = source.readInt() != 0
        var secondDetails: ArrayList<PointDetailInfo>? = null
        if (source.readInt() != 0) {
            val size = source.readInt()
            secondDetails = ArrayList(size)
            var index = 0
            while (index != size) {
                secondDetails.add(PointDetailInfo.CREATOR.createFromParcel(source))
                index++
            }
        }
        return PointInfo(firstText, firstDetails, secondText, flag, secondDetails)
    }
    override fun newArray(size: Int) = arrayOfNulls<PointInfo?>(size)
}
