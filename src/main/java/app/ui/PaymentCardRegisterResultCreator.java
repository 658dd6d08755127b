/*
 * Parcelable.Creator for PaymentCardRegisterResultInfoV2. Creating from a parcel uses the class's
 * Parcel constructor, and newArray returns an empty typed array of the requested size. Both go
 * through one code-keyed dispatcher.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.payment.method.card.PaymentCardRegisterResultInfoV2;

public class PaymentCardRegisterResultCreator
implements Parcelable.Creator {

    private Object handleParcelEvent(int what, Object... args) {
        Object result = null;
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 2250: {
                Parcel in = (Parcel) args[0];
                PaymentCardRegisterResultInfoV2 info = new PaymentCardRegisterResultInfoV2(in);
                result = info;
                break;
            }
            case 7491: {
                int size = (Integer) args[0];
                result = new PaymentCardRegisterResultInfoV2[size];
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleParcelEvent(172070, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // The cast holds because the array branch returns a PaymentCardRegisterResultInfoV2[]. A
        // code that lands in the default branch makes this return null instead.
        return (Object[]) handleParcelEvent(686771, size);
    }

    public Object dispatch(int what, Object... args) {
        return handleParcelEvent(what, args);
    }
}
