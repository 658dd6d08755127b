/*
 * Parcelable creator for IntegratedSearchCollectionBannerBase. createFromParcel builds one
 * instance from a Parcel, and newArray allocates an array of the requested size. Each runs as a
 * case in handle, selected by the code's remainder modulo a MersenneRandom-derived value.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionBannerBase;

public class IntegratedSearchCollectionBannerCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) handle(899870, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(1050671, i);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
             case 2250:
                 Parcel parcel = (Parcel) args[0];
                 return new IntegratedSearchCollectionBannerBase(parcel);
             case 7491:
                 // The varargs call boxes the int to Integer and it is unboxed here; a negative
                 // size makes the array creation throw NegativeArraySizeException.
                 int i = (Integer) args[0];
                 return new IntegratedSearchCollectionBannerBase[i];
             default:
                 return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
