/*
 * A Parcelable creator that rebuilds the charge account info model from a Parcel through its
 * Parcel constructor, and allocates typed arrays of it. Each method passes its own key to
 * createInstance; a key matching neither case yields null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeChargeAccountInfo;

public class PointCardUpgradeChargeAccountInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return createInstance(1009040, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) createInstance(335001, size);
    }

    private Object createInstance(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250: {
                Parcel source = (Parcel) args[0];
                return new PaycoPointCardUpgradeChargeAccountInfo(source);
            }
            case 7491: {
                int size = (Integer) args[0];
                // The new array has the requested length with every element null; a negative size
                // throws NegativeArraySizeException.
                return new PaycoPointCardUpgradeChargeAccountInfo[size];
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return createInstance(k, args);
    }
}
