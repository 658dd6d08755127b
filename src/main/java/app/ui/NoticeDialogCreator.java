/*
 * Parcelable.Creator for the imported notice dialog model. createFromParcel and newArray pass
 * fixed codes to dispatchEvent, which builds one instance from the Parcel or allocates an array of
 * the given length. The choice depends on the remainder against a divisor from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.dialog.PaycoSimpleNoticeForDialog;

public class NoticeDialogCreator implements Parcelable.Creator {
    public NoticeDialogCreator() {
    }

    /**
     * A remainder without a case returns null, which newArray passes on as a null array.
     */
    private Object dispatchEvent(int eventCode, Object... params) {
        switch (eventCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new PaycoSimpleNoticeForDialog((Parcel) params[0]);
            case 7491:
                // The length arrives boxed from newArray. A negative length throws
                // NegativeArraySizeException.
                return new PaycoSimpleNoticeForDialog[((Integer) params[0]).intValue()];
            default :
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchEvent(705790,parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatchEvent(1002151,i);
    }

    public Object dispatch(int eventCode, Object... params) {
        return dispatchEvent(eventCode, params);
    }
}
