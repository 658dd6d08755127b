/*
 * Parcelable.Creator for PaycoCouponPopularSearchWord. createFromParcel and newArray both go
 * through the private switch: a reduced 2250 builds an instance from the Parcel, and 7491
 * allocates a typed array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponPopularSearchWord;

public class PaycoCouponPopularSearchWordCreator implements Parcelable.Creator {

    private Object createfromParcel(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            // The Parcel is read by the model's Parcel constructor, so field order there must
            // match its writeToParcel.
            case 2250:
                return new PaycoCouponPopularSearchWord((Parcel) _args[0]);


            // The array is typed PaycoCouponPopularSearchWord[], though declared Object[].
            case 7491:
                return new PaycoCouponPopularSearchWord[(Integer) _args[0]];

            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createfromParcel(681530, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) createfromParcel(444171, size);
    }

    public Object dispatch(int _code, Object... _args) {
        return createfromParcel(_code, _args);
    }
}
