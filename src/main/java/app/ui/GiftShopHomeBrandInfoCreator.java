/*
 * Parcelable creator that rebuilds a GiftShopHomeBrandInfo through its Parcel constructor and
 * allocates null-filled typed arrays of it.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopHomeBrandInfo;

public class GiftShopHomeBrandInfoCreator implements Parcelable.Creator<GiftShopHomeBrandInfo> {
    @Override
    public GiftShopHomeBrandInfo createFromParcel(Parcel source) {
        return new GiftShopHomeBrandInfo(source);
    }

    @Override
    public GiftShopHomeBrandInfo[] newArray(int size) {
        return new GiftShopHomeBrandInfo[size];
    }
}
