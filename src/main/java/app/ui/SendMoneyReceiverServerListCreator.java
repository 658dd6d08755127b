/*
 * Parcelable.Creator for SendMoneyRequestReceiverServerList. Both methods go through dispatch,
 * which either builds an instance from a Parcel or allocates a typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.request.model.SendMoneyRequestReceiverServerList;

public class SendMoneyReceiverServerListCreator implements Parcelable.Creator {
    public SendMoneyReceiverServerListCreator() {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return dispatch(354020, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(626121, size);
    }

    public Object dispatch(int command, Object... params) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel source = (Parcel) params[0];
                // The model's Parcel constructor does all the reading from source.
                return new SendMoneyRequestReceiverServerList(source);
            }
            case 7491: {
                int size = (Integer) params[0];
                // The size arrives boxed as an Integer through the varargs, and every element of
                // the new array starts as null.
                return new SendMoneyRequestReceiverServerList[size];
            }
            default:
                return null;
        }
    }

}
