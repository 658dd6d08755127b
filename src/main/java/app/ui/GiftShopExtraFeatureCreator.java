/*
 * Parcelable creator for GiftShopExtraFeature. Both creator callbacks go through one id-based
 * switch: one case builds an object from a Parcel and another allocates an array of the requested
 * size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

public class GiftShopExtraFeatureCreator implements Parcelable.Creator {
    private Object create(int i, Object... objArr) {
        GiftShopExtraFeature[] giftShopExtraFeatureArr;
        // The id is reduced modulo 0x586c8949 XOR KeyProvider2.nextInt() before a case is picked.
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 2250:
                return new GiftShopExtraFeature((Parcel) objArr[0]);
            case 7491:
                // The array is allocated with every element null, as newArray requires.
                giftShopExtraFeatureArr = new GiftShopExtraFeature[((Integer) objArr[0]).intValue()];
                break;
            default:
                // An unmatched id yields null instead of throwing.
                giftShopExtraFeatureArr = null;
                break;
        }
        return giftShopExtraFeatureArr;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return create(1009040, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // Passes 7491 and the boxed size; the cast to Object[] holds for both the array result and
        // null.
        return (Object[]) create(7491, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return create(i, objArr);
    }
}
