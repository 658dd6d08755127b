/*
 * Parcelable creator for the series model type: createFromParcel hands the Parcel straight to the
 * model's Parcel constructor, which does all the reading, and newArray gives Android a typed array
 * of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataUsageReportSeries;

public class UsageReportSeriesCreator implements Parcelable.Creator<PaycoMainFinanceMyDataUsageReportSeries> {
    @Override
    public PaycoMainFinanceMyDataUsageReportSeries createFromParcel(Parcel source) {
        // Fields are read inside the model constructor, so its read order must mirror the order
        // the model writes them.
        return new PaycoMainFinanceMyDataUsageReportSeries(source);
    }

    @Override
    public PaycoMainFinanceMyDataUsageReportSeries[] newArray(int size) {
        return new PaycoMainFinanceMyDataUsageReportSeries[size];
    }
}
