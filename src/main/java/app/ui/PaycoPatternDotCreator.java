/*
 * Creates PaycoPatternDot objects from a Parcel for the Parcelable machinery. createFromParcel and
 * newArray both route through createObject. There, depending on the selector's remainder against a
 * random-mixed divisor, one case builds a dot from the Parcel, another allocates an array of the
 * requested size, and any other remainder returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.certification.pattern.PaycoPatternDot;

public class PaycoPatternDotCreator implements Parcelable.Creator {
    private Object createObject(int i, Object... objects) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel)objects[0];
                return new PaycoPatternDot(parcel);
            case 7491:
                Integer num = (Integer)objects[0];
                // A negative size makes the allocation throw NegativeArraySizeException.
                return new PaycoPatternDot[num.intValue()];
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return (Object) createObject(99290, in);
    }

    @Override
    public Object[] newArray(int size) {
        // The int size is boxed into an Integer, which createObject unboxes for the array length.
        return (Object[]) createObject(553341 ,size);
    }

    public Object invoke(int i, Object ... varargs)
    {
        return this.createObject(i, varargs);
    }
}
