/*
 * Parcelable creator for MealTicketMerchantsGroup. createFromParcel builds one group from a
 * Parcel, and newArray makes a typed array of the requested size; both go through create with
 * fixed codes whose remainder picks the branch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;

public class MealTicketGroupCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return create(657270, source);
    }

    @Override
    public Object[] newArray(int size) {
        // The size is boxed for the varargs call and unboxed in create; a null from an unmatched
        // code passes this cast as null.
        return (Object[]) create(468431, Integer.valueOf(size));
    }

    private Object create(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new MealTicketMerchantsGroup((Parcel) args[0]);
            case 7491:
                return new MealTicketMerchantsGroup[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return create(opcode, args);
    }
}
