/*
 * Parcelable creator for IntegratedSearchCollectionCouponAdRelatedBrand. createFromParcel and
 * newArray box their input and send a code to dispatch, whose cases either build one instance from
 * the parcel or allocate a typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionCouponAdRelatedBrand;

public class CouponAdBrandCreator implements Parcelable.Creator {
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(548100, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // The cast holds because an array of a class type is an Object[].
        return (Object[]) dispatch(698901, i);
    }

    private Object dispatch(int i, Object... args) {
        Object obj;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                obj = new IntegratedSearchCollectionCouponAdRelatedBrand(
                        (Parcel) args[0]);
                break;
            case 7491:
                // Unboxes the requested size; a negative size throws NegativeArraySizeException.
                obj = new IntegratedSearchCollectionCouponAdRelatedBrand[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return obj;
    }
}
