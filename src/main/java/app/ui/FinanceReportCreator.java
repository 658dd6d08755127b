/*
 * Parcelable.Creator for the finance usage-report notification. createFromParcel builds an
 * instance through its Parcel constructor, and newArray allocates a typed array of the requested
 * length; both go through one private switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.finance.AppFinanceUsageReportNotification;

public class FinanceReportCreator implements Parcelable.Creator<AppFinanceUsageReportNotification> {
    private Object handleEvent(int eventId, Object...args) {
        Parcel parcel;
        switch(eventId%(0x586c8949^MersenneRandom.nextInt())) {
            case 2250:
                parcel = (Parcel)args[0];
                return new AppFinanceUsageReportNotification(parcel);
            case 7491:
                int size = (Integer)args[0];
                // A size of zero gives an empty array and a negative size throws
                // NegativeArraySizeException. The elements start as null.
                return new AppFinanceUsageReportNotification[size];
        }
        return null;
    }
    @Override
    public AppFinanceUsageReportNotification createFromParcel(Parcel parcel) {
        return (AppFinanceUsageReportNotification)this.handleEvent(1021170, parcel);
    }
    @Override
    public AppFinanceUsageReportNotification[] newArray(int size) {
        return (AppFinanceUsageReportNotification[])this.handleEvent(56011, size);
    }
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
}
