/*
 * Creates CouponCollectionViral objects and arrays from a Parcel for Android's Parcelable.Creator
 * contract. Both Creator methods and dispatch route through buildCoupon. buildCoupon picks a
 * branch from the remainder of the code against a mask mixed with MersenneRandom.nextInt(). A
 * remainder that matches neither case yields null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionViral;

public class CouponCollectionCreator2 implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return (Object) buildCoupon(172070,source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) buildCoupon(80271 ,size);
    }
    private Object buildCoupon(int code, Object... args){
        switch(code % (0x586c8949 ^ MersenneRandom.nextInt())){
            case 7491:
                // args[0] must be a boxed Integer here; any other type fails the cast.
                int length = (int)args[0];
                return new CouponCollectionViral[length];
            case 2250:
                Parcel in = (Parcel)args[0];
                return new CouponCollectionViral(in);
            default:
                return null;
        }
    }
    public Object dispatch(int code, Object... args) {
        return buildCoupon(code, args);
    }
}
