/*
 * Parcelable creator for PointCardLoseReportInfo.Certdata. createFromParcel passes the parcel to
 * the Certdata(Parcel) constructor, and newArray allocates a null-filled array of the given
 * length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;

public class CertdataCreator implements Parcelable.Creator<PointCardLoseReportInfo.Certdata> {
    @Override
    public PointCardLoseReportInfo.Certdata createFromParcel(Parcel source) {
        return new PointCardLoseReportInfo.Certdata(source);
    }

    @Override
    public PointCardLoseReportInfo.Certdata[] newArray(int size) {
        return new PointCardLoseReportInfo.Certdata[size];
    }
}
