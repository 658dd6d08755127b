/*
 * Builds CreditState objects for parceling. createFromParcel and newArray each pass a fixed
 * selector and their argument to handle, which picks a branch by the selector's remainder. One
 * branch constructs a single CreditState from the Parcel and the other allocates a typed
 * CreditState array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.home.CreditState;

/**
 * CreditState 객체를 생성하기 위한 클래스
 *
 */
public class CreditStateCreator implements Parcelable.Creator {
    // 선택자 값에 따라 처리를 분기한다
    private Object handle(int selector, Object... args) {
        Object created;
        // The divisor is 0x586c8949 XORed with DispatchKey's value. Any remainder that matches
        // neither case returns null.
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 2250:
                {
                    Parcel in = (Parcel) args[0];
                    created = new CreditState(in);
                    break;
                }
            case 7491:
                created = new CreditState[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return created;
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handle(674641, size);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return handle(1033300, in);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
