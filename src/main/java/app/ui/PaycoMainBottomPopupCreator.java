/*
 * Rebuilds PaycoMainBottomPopup objects from a Parcel and creates arrays of them for Android's
 * parceling; dispatch maps remainder 2250 to createFromParcel and 7491 to newArray.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.popup.PaycoMainBottomPopup;

public class PaycoMainBottomPopupCreator implements Parcelable.Creator  {
    @Override
    public Object createFromParcel(Parcel in) {
        return new PaycoMainBottomPopup(in);
    }

    @Override
    public Object[] newArray(int size) {
        // The array has the real element type, so it can be cast to PaycoMainBottomPopup[], and
        // its slots start null.
        return new PaycoMainBottomPopup[size];
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ KeyBase.value())) {
            case 2250:
                return createFromParcel((Parcel) args[0]);
            case 7491:
                return newArray((Integer) args[0]);
            default:
                return null;
        }
    }
}
