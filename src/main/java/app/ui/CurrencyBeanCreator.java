package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class CurrencyBeanCreator implements Parcelable.Creator {

    /**
     * Create a new instance of the Parcelable class, instantiating it
     * from the given Parcel whose data had previously been written by
     * Parcelable.writeToParcel().
     *
     * @param source
     */
    @Override
    public Object createFromParcel(Parcel source) {
        return (Object) dispatchCreate(766440, source);
    }

    /**
     * Create a new array of the Parcelable class.
     *
     * @param size
     */
    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(7491, Integer.valueOf(size));
    }

    private Object dispatchCreate(int operation, Object... arguments) {
        Object result = null;
        switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel source = (Parcel) arguments[0];

                result = new ExchangeRateMain.ExchangeRate.CurrencyBean(source);
                break;

            case 7491:
                int size = ((Integer) arguments[0]).intValue();
                result = new ExchangeRateMain.ExchangeRate.CurrencyBean[size];
                break;

            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int operation, Object... arguments) {
        return dispatchCreate(operation, arguments);
    }
}
