/*
 * A Parcelable.Creator for PointCardLoseReportInfo.LatestPayment. createFromParcel and newArray
 * call one private switch, which either builds an instance from the Parcel or allocates a typed
 * array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;

public class PointCardLatestPaymentCreator implements Parcelable.Creator {
    // The selector picks the action modulo a runtime key.
    private Object create(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel in = (Parcel) args[0];
                // Reading is left to the LatestPayment(Parcel) constructor, which has to consume
                // fields in the order they were written.
                return new PointCardLoseReportInfo.LatestPayment(in);
            }

            case 7491: {
                // The Integer argument unboxes to the array length, so a negative size throws
                // NegativeArraySizeException.
                return new PointCardLoseReportInfo.LatestPayment[((Integer) args[0]).intValue()];
            }

        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return (Object) create(281240, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) create(1099191, size);
    }

    public Object dispatch(int selector, Object... args) {
        return create(selector, args);
    }
}
