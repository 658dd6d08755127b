/*
 * Supplies BankDisplayInfo objects and arrays when Android unmarshals parcels. Both Creator
 * methods and the public dispatch entry go through one private switch, passing an id and their
 * arguments.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.sendmain.model.BankDisplayInfo;

public class BankDisplayInfoCreator implements Parcelable.Creator {
    private Object dispatchCreate(int id, Object... args) {
        // The id is reduced modulo a value built from a constant and MersenneRandom.nextInt(). The
        // remainder picks whether the Parcel is wrapped in a new object or an array is allocated
        // from args[0].
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                return new BankDisplayInfo(parcel);
            case 7491:
                return new BankDisplayInfo[((Integer) args[0]).intValue()];

        }

        // An id whose remainder matches neither case gets null back.
        return null;
    }


    public Object dispatch(int id, Object... args) {
        return dispatchCreate(id, args);
    }


    @Override
    public Object createFromParcel(Parcel source) {
        return dispatchCreate(366150, source);
    }


    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(662511, size);
    }

}
