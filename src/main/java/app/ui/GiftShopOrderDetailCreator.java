/*
 * Parcelable creator that restores a GiftShopOrderDetail via its Parcel constructor and returns
 * null-filled GiftShopOrderDetail arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopOrderDetail;

public class GiftShopOrderDetailCreator implements Parcelable.Creator<GiftShopOrderDetail> {
    @Override
    public GiftShopOrderDetail createFromParcel(Parcel source) {
        return new GiftShopOrderDetail(source);
    }

    @Override
    public GiftShopOrderDetail[] newArray(int size) {
        return new GiftShopOrderDetail[size];
    }
}
