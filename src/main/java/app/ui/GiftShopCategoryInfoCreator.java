/*
 * Parcelable creator for GiftShopCategoryInfo: createFromParcel and newArray both route through
 * create, whose selector remainder picks between building one object from a Parcel and allocating
 * a typed array of the given size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;

public class GiftShopCategoryInfoCreator implements Parcelable.Creator{

    private Object create(int selector, Object... args){
        switch(selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel)args[0];

                return new GiftShopCategoryInfo(parcel);
            case 7491:
                int size = ((Integer)(Object)args[0]).intValue();

                return new GiftShopCategoryInfo[size];
        }

        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return create(754310, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // The cast to Object[] relies on create returning the array branch; a remainder that
        // matches no case yields null.
        return (Object[]) create(116661, size);
    }

    public Object dispatch(int selector, Object... arguments){
        return create(selector, arguments);
    }

}
