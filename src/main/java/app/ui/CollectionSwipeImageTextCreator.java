/*
 * Parcelable creator for CollectionSwipeImageText2. createFromParcel and newArray each pass a
 * fixed code to dispatch. The remainder of that code against the DispatchSeed-derived modulus
 * decides whether dispatch reads one object from the Parcel or allocates a typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeImageText2;

public class CollectionSwipeImageTextCreator implements Parcelable.Creator {
    // Runs the operation selected by the given code.
    private Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 2250: {
                Parcel source = (Parcel) args[0];
                result = new CollectionSwipeImageText2(source);
                break;
            }
            case 7491:
                // The size arrives boxed as an Integer, and every slot of the new array starts as
                // null until the caller fills it.
                result = new CollectionSwipeImageText2[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return dispatch(560230, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(868721, size);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
