/*
 * Parcelable creator that rebuilds ViewTemplateSwipeBannerWithTitleAndChocolateButton objects from
 * a Parcel and allocates typed arrays of them; dispatch maps remainders 2250 and 7491 to these two
 * methods.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.ViewTemplateSwipeBannerWithTitleAndChocolateButton;

public class SwipeBannerCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ViewTemplateSwipeBannerWithTitleAndChocolateButton(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // A typed array rather than Object[] is returned, so it can be cast to the concrete
        // element type.
        return new ViewTemplateSwipeBannerWithTitleAndChocolateButton[i];
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 2250:
                return createFromParcel((Parcel) objArr[0]);
            case 7491:
                return newArray((Integer) objArr[0]);
            default:
                return null;
        }
    }
}
