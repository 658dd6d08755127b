/*
 * Parcelable.Creator that rebuilds DetailSimpleThemeResult objects from a Parcel and allocates
 * typed arrays of them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.invoice.main.model.entity.DetailSimpleThemeResult;

public class DetailSimpleThemeResultCreator implements Parcelable.Creator {
    public DetailSimpleThemeResultCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DetailSimpleThemeResult(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // Returns an array of i nulls, typed as DetailSimpleThemeResult[] so that callers can cast
        // it.
        return new DetailSimpleThemeResult[i];
    }

    public Object dispatch(int _arg_count, Object... args) {
        switch (_arg_count % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: return createFromParcel((Parcel) args[0]);
            case 7491: return newArray((Integer) args[0]);
            default: return null;
        }
    }
}
