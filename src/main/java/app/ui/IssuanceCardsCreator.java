/*
 * Turns Parcel data into IssuanceCards objects and sizes IssuanceCards arrays for Android's
 * Parcelable machinery. Both Creator methods go through one private switch whose id is reduced
 * modulo a divisor taken from MersenneRandom at call time.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.issuancecard.IssuanceCards;

public class IssuanceCardsCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return dispatchCreate(87160, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(1184101, size);
    }

    private Object dispatchCreate(int methodId, Object... args) {
        // A remainder other than the two cases returns null, and newArray passes that on after its
        // cast.
        int modifiedId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (modifiedId) {
            case 2250: {
                Parcel parcel = (Parcel) args[0];
                return new IssuanceCards(parcel);
            }
            case 7491: {
                int size = (Integer) args[0];
                return new IssuanceCards[size];
            }
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCreate(methodId, args);
    }
}
