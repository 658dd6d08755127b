/*
 * Acts as the Parcelable.Creator for MealTicketMergedDetail. createFromParcel builds one instance
 * from a Parcel and newArray allocates an array of the requested size. Both calls go through a
 * call-site switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail;

public class MealTicketMergedDetailCreator implements Parcelable.Creator {
    // The call site code picks the case through a runtime key
    private Object createValue(int callSite, Object... args) {
        switch(callSite % (0x586c8949 ^ DispatchKey.nextInt())){
            case 2250:
                return new MealTicketMergedDetail((Parcel)args[0]);
            case 7491:
                // The boxed Integer is unboxed to size the array.
                return new MealTicketMergedDetail[(int)args[0]];
        }
        // A code that matches no case yields null, which the public wrappers return as is.
        return null;
    }

    public Object dispatch(int callSite, Object... args) {
        return createValue(callSite, args);
    }

    @Override  // android.os.Parcelable$Creator
    public Object createFromParcel(Parcel parcel) {
        return (Object)createValue(778570, parcel);
    }

    @Override  // android.os.Parcelable$Creator
    public Object[] newArray(int i) {
        return (Object[])createValue(56011, i);
    }
}
