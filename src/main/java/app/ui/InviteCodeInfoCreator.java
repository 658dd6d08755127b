/*
 * Parcelable.Creator for PaycoPointPlusInviteCodeInfo: createFromParcel builds one instance from
 * the Parcel, and newArray allocates a typed array, both through runCreate. When the reduced
 * selector matches no case, runCreate returns null, and newArray then returns null instead of an
 * array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.card.issuance.PaycoPointPlusInviteCodeInfo;

public class InviteCodeInfoCreator implements Parcelable.Creator {
    private Object runCreate(int i, Object... objArr) {
        Object paycoPointPlusInviteCodeInfo;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                paycoPointPlusInviteCodeInfo = new PaycoPointPlusInviteCodeInfo((Parcel) objArr[0]);
                break;
            case 7491:
                // The array is typed, not Object[], so newArray's cast holds; its slots start as
                // null, and a negative size throws NegativeArraySizeException.
                paycoPointPlusInviteCodeInfo = new PaycoPointPlusInviteCodeInfo[((Integer) objArr[0]).intValue()];
                break;
            default:
                paycoPointPlusInviteCodeInfo = null;
                break;
        }
        return paycoPointPlusInviteCodeInfo;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return runCreate(814960, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) runCreate(1038541, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return runCreate(i, objArr);
    }
}
