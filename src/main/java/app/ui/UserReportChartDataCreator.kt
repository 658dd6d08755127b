/*
 * Rebuilds UserReportChartData from a Parcel by reading its fields in a fixed order, which must
 * match the order they were written in. It also supplies typed arrays to the Parcelable machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.usagereport.UserReportChartData
import com.milevo.payapp.model.home.financev2.usagereport.UserReportSeries
import java.util.ArrayList

class UserReportChartDataCreator : Parcelable.Creator<UserReportChartData> {
    override fun createFromParcel(parcel: Parcel): UserReportChartData {
        val parcelString1 = parcel.readString()
        val createLocalDateTime = parcel.readLong()
        val parcelString2 = parcel.readString()
        // This is the element count written before the series; the loop reads exactly this many,
        // so a count of zero gives an empty list.
        val create = parcel.readInt()
        val arrayList = ArrayList<UserReportSeries>(create)
        var i = 0
        while (i != create) {
            arrayList.add(UserReportSeries.CREATOR.createFromParcel(parcel))
            i++
        }
        return UserReportChartData(parcelString1, createLocalDateTime, parcelString2, arrayList)
    }

    /**
     * Every slot starts as null.
     */
    public override fun newArray(size: Int): Array<UserReportChartData?> {
        return arrayOfNulls(size)
    }
}
