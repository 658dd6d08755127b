/*
 * Parcelable creator for ExchangeRateMain. createFromParcel rebuilds one object from a Parcel
 * through its Parcel constructor, and newArray allocates a typed array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class ExchangeRateMainCreator implements Parcelable.Creator {
    // Routes calls by selector; the creator methods pass fixed selectors.
    private Object handleParcel(int selector, Object... args) {
        Object result;
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 2250:
                Parcel p = (Parcel) args[0];
                result = new ExchangeRateMain(p);
                break;
            case 7491:
                int size = (Integer) args[0];
                // The array is typed ExchangeRateMain[] rather than Object[], so callers can cast
                // it to that type; a negative size throws NegativeArraySizeException.
                result = new ExchangeRateMain[size];
                break;
            default:
                result = null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return handleParcel(305500, source);
    }

    @Override
    public Object[] newArray(int size) {
        // A null from the default case passes through this cast unchanged.
        return (Object[]) handleParcel(1026411, size);
    }

    public Object dispatch(int selector, Object... args) {
        return handleParcel(selector, args);
    }
}
