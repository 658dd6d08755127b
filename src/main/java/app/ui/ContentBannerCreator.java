/*
 * Rebuilds ContentBanner objects from a Parcel and allocates ContentBanner arrays, serving as the
 * Parcelable creator for that class.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.banner.ContentBanner;

public class ContentBannerCreator
implements Parcelable.Creator {
    private Object dispatchCreate(int n, Object ... args) {
        Object object;
        // A remainder of 2250 builds one banner from the parcel, 7491 allocates an array, and any
        // other remainder yields null.
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            default: {
                return null;
            }
            case 2250: {
                Parcel parcel = (Parcel)args[0];
                object = new ContentBanner(parcel);
                break;
            }
            case 7491: {
                int size = (Integer)args[0];
                // Falls out of the switch to the return, so a new array with all elements null is
                // handed back.
                object = new ContentBanner[size];
            }
        }
        return object;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.dispatchCreate(584490, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[])this.dispatchCreate(662511, size);
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchCreate(n, args);
    }
}
