/*
 * Creates StockCodes from a Parcel, and sized StockCodes arrays, for Parcelable.Creator, routing
 * both calls through handleCreate.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.StockCodes;

public class StockCodesCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        return handleCreate(329760, in);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return (Object[]) handleCreate(771681, size);
    }

    private Object handleCreate(int messageCode, Object... params) {
        // The remainder against a divisor mixed with MersenneRandom.nextInt() picks the branch:
        // 2250 reads a Parcel, 7491 allocates an array of the boxed size, and any other value
        // returns null.
        switch (messageCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new StockCodes((Parcel) params[0]);
            case 7491:
                return new StockCodes[((Integer) params[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int messageCode, Object... params) {
        return handleCreate(messageCode, params);
    }
}
