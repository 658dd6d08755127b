/*
 * Parcelable creator for the integrated search partner banner: createFromParcel hands the Parcel
 * to the banner's Parcel constructor, which has to read values in the order they were written.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionPartner11stBanner;

public class Partner11stBannerCreator implements Parcelable.Creator<IntegratedSearchCollectionPartner11stBanner> {
    @Override
    public IntegratedSearchCollectionPartner11stBanner createFromParcel(Parcel parcel) {
        return new IntegratedSearchCollectionPartner11stBanner(parcel);
    }

    @Override
    public IntegratedSearchCollectionPartner11stBanner[] newArray(int size) {
        // Returns an array of the requested length with every slot null, for the caller to fill.
        return new IntegratedSearchCollectionPartner11stBanner[size];
    }
}
