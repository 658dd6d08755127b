/*
 * Turns a Parcel into a banner model through the model's Parcel constructor, and creates typed
 * banner arrays of the requested size, filled with null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataAssetInfoBanner;

public class MyDataBannerCreator implements Parcelable.Creator<PaycoMainFinanceMyDataAssetInfoBanner> {
    @Override
    public PaycoMainFinanceMyDataAssetInfoBanner createFromParcel(Parcel source) {
        return new PaycoMainFinanceMyDataAssetInfoBanner(source);
    }

    @Override
    public PaycoMainFinanceMyDataAssetInfoBanner[] newArray(int size) {
        return new PaycoMainFinanceMyDataAssetInfoBanner[size];
    }
}
