/*
 * Parcelable creator that rebuilds GiftTicketDetail objects from a Parcel and allocates typed
 * arrays of them, plus a dispatch entry that selects either method from a numeric id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;

public class GiftTicketDetailCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new GiftTicketDetail(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new GiftTicketDetail[size];
    }

    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a divisor made by XOR-ing a constant with the shared
        // DispatchSeed value; the remainder picks the method, and any other remainder returns
        // null.
        switch (id % (0x586c8949 ^ DispatchSeed.value())) {
            case 2250:
                return createFromParcel((Parcel) args[0]);
            case 7491:
                return newArray(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }
}
