/*
 * Parcelable creator that rebuilds CollectionRollingImageText2MoreFixed objects from a Parcel or
 * allocates typed arrays of them. Both interface methods pass a variant number into one private
 * switch, and that switch picks the case.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionRollingImageText2MoreFixed;

public class CollectionBannerCreator implements Parcelable.Creator {
    private Object createBanner(int variant, Object... args) {
        // The case is the variant's remainder modulo 0x586c8949 XOR the current DispatchKey value;
        // a remainder that matches neither case returns null.
        switch (variant % (0x586c8949 ^ DispatchKey.get())) {
            case 7491:
                // args[0] must be a boxed Integer length; a negative length throws
                // NegativeArraySizeException.
                return new CollectionRollingImageText2MoreFixed[((Integer) args[0]).intValue()];
            case 2250: {
                // args[0] must be the Parcel to read from; the entity's Parcel constructor
                // consumes it.
                Parcel in = (Parcel) args[0];
                return new CollectionRollingImageText2MoreFixed(in);
            }
        }
        return null;
    }

    @Override  //android.os.Parcelable$Creator
    public Object createFromParcel(Parcel in) {
        return (Object) createBanner(875610, in);
    }

    @Override  //android.os.Parcelable$Creator
    public Object[] newArray(int i) {
        return (Object[]) createBanner(237961, i);
    }

    public Object dispatch(int variant, Object... args) {
        return createBanner(variant, args);
    }
}
