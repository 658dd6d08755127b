/*
 * Rebuilds BrandSearch objects from a Parcel and makes typed arrays of them, as Android's
 * Parcelable.Creator contract requires for unparceling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.BrandSearch;

public class BrandSearchCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new BrandSearch(parcel);
    }
    @Override
    public Object[] newArray(int size) {
        return new BrandSearch[size];
    }
}
