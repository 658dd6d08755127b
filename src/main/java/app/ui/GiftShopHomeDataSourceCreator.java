/*
 * Parcelable creator for GiftShopHomeDataSource: createFromParcel and newArray both enter
 * handleEvent, whose two cases either build one object from the Parcel or allocate an array of the
 * requested size. An id that reduces to neither case yields null, so newArray would then return
 * null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopHomeDataSource;

public class GiftShopHomeDataSourceCreator implements Parcelable.Creator {
    private Object handleEvent(int msg, Object... event) {
        Object result;
        switch (msg % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 2250:
                {
                    Parcel parcel = (Parcel) event[0];
                    result = new GiftShopHomeDataSource(parcel);
                    break;
                }
            case 7491:
                // The size arrives boxed through the varargs and is unboxed here; every element of
                // the new array starts as null.
                result = new GiftShopHomeDataSource[((Integer) event[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleEvent(475320, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handleEvent(347131, size);
    }

    public Object dispatch(int msg, Object... event) {
        return handleEvent(msg, event);
    }
}
