package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataAssetSection;

public class AssetSectionCreator implements Parcelable.Creator<PaycoMainFinanceMyDataAssetSection> {
    @Override
    public PaycoMainFinanceMyDataAssetSection createFromParcel(Parcel source) {
        return new PaycoMainFinanceMyDataAssetSection(source);
    }

    @Override
    public PaycoMainFinanceMyDataAssetSection[] newArray(int size) {
        return new PaycoMainFinanceMyDataAssetSection[size];
    }
}
