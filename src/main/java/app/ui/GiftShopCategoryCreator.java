/*
 * A Parcelable.Creator that rebuilds GiftShopCategory objects from a Parcel and allocates
 * GiftShopCategory arrays of the requested length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopCategory;

public class GiftShopCategoryCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new GiftShopCategory(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new GiftShopCategory[i];
    }
}
