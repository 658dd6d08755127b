/*
 * Parcelable creator for TabCategory. createFromParcel builds one from a Parcel and newArray makes
 * a typed array, both through dispatchCreate by op-code remainder.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.category.TabCategory;

public class TabCategoryCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return dispatchCreate(620880, new Object[]{source});
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(577601, new Object[]{Integer.valueOf(size)});
    }

    private Object dispatchCreate(int op, Object... args) {
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 2250:
                Parcel source = (Parcel) args[0];
                // The Parcel is read by TabCategory's own constructor.
                return new TabCategory(source);
            case 7491:
                // The array elements start as null, and a negative size throws
                // NegativeArraySizeException.
                return new TabCategory[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchCreate(op, args);
    }
}
