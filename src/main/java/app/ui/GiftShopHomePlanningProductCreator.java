/*
 * Android Parcelable.Creator that rebuilds GiftShopHomePlanningProduct through its Parcel
 * constructor. newArray returns a typed array of the requested size, with every element null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopHomePlanningProduct;

public class GiftShopHomePlanningProductCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new GiftShopHomePlanningProduct(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new GiftShopHomePlanningProduct[size];
    }
}
