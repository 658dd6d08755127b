/*
 * Parcelable creator for ExchangeRateMain.ExchangeRate. createFromParcel builds one from a Parcel,
 * and newArray allocates a typed array of the requested size; both go through cases of the
 * opcode-selected handle method.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class ExchangeRateCreator implements Parcelable.Creator {
    // Runs the operation selected by the opcode.
    private Object handle(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x586c8949 ^ DispatchSeed.value())) {
            case 2250:
                {
                    Parcel in = (Parcel) args[0];
                    result = new ExchangeRateMain.ExchangeRate(in);
                    break;
                }
            case 7491:
                // The array holds size null elements and is typed ExchangeRate[], so the Object[]
                // cast in newArray holds.
                result = new ExchangeRateMain.ExchangeRate[(Integer) args[0]];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return handle(438930, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handle(1014281, size);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
