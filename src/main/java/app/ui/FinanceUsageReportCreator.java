/*
 * Parcelable.Creator for AppFinanceUsageReport. Both creator methods route through handle: one
 * branch builds a report from the Parcel, the other allocates a typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.finance.AppFinanceUsageReport;

public class FinanceUsageReportCreator implements Parcelable.Creator {
    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 2250:
                {
                    Parcel parcel = (Parcel) args[0];
                    return new AppFinanceUsageReport(parcel);
                }
            case 7491:
                // Unboxes the size boxed by newArray. For example, size 3 gives an
                // AppFinanceUsageReport array of three nulls.
                return new AppFinanceUsageReport[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(693660, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handle(1184101, Integer.valueOf(size));
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
