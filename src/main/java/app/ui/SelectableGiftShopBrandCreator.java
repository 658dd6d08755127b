package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;

public class SelectableGiftShopBrandCreator implements Parcelable.Creator<SelectableGiftShopBrand> {
    @Override
    public SelectableGiftShopBrand createFromParcel(Parcel source) {
        return new SelectableGiftShopBrand(source);
    }

    @Override
    public SelectableGiftShopBrand[] newArray(int size) {
        return new SelectableGiftShopBrand[size];
    }
}
