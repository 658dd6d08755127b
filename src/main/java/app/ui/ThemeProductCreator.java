/*
 * Raw Parcelable.Creator that builds a ThemeProduct through its Parcel constructor; newArray still
 * returns a ThemeProduct[], so the array has the right runtime type.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.ThemeProduct;

public class ThemeProductCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new ThemeProduct(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new ThemeProduct[size];
    }
}
