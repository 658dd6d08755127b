package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.charge.account.model.entity.TermsList;

/**
 * Parcelable creator for TermsList. One reduced code rebuilds a TermsList from the parcel, another
 * allocates a TermsList array of the requested size, and all other codes return null.
 */
public class TermsListCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleCreate(1045430, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // The size is boxed for the varargs handler. If the code does not reach the array branch,
        // the result is null.
        return (Object[]) handleCreate(1123451, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCreate(i, objArr);
    }

    private Object handleCreate(int i, Object... objArr) {
        Object obj;
        int i2 = i % (0x586c8949 ^ KeyProvider2.nextInt());
        if (i2 == 2250) {
            obj = new TermsList((Parcel) objArr[0]);
        } else if (i2 != 7491) {
            return null;
        } else {
            // The array's elements start as null, and a negative size throws
            // NegativeArraySizeException.
            obj = new TermsList[((Integer) objArr[0]).intValue()];
        }
        return obj;
    }
}
