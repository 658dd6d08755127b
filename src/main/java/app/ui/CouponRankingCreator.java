/*
 * Parcelable.Creator for CouponCollectionRanking. createFromParcel and newArray both pass through
 * createParcelable: one case builds an instance from a Parcel, and another allocates a typed array
 * of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionRanking;

public class CouponRankingCreator implements Parcelable.Creator {
    private Object createParcelable(int id, Object... args) {
        // The id is taken modulo a value mixed from MersenneRandom.nextInt(). Any result other
        // than 2250 or 7491 yields null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel source = (Parcel) args[0];
                return new CouponCollectionRanking(source);
            case 7491:
                int size = (Integer) args[0];
                return new CouponCollectionRanking[size];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createParcelable(305500, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) createParcelable(419911, i);
    }

    public Object dispatch(int i, Object... args) {
        return createParcelable(i, args);
    }
}
