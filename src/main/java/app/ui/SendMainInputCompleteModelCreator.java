/*
 * Parcelable creator that rebuilds SendMainInputCompleteModel objects from a Parcel and allocates
 * typed arrays of them, with both operations going through one code-based switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel;

public class SendMainInputCompleteModelCreator implements Parcelable.Creator {
    private Object createModel(int code, Object... args) {
        // The code is reduced modulo a value derived from DispatchSeed. A remainder of 2250 reads
        // a model from a Parcel, 7491 allocates an array of the given size, and anything else
        // returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 2250:
                // Create single instance
                Parcel p = (Parcel) args[0];
                return new SendMainInputCompleteModel(p);
            case 7491:
                // Create array
                int size = (Integer) args[0];
                return new SendMainInputCompleteModel[size];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return createModel(281240, p);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) createModel(759551, size);
    }

    public Object dispatch(int code, Object... args) {
        return createModel(code, args);
    }
}
