package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataManageAssetLink;

public class ManageAssetLinkCreator implements Parcelable.Creator<PaycoMainFinanceMyDataManageAssetLink> {
    @Override
    public PaycoMainFinanceMyDataManageAssetLink createFromParcel(Parcel source) {
        return new PaycoMainFinanceMyDataManageAssetLink(source);
    }

    @Override
    public PaycoMainFinanceMyDataManageAssetLink[] newArray(int size) {
        return new PaycoMainFinanceMyDataManageAssetLink[size];
    }
}
