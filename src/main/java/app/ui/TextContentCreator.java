/*
 * Parcelable.Creator for CommonPopupFeatureBannerTextContent. createFromParcel builds one instance
 * from the parcel, and newArray allocates a typed array of the requested size. Both route through
 * dispatchCase, whose branch depends on the selector modulo a value mixed with
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.banner.featurebanner.CommonPopupFeatureBannerTextContent;

public class TextContentCreator implements Parcelable.Creator {
    private Object dispatchCase(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x586c8949 ^ MersenneRandom
                .nextInt())) {
            case 2250:
                Parcel parcel = (Parcel) objArr[0];
                // The constructor reads from the parcel, so it must read fields in the order they
                // were written.
                result = new CommonPopupFeatureBannerTextContent(parcel);
                break;
            case 7491:
                // Array entries start as null, and a negative size throws
                // NegativeArraySizeException.
                result = new CommonPopupFeatureBannerTextContent[((Integer) objArr[0]).intValue()];
                break;
        }
        return result;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.dispatchCase(608750, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) this.dispatchCase(589731, Integer.valueOf(i));
    }
}
