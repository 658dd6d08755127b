/*
 * Parcelable creator that rebuilds BrandProductResponse objects from a Parcel and allocates typed
 * arrays of them for Android parceling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.BrandProductResponse;

public class BrandProductResponseCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new BrandProductResponse(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new BrandProductResponse[size];
    }
}
