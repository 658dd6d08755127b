/*
 * Creates asset model objects from a Parcel through the model's Parcel constructor, and allocates
 * arrays of the asked size with each slot null until filled.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataAssetInfoAsset;

public class MyDataAssetCreator implements Parcelable.Creator<PaycoMainFinanceMyDataAssetInfoAsset> {
    @Override
    public PaycoMainFinanceMyDataAssetInfoAsset createFromParcel(Parcel source) {
        return new PaycoMainFinanceMyDataAssetInfoAsset(source);
    }

    @Override
    public PaycoMainFinanceMyDataAssetInfoAsset[] newArray(int size) {
        return new PaycoMainFinanceMyDataAssetInfoAsset[size];
    }
}
