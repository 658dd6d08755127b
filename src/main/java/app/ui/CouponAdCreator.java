/*
 * Parcelable creator for IntegratedSearchCollectionRecommendCouponAd: createFromParcel rebuilds
 * one item from a Parcel, and newArray allocates a typed array of the requested size. Both go
 * through route, which selects a case from the id's remainder against a value built from
 * DispatchKey.get().
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionRecommendCouponAd;

public class CouponAdCreator implements Parcelable.Creator {
    // Calls are routed by id, reduced by a runtime key
    private Object route(int id, Object... args) {
        Object created;
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 2250:
                {
                    Parcel input = (Parcel) args[0];
                    created = new IntegratedSearchCollectionRecommendCouponAd(input);
                    break;
                }
            case 7491:
                // Allocates an array of the requested length with every slot null, as the
                // Parcelable creator contract expects.
                created = new IntegratedSearchCollectionRecommendCouponAd[((Integer) args[0]).intValue()];
                break;
            default:
                // Any other remainder yields null, which newArray passes back as a null array.
                return null;
        }
        return created;
    }

    @Override
    public Object createFromParcel(Parcel input) {
        return route(135680, input);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) route(880851, size);
    }

    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
