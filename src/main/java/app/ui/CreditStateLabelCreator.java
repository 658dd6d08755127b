/*
 * Parcelable.Creator that rebuilds CreditStateLabel objects from a Parcel and allocates
 * CreditStateLabel arrays. Both callbacks go through build, where a reduced selector of 2250 reads
 * the Parcel and 7491 allocates an array of the boxed size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.home.CreditStateLabel;

public class CreditStateLabelCreator implements Parcelable.Creator {
    
    private Object build(int clarity, Object... args) {
        switch (clarity % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];

                return new CreditStateLabel(parcel);
            case 7491:
                int size = ((Integer) args[0]).intValue();

                return new CreditStateLabel[size];
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return build(645140, in);
    }

    @Override
    public Object[] newArray(int size) {
        // Casting a null result to Object[] succeeds, so a non-matching selector makes this return
        // null.
        return (Object[]) build(1014281, size);
    }

    public Object dispatch(int clarity, Object... args) {
        return build(clarity, args);
    }
}
