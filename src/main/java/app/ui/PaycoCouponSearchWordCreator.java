/*
 * Rebuilds PaycoCouponSearchWord objects from a Parcel through the model's Parcel constructor and
 * allocates typed arrays of them for Android's Parcelable machinery.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord;

public class PaycoCouponSearchWordCreator implements Parcelable.Creator<PaycoCouponSearchWord> {
    @Override
    public PaycoCouponSearchWord createFromParcel(Parcel source) {
        return new PaycoCouponSearchWord(source);
    }

    @Override
    public PaycoCouponSearchWord[] newArray(int size) {
        return new PaycoCouponSearchWord[size];
    }
}
