/*
 * A Parcelable.Creator for CouponCollectionBannerBasic. createFromParcel hands the Parcel to the
 * item's constructor, and newArray allocates a typed array of the requested size, both through
 * createItem.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic;

/**
 * {@link com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic}의 Parcelable.Creator
 */
public class CouponCollectionBannerCreator implements Parcelable.Creator {

    private Object createItem(int c, Object... arg) {
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: { // createFromParcel
                Parcel in = (Parcel)arg[0];
                // Reading the parcel is left to the item's Parcel constructor, and this creator
                // keeps no state of its own.
                CouponCollectionBannerBasic item = new CouponCollectionBannerBasic(in);
                return item;
            }
            case 7491: // newArray
                // The size is unboxed from arg[0], so a negative value throws
                // NegativeArraySizeException.
                return new CouponCollectionBannerBasic[(Integer)arg[0]];

            default: // Do not do anything (NOP).
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createItem(1045430, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) createItem(31751, size);
    }

    public Object dispatch(int token, Object... args) {
        return createItem(token, args);
    }

}
