/*
 * Rebuilds a FinanceHomeUserReport from a Parcel for Android's Parcelable machinery. Each optional
 * part is preceded by an int flag: zero gives null, and any other value hands the parcel to that
 * part's own CREATOR. Reads must follow the written order, induce info first and chart data
 * second.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.home.financev2.usagereport.FinanceHomeUserReport
import com.milevo.payapp.model.home.financev2.usagereport.UserReportChartData
import com.milevo.payapp.model.home.financev2.usagereport.UserReportInduceInfo

class FinanceHomeUserReportCreator : Parcelable.Creator<FinanceHomeUserReport> {
    override fun createFromParcel(parcel: Parcel): FinanceHomeUserReport {
        val financeHomeUserReport: FinanceHomeUserReport = FinanceHomeUserReport(
            if (parcel.readInt() == 0) (null as UserReportInduceInfo?) else UserReportInduceInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) UserReportChartData.CREATOR.createFromParcel(parcel) else null as UserReportChartData?
        )
        return financeHomeUserReport
    }

    /**
     * Returns an all-null array of the requested size for the framework to fill.
     */
    override fun newArray(size: Int): Array<FinanceHomeUserReport?> {
        return (arrayOfNulls<FinanceHomeUserReport>(size))
    }

}
