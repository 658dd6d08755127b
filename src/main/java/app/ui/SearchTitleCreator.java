/*
 * Parcelable.Creator for the search title item: createFromParcel passes the Parcel to the item's
 * own constructor, which reads every field, and newArray allocates a typed array of the requested
 * size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemElevenStTitle;

public class SearchTitleCreator implements Parcelable.Creator<PaycoCouponSearchItemElevenStTitle> {
    @Override
    public PaycoCouponSearchItemElevenStTitle createFromParcel(Parcel source) {
        return new PaycoCouponSearchItemElevenStTitle(source);
    }

    @Override
    public PaycoCouponSearchItemElevenStTitle[] newArray(int size) {
        return new PaycoCouponSearchItemElevenStTitle[size];
    }
}
