/*
 * Rebuilds PaycoPointCardNoticeMessage objects as a Parcelable.Creator: createFromParcel and
 * newArray hand their argument to handle, which either constructs a message from the Parcel or
 * allocates a typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.card.PaycoPointCardNoticeMessage;

public class NoticeMessageCreator implements Parcelable.Creator {
    private Object handle(int i, Object... objArr) {
        Object paycoPointCardNoticeMessage;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                paycoPointCardNoticeMessage = new PaycoPointCardNoticeMessage((Parcel) objArr[0]);
                break;
            case 7491:
                // The array is typed as PaycoPointCardNoticeMessage[] so casts by the caller
                // succeed; a negative size throws NegativeArraySizeException.
                paycoPointCardNoticeMessage = new PaycoPointCardNoticeMessage[((Integer) objArr[0]).intValue()];
                break;
            default:
                return null;
        }
        return paycoPointCardNoticeMessage;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(1057560, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(613991, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
