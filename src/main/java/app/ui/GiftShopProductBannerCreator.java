/*
 * Parcelable creator for the integrated search gift shop product banner: createFromParcel calls
 * the banner's Parcel constructor, and newArray returns a null-filled typed array of the requested
 * size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopProductBanner;

public class GiftShopProductBannerCreator implements Parcelable.Creator<IntegratedSearchCollectionGiftShopProductBanner> {
    @Override
    public IntegratedSearchCollectionGiftShopProductBanner createFromParcel(Parcel parcel) {
        return new IntegratedSearchCollectionGiftShopProductBanner(parcel);
    }

    @Override
    public IntegratedSearchCollectionGiftShopProductBanner[] newArray(int size) {
        return new IntegratedSearchCollectionGiftShopProductBanner[size];
    }
}
