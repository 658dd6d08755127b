/*
 * Parcelable creator that rebuilds a RelativeProduct from a parcel and allocates RelativeProduct
 * arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.RelativeProduct;

public class RelativeProductCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new RelativeProduct(in);
    }

    @Override
    public Object[] newArray(int size) {
        // Every element of the new array starts as null.
        return new RelativeProduct[size];
    }
}
