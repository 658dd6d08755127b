/*
 * Parcelable.Creator for CreditInfoSetting. It rebuilds a setting from a Parcel, or allocates a
 * typed array of the requested length, through one selector method. A selector that matches
 * neither case returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.settings.CreditInfoSetting;

public class CreditInfoSettingCreator implements Parcelable.Creator {
    public CreditInfoSettingCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createSettingOrArray(426800, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) createSettingOrArray(747421, Integer.valueOf(i));
    }

    private Object createSettingOrArray(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new CreditInfoSetting((Parcel) args[0]);
            case 7491:
                // The array length comes from the boxed Integer argument. A negative value throws
                // NegativeArraySizeException.
                return new CreditInfoSetting[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return createSettingOrArray(i, args);
    }
}
