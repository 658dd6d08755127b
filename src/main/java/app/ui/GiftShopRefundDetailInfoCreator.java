/*
 * A Parcelable creator that rebuilds GiftShopRefundDetailInfo objects from a Parcel and allocates
 * typed arrays of them, both through handle, which picks a branch from the id's remainder modulo a
 * value built from MersenneRandom.nextInt().
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopRefundDetailInfo;

public class GiftShopRefundDetailInfoCreator implements Parcelable.Creator {
    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new GiftShopRefundDetailInfo((Parcel) args[0]);
            case 7491:
                // The new array holds only null slots; for example, newArray(3) gives three nulls
                // for the Parcel code to fill.
                return new GiftShopRefundDetailInfo[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override 
    public Object createFromParcel(Parcel parcel) {
        return handle(305500, parcel);
    }

    @Override 
    public Object[] newArray(int i) {
        return (Object[]) handle(1196231, Integer.valueOf(i));
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
