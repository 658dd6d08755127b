/*
 * Turns Parcel data into FinanceBanner objects and sizes FinanceBanner arrays for Android's
 * Parcelable machinery. Both Creator methods hand an id and their argument to one private switch.
 * The switch reduces the id modulo a divisor taken from MersenneRandom at call time and builds the
 * object or array in the matching case.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.banner.FinanceBanner;

public class FinanceBannerCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return dispatchCreate(38640, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(395651, size);
    }

    private Object dispatchCreate(int methodId, Object... args) {
        // The divisor is recomputed on each call, so the case reached depends on that runtime
        // value as well as on the id. A remainder matching no case yields null, and newArray
        // passes that null on through its cast.
        int modifiedId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (modifiedId) {
            case 2250: {
                Parcel parcelData = (Parcel) args[0];
                return new FinanceBanner(parcelData);
            }
            case 7491: {
                int length = (Integer) args[0];
                return new FinanceBanner[length];
            }
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCreate(methodId, args);
    }
}
