/*
 * Parcelable.Creator for MealTicketInputAmountPaymentResult. createFromParcel and newArray pass
 * fixed opcodes into one switch. One case rebuilds a result from a Parcel, and the other allocates
 * a typed array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.MealTicketInputAmountPaymentResult;

public class MealTicketResultCreator implements Parcelable.Creator {
    private Object dispatchCreator(int opcode, Object... args) {
        Object result = null;
        int n = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (n) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                result = new MealTicketInputAmountPaymentResult(parcel);
                break;
            case 7491:
                // The size comes from the boxed int argument, and the elements stay null until the
                // caller fills them.
                result = new MealTicketInputAmountPaymentResult[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchCreator(754310, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // Cast to Object[] as the interface requires; if no case matched, the value is null.
        return (Object[]) dispatchCreator(662511, Integer.valueOf(i));
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchCreator(opcode, args);
    }
}
