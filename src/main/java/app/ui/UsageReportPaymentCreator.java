/*
 * Parcelable creator for AppFinanceUsageReportPayment. createFromParcel and newArray pass fixed
 * codes to handle, whose cases build an item from the parcel or an array of the requested size.
 * Any other remainder returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.finance.AppFinanceUsageReportPayment;

public class UsageReportPaymentCreator implements Parcelable.Creator {

    private Object handle(int i, Object... args) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new AppFinanceUsageReportPayment((Parcel) args[0]);
            case 7491:
                return new AppFinanceUsageReportPayment[(Integer) args[0]];
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(135680, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(432041, i);
    }
}
