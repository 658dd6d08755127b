/*
 * Parcelable.Creator for CouponCollectionBannerPersonalRelatedTab: both the Parcel read and the
 * typed array allocation go through one selector switch. If the remainder matches neither case,
 * the creator returns null in place of an object or an array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerPersonalRelatedTab;

public class CouponBannerTabCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createParcelObject(1106080, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        // The size is boxed here and unboxed inside the switch when the array is allocated.
        return (Object[]) createParcelObject(759551, Integer.valueOf(i));
    }

    private Object createParcelObject(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                // Reads the object with its Parcel constructor, so field order must match the
                // writer's.
                return new CouponCollectionBannerPersonalRelatedTab((Parcel) objArr[0]);
            case 7491:
                return new CouponCollectionBannerPersonalRelatedTab[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return createParcelObject(i, objArr);
    }
}
