package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.ValidTicketCount;

public class ValidTicketCountCreator implements Parcelable.Creator {
    private Object create(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new ValidTicketCount((Parcel) args[0]);
            case 7491:
                return new ValidTicketCount[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) create(851350, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) create(1171971, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... args) {
        return create(i, args);
    }
}
