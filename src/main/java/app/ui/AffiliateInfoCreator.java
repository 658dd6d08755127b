/*
 * Creates AffiliateInfoWithTheme objects and typed arrays for Android's Parcelable machinery. Both
 * Creator methods pass a fixed label to one private dispatch switch, and that switch picks the
 * construction branch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.shoppingsaving.AffiliateInfoWithTheme;

/**
 * {@link AffiliateInfoWithTheme} Parcelable.Creator
 */
public class AffiliateInfoCreator implements Parcelable.Creator {

    /** {@inheritDoc} */
    @Override
    public Object createFromParcel(Parcel in) {
        return dispatch(1178860, in);
    }

    /** {@inheritDoc} */
    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(565471, size);
    }

    private Object dispatch(int label, Object... init) {
        // The remainder of the label modulo a value mixed from MersenneRandom.nextInt() selects
        // the branch. Any other remainder returns null, which the Creator hands back unchanged.
        switch (label % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2250:
                return new AffiliateInfoWithTheme((Parcel) init[0]);
            case 7491:
                // Yields a typed AffiliateInfoWithTheme array of the requested size, with all
                // slots null.
                return new AffiliateInfoWithTheme[((Integer) init[0]).intValue()];
            default:
                return null;
        }
    }

    public Object callback(int label, Object... init) {
        return dispatch(label, init);
    }

}
