/*
 * Parcelable.Creator for IntegratedSearchCollectionMallRewardBanner. createFromParcel and newArray
 * forward to dispatch. Case 2250 builds a banner from the parcel, and case 7491 allocates an empty
 * banner array of the requested length.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionMallRewardBanner;

public class IntegratedSearchBannerCreator implements Parcelable.Creator {
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) objArr[0];
                return new IntegratedSearchCollectionMallRewardBanner(parcel);
            case 7491:
                int intValue = ((Integer) objArr[0]).intValue();
                return new IntegratedSearchCollectionMallRewardBanner[intValue];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(159940, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // The banner array is accepted by the Object[] cast because Java arrays are covariant.
        return (Object[]) dispatch(383521, Integer.valueOf(i));
    }
}
