package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.TitleBannerCollectionForSwipeObjectSet;

/**
 * Rebuilds a TitleBannerCollectionForSwipeObjectSet from a Parcel through its Parcel constructor
 * and supplies typed arrays of that class to the framework.
 */
public class TitleBannerCollectionCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new TitleBannerCollectionForSwipeObjectSet(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new TitleBannerCollectionForSwipeObjectSet[size];
    }
}
