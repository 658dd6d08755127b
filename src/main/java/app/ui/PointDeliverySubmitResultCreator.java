/*
 * Parcelable creator that rebuilds PointDeliverySubmitResult objects from a Parcel or allocates
 * typed arrays of them. Both interface methods pass a variant into one private switch, and that
 * switch picks the case.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.mealticket.deliverable.model.entity.PointDeliverySubmitResult;

public class PointDeliverySubmitResultCreator implements Parcelable.Creator {
    private Object createSubmitResult(int variant, Object... args) {
        // The case is the variant's remainder modulo 0x586c8949 XOR the DispatchKey value; a
        // remainder that matches neither case gives null.
        switch (variant % (0x586c8949 ^ DispatchKey.get())) {
            case 7491:
                // args[0] must be a boxed Integer; a negative length throws
                // NegativeArraySizeException.
                return new PointDeliverySubmitResult[((Integer) args[0]).intValue()];
            case 2250: {
                Parcel in = (Parcel) args[0];
                return new PointDeliverySubmitResult(in);
            }
        }
        return null;
    }

    @Override  //android.os.Parcelable$Creator
    public Object createFromParcel(Parcel in) {
        return (Object) createSubmitResult(1009040, in);
    }

    @Override  //android.os.Parcelable$Creator
    public Object[] newArray(int i) {
        return (Object[]) createSubmitResult(844461, i);
    }

    public Object dispatch(int variant, Object... args) {
        return createSubmitResult(variant, args);
    }
}
