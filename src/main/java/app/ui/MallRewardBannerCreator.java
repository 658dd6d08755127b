package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionMallRewardBanner;

public class MallRewardBannerCreator implements Parcelable.Creator<IntegratedSearchCollectionMallRewardBanner> {
    @Override
    public IntegratedSearchCollectionMallRewardBanner createFromParcel(Parcel parcel) {
        return new IntegratedSearchCollectionMallRewardBanner(parcel);
    }

    @Override
    public IntegratedSearchCollectionMallRewardBanner[] newArray(int size) {
        return new IntegratedSearchCollectionMallRewardBanner[size];
    }
}
