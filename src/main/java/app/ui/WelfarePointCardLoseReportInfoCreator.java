/*
 * Rebuilds WelfarePointCardLoseReportInfo through its Parcel constructor, whose reads must follow
 * the order in which the fields were written. newArray returns an array with size null slots.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public class WelfarePointCardLoseReportInfoCreator implements Parcelable.Creator<WelfarePointCardLoseReportInfo> {
    @Override
    public WelfarePointCardLoseReportInfo createFromParcel(Parcel parcel) {
        return new WelfarePointCardLoseReportInfo(parcel);
    }

    @Override
    public WelfarePointCardLoseReportInfo[] newArray(int size) {
        return new WelfarePointCardLoseReportInfo[size];
    }
}
