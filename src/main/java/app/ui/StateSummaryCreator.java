/*
 * A Parcelable creator for StateSummary. createFromParcel builds one from the parcel, and newArray
 * allocates an empty array of the requested size; each passes a fixed code to build.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.state.StateSummary;

public class StateSummaryCreator implements Parcelable.Creator {
    private Object build(int i, Object... varArgs) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new StateSummary((Parcel) varArgs[0]);
            case 7491:
                // The boxed size is unboxed, and a negative size throws
                // NegativeArraySizeException.
                return new StateSummary[((Integer) varArgs[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return build(596620, in);
    }

    @Override
    public Object[] newArray(int size) {
        // The cast works because StateSummary[] is an Object[]; if the case is not reached, the
        // method returns null.
        return (Object[]) build(298611, Integer.valueOf(size));
    }

    public Object dispatch(int i, Object... objArr) {
        return build(i, objArr);
    }
}
