/*
 * Untyped Parcelable creator whose results are GiftShopProductDetail objects and arrays, so
 * callers have to cast them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopProductDetail;

public class GiftShopProductDetailCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new GiftShopProductDetail(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new GiftShopProductDetail[size];
    }
}
