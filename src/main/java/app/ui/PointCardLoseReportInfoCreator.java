/*
 * Parcelable creator for PointCardLoseReportInfo. It rebuilds an instance through the class's
 * Parcel constructor and allocates typed arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;

public class PointCardLoseReportInfoCreator implements Parcelable.Creator<PointCardLoseReportInfo> {
    @Override
    public PointCardLoseReportInfo createFromParcel(Parcel source) {
        return new PointCardLoseReportInfo(source);
    }

    @Override
    public PointCardLoseReportInfo[] newArray(int size) {
        // The array elements start as null, and the size comes from the caller.
        return new PointCardLoseReportInfo[size];
    }
}
