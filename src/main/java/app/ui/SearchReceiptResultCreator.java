/*
 * A Parcelable creator for SearchReceiptResult: createFromParcel builds one through its Parcel
 * constructor, and newArray allocates a typed array. Each method passes its own key to
 * createInstance, and a key matching neither case yields null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.history.model.SearchReceiptResult;

public class SearchReceiptResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return createInstance(172070, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) createInstance(577601, size);
    }

    private Object createInstance(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel source = (Parcel) args[0];
                return new SearchReceiptResult(source);
            }
            case 7491: {
                int size = (Integer) args[0];
                // Every element starts as null; a negative size throws NegativeArraySizeException.
                return new SearchReceiptResult[size];
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return createInstance(k, args);
    }
}
