/*
 * Parcelable creator for KakaoLinkExtra: createFromParcel builds one from the Parcel and newArray
 * allocates a typed array of the requested size, both routed through one opcode dispatcher.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.sharing.KakaoLinkExtra;

public class KakaoLinkExtraCreator implements Parcelable.Creator {
    private Object dispatchParcel(int opcode, Object... args) {
        // The remainder of the opcode modulo (0x586c8949 XOR MersenneRandom.next()) picks the
        // branch; unmatched remainders return null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.next())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                return new KakaoLinkExtra(parcel);
            case 7491:
                int size = ((Integer) args[0]).intValue();
                return new KakaoLinkExtra[size];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatchParcel(705790, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchParcel(128791, Integer.valueOf(size));
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchParcel(i, objArr);
    }
}
