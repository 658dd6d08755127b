/*
 * Parcelable creator that reads a GiftShopHomeCategoryInfo through its Parcel constructor and
 * allocates null-filled arrays of that type on request.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopHomeCategoryInfo;

public class GiftShopHomeCategoryInfoCreator implements Parcelable.Creator<GiftShopHomeCategoryInfo> {
    @Override
    public GiftShopHomeCategoryInfo createFromParcel(Parcel source) {
        return new GiftShopHomeCategoryInfo(source);
    }

    @Override
    public GiftShopHomeCategoryInfo[] newArray(int size) {
        return new GiftShopHomeCategoryInfo[size];
    }
}
