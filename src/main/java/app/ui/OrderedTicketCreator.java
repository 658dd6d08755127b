/*
 * Parcelable.Creator for OrderedTicket. createFromParcel and newArray both route through
 * createOrderedTicket, which builds an instance from a Parcel or allocates an array of the
 * requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.OrderedTicket;

public class OrderedTicketCreator implements Parcelable.Creator {
    private Object createOrderedTicket(int i, Object... args) {
        // The selector is reduced modulo a MersenneRandom-derived divisor. Results other than 2250
        // and 7491 return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel in = (Parcel) args[0];
                return new OrderedTicket(in);
            case 7491:
                int size = (Integer) args[0];
                return new OrderedTicket[size];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createOrderedTicket(426800, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) createOrderedTicket(832331, i);
    }

    public Object dispatch(int i, Object... args) {
        return createOrderedTicket(i, args);
    }
}
