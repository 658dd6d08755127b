/*
 * Parcelable creator for InvoiceLabelValueBase. Both interface methods go through dispatchCreate:
 * one case rebuilds an object from a Parcel and another allocates a typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;

public class InvoiceLabelValueCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatchCreate(1057560, parcel);
    }

    private Object dispatchCreate(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250 /*2250*/:
                return new InvoiceLabelValueBase((Parcel) args[0]);
            case 7491 /*7491*/:
                // The length arrives boxed as an Integer because dispatchCreate takes Object
                // varargs.
                return new InvoiceLabelValueBase[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatchCreate(92401, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCreate(i, args);
    }
}
