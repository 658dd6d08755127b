/*
 * Implements Parcelable.Creator for the nested WelfarePointCardLoseReportInfo.CardInfo type:
 * createFromParcel passes the Parcel to CardInfo's own constructor to read its fields, and
 * newArray allocates a null-filled CardInfo array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public class LoseReportCardInfoCreator implements Parcelable.Creator<WelfarePointCardLoseReportInfo.CardInfo> {
    @Override
    public WelfarePointCardLoseReportInfo.CardInfo createFromParcel(Parcel parcel) {
        return new WelfarePointCardLoseReportInfo.CardInfo(parcel);
    }

    @Override
    public WelfarePointCardLoseReportInfo.CardInfo[] newArray(int size) {
        return new WelfarePointCardLoseReportInfo.CardInfo[size];
    }
}
