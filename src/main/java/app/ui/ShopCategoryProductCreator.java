/*
 * Parcelable.Creator for ShopCategoryProductResponse. createFromParcel rebuilds one object through
 * its Parcel constructor, and newArray allocates a typed array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.ShopCategoryProductResponse;

public class ShopCategoryProductCreator implements Parcelable.Creator {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 2250:
                Parcel parcel = (Parcel) objArr[0];
                return new ShopCategoryProductResponse(parcel);
            case 7491:
                // The new array holds only nulls; Parcel code fills its elements.
                return new ShopCategoryProductResponse[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(220590, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // A ShopCategoryProductResponse[] is an Object[] by array covariance, so this cast
        // succeeds.
        return (Object[]) handle(19621, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
