/*
 * Parcelable creator for MealTicketMoreView: createFromParcel builds one object from the Parcel,
 * and newArray boxes the size and allocates a typed array, both through handle's keyed switch; an
 * unmatched remainder returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.inquiry.MealTicketMoreView;

public class MealTicketMoreViewCreator implements Parcelable.Creator {
    private Object handle(int i, Object... objArr) {
        Object obj;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                obj = new MealTicketMoreView((Parcel) objArr[0]);
                break;
            case 7491:
                // Slots start null; a negative size throws NegativeArraySizeException.
                obj = new MealTicketMoreView[((Integer) objArr[0]).intValue()];
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(754310, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(892981, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
