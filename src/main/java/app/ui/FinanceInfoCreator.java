/*
 * Parcelable creator that rebuilds finance manage info objects from a Parcel and allocates arrays
 * of them, both through an id-switched handle.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.finance.PaycoMainFinanceManageInfo;

public class FinanceInfoCreator
implements Parcelable.Creator {
    private Object handle(int id, Object ... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel parcel = (Parcel)args[0];
                // Per the Parcelable contract, the constructor must read values in the order the
                // object wrote them.
                return new PaycoMainFinanceManageInfo(parcel);
            }
            case 7491: {
                int size = (Integer)args[0];
                // size arrives boxed from newArray and is unboxed here; the array's element type
                // matches the created objects.
                return new PaycoMainFinanceManageInfo[size];
            }
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.handle(693660, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[])this.handle(1184101, size);
    }

    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }
}
