/*
 * Parcelable creator for CouponCollectionDbProduct. Both interface methods call handle with a
 * fixed code, which handle reduces modulo a value taken from MersenneRandom.seed() to pick a case:
 * build one product from the parcel, or allocate a product array of the requested length whose
 * slots all start as null. A code that matches neither case returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionDbProduct;

public class CouponCollectionDbProductCreator
implements Parcelable.Creator {
    private Object handle(int i, Object ... objectArray) {
        switch (i % (0x586C8949 ^ MersenneRandom.seed())) {
            case 2250: {
                Parcel parcel = (Parcel)objectArray[0];
                return new CouponCollectionDbProduct(parcel);
            }
            case 7491: {
                return new CouponCollectionDbProduct[((Integer)objectArray[0]).intValue()];
            }
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.handle(839220, parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return (Object[])this.handle(213701, n);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
