/*
 * Recreates WelfarePointCardLoseReportInfo.Certdata from a Parcel by calling Certdata's Parcel
 * constructor, which must read values in the order they were written, and supplies null-filled
 * Certdata arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public class LoseReportCertdataCreator implements Parcelable.Creator<WelfarePointCardLoseReportInfo.Certdata> {
    @Override
    public WelfarePointCardLoseReportInfo.Certdata createFromParcel(Parcel parcel) {
        return new WelfarePointCardLoseReportInfo.Certdata(parcel);
    }

    @Override
    public WelfarePointCardLoseReportInfo.Certdata[] newArray(int size) {
        return new WelfarePointCardLoseReportInfo.Certdata[size];
    }
}
