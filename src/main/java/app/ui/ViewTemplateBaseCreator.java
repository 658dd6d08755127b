/*
 * Parcelable creator that rebuilds ViewTemplateBase objects from a Parcel and allocates
 * ViewTemplateBase arrays, both through a dispatch whose branch is picked by the selector's
 * remainder.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.ViewTemplateBase;

public class ViewTemplateBaseCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return dispatch(1057560, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(880851, size);
    }

    private Object dispatch(int t, Object... p) {
        // A remainder matching neither branch returns null, so createFromParcel then yields null
        // and newArray yields a null array.
        switch (t % (0x586c8949 ^ DispatchKey.getValue())){
            case 2250 : {
                Parcel src = (Parcel) p[0];
                return new ViewTemplateBase(src);
            }
            case 7491 : {
                int size = (int) p[0];
                return new ViewTemplateBase[size];
            }
        }
        return null;
    }

    public Object call(int t, Object... p){ return dispatch(t,p); }
}
