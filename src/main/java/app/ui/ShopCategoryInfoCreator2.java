/*
 * Parcelable.Creator for ShopCategoryInfoResponse. createFromParcel builds one through its Parcel
 * constructor, and newArray allocates a typed array of the requested size; both are routed through
 * dispatch by call-site code. An unmatched code yields null, and a negative size makes the array
 * allocation throw NegativeArraySizeException.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.ShopCategoryInfoResponse;

public class ShopCategoryInfoCreator2 implements Parcelable.Creator {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new ShopCategoryInfoResponse((Parcel) objArr[0]);
            case 7491:
                return new ShopCategoryInfoResponse[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatch(402540, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) dispatch(662511, Integer.valueOf(i));
    }

    public Object invokeMember(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
