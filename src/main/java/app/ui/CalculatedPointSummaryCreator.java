/*
 * Implements Parcelable.Creator for CalculatedPointSummary by sending each interface call through
 * route with a fixed code. route picks a case from that code's remainder and either builds one
 * summary from the Parcel or allocates a typed array of the requested length; any other remainder
 * returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.cancelcharge.CalculatedPointSummary;

public class CalculatedPointSummaryCreator implements Parcelable.Creator {
    private Object route(int code, Object... args) {
        // The divisor is recomputed from RandomGenerator.getSeedLong on every call, so which case
        // a fixed code reaches depends on that value.
        switch (code % (0x586c8949 ^ RandomGenerator.getSeedLong())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                CalculatedPointSummary calculatedPointSummary = new CalculatedPointSummary(parcel);
                return calculatedPointSummary;
            case 7491:
                int intValue = ((Integer) args[0]).intValue();
                CalculatedPointSummary[] summaries = new CalculatedPointSummary[intValue];
                return summaries;
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Object result = route(75030, parcel);
        return result;
    }

    @Override
    public Object[] newArray(int i) {
        Object result = route(213701, Integer.valueOf(i));
        return (Object[]) result;
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
