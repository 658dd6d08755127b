/*
 * Parcelable.Creator for IntegratedSearchCollectionCouponAdRelatedBrandBanner. createFromParcel
 * and newArray both go through createItem with fixed codes. Depending on the remainder, createItem
 * rebuilds one banner with its Parcel constructor or allocates an array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdRelatedBrandBanner;

public class CollectionCouponBannerCreator implements Parcelable.Creator {
    public Object dispatch(int i, Object... objArr) {
        return createItem(i, objArr);
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createItem(936260, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) createItem(177311, Integer.valueOf(i));
    }

    private Object createItem(int i, Object... objArr) {
        // Any remainder other than 2250 or 7491 returns null.
        int key = i % (0x586c8949 ^ MersenneRandom.nextInt());
        if (key != 2250) {
            if (key != 7491) {
                return null;
            }
            // The new array's entries start as null, and a negative size throws
            // NegativeArraySizeException.
            return new IntegratedSearchCollectionCouponAdRelatedBrandBanner[((Integer) objArr[0]).intValue()];
        }
        return new IntegratedSearchCollectionCouponAdRelatedBrandBanner((Parcel) objArr[0]);
    }
}
