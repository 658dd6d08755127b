/*
 * Rebuilds Banner objects from a Parcel and allocates Banner arrays for the Parcelable machinery.
 * Both creator methods and the public dispatch method pass an integer code to the same private
 * handler.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerCreator2
        implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel paramParcel) {
        // The cast is to Object, so a remainder that matches no case makes this return null
        // instead of a Banner.
        return (Object) handleParcel(523840, new Object[]{paramParcel});
    }

    @Override
    public Object[] newArray(int paramInt) {
        return (Object[]) handleParcel(492691, new Object[]{Integer.valueOf(paramInt)});
    }

    // Dispatches on the operation code modulo a runtime key.
    private Object handleParcel(int paramInt, Object... paramVarArgs) {
        Object localObject = null;
        // The divisor is recomputed from MersenneRandom on every call, and the remainder takes the
        // sign of the positive code.
        switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 2250:
                localObject = new Banner((Parcel) paramVarArgs[0]);
                break;
            case 7491:
                localObject = new Banner[((Integer) paramVarArgs[0]).intValue()];
                break;
            default:
                return null;
        }
        return localObject;
    }

    public Object dispatch(int paramInt, Object... paramVarArgs)
    {
        return handleParcel(paramInt, paramVarArgs);
    }
}
