/*
 * Parcelable creator for ShopCategoryInfo: one branch builds an instance from a Parcel, another
 * allocates a typed array of the requested size. createFromParcel and newArray forward to create,
 * which picks the branch from the id's remainder against a PcgRandom-mixed divisor and returns
 * null otherwise.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.ShopCategoryInfo;

/**
 * 선물하기 Creator
 */
public class ShopCategoryInfoCreator implements Parcelable.Creator {

    private Object create(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.getInt())) {
            case 2250:
                return new ShopCategoryInfo((Parcel) args[0]);
            case 7491:
                // Builds a ShopCategoryInfo[] rather than an Object[], so callers can cast it to
                // the element type; every slot starts as null.
                return new ShopCategoryInfo[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return create(50770, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) create(613991, Integer.valueOf(size));
    }

    public Object dispatch(int id, Object... args) {
        return create(id, args);
    }
}
