/*
 * Recreates GiftShopReservationTimeSchedule objects from a Parcel for Android's Parcelable system.
 * createFromParcel hands reading to the schedule's Parcel constructor, and newArray returns an
 * array of the given size with every slot null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationTimeSchedule;

public class ReservationTimeScheduleCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new GiftShopReservationTimeSchedule(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new GiftShopReservationTimeSchedule[i];
    }

    /**
     * Remainder 2250 reads from a Parcel, 7491 makes an array.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 2250:
                return createFromParcel((Parcel) args[0]);
            case 7491:
                return newArray(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }
}
