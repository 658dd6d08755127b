/*
 * Parcelable.Creator for CreditInfoFinance: createFromParcel builds one from a Parcel and newArray
 * allocates an array of the requested size. Both methods, and dispatch, call handleCreate, which
 * picks the case by the code reduced modulo 0x586c8949 XOR MersenneRandom.nextInt() and returns
 * null for any other result.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.state.CreditInfoFinance;

public class CreditInfoFinanceCreator implements Parcelable.Creator {
    private Object handleCreate(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new CreditInfoFinance((Parcel) objArr[0]);
            case 7491:
                return new CreditInfoFinance[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleCreate(1106080, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // The cast to Object[] works for the array case; a null result casts to null.
        return (Object[]) handleCreate(213701, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCreate(i, objArr);
    }
}
