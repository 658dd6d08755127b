/*
 * Parcelable creator for AffiliateInfos: createFromParcel and newArray each send a fixed operation
 * code plus their argument to one private dispatcher. The dispatcher's switch either builds an
 * AffiliateInfos from the parcel, allocates an array of the requested size, or returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.shoppingsaving.AffiliateInfos;

public class AffiliateInfosCreator implements Parcelable.Creator {
    // Routes an operation code to its implementation.
    private Object dispatchInternal(int opCode, Object... args) {
        // The branch comes from the code modulo a constant XORed with MersenneRandom.nextInt().
        // The result therefore depends on that value as well as on the code passed in.
        switch (opCode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) args[0];
                AffiliateInfos affiliateInfos = new AffiliateInfos(parcel);
                return affiliateInfos;
            case 7491:
                int size = (Integer) args[0];
                return new AffiliateInfos[size];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return dispatchInternal(766440, source);
    }
    @Override
    public Object[] newArray(int size){
        return (Object[]) dispatchInternal(128791, size);
    }

    /**
     * Lets callers reach the same dispatcher with any code.
     */
    public Object dispatch(int opCode, Object... args) {
        return this.dispatchInternal(opCode, args);
    }
}
