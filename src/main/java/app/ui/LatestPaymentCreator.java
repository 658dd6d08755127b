/*
 * Parcelable.Creator for WelfarePointCardLoseReportInfo.LatestPayment. createFromParcel and
 * newArray each hand a fixed token and their argument to one dispatcher. Its matching case
 * rebuilds a record from the Parcel or allocates an array of the requested size, and an unmatched
 * remainder returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

/**
 * Parcelable factory for latest payment records.
 */
public class LatestPaymentCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return (Object[]) runCreatorDispatch(1196231, size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) runCreatorDispatch(730050, parcel);
    }

    private Object runCreatorDispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                return new WelfarePointCardLoseReportInfo.LatestPayment(parcel);
            case 7491:
                // The array size comes boxed through the varargs and is unboxed here before
                // allocation.
                int size = ((Integer) args[0]).intValue();
                return new WelfarePointCardLoseReportInfo.LatestPayment[size];
        }
        return null;
    }

    public Object invokeDispatch(int code, Object... args) {
        return runCreatorDispatch(code, args);
    }
}
