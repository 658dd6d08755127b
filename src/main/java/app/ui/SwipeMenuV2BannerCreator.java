/*
 * Parcelable.Creator for CollectionSwipeMenuV2Banner: createFromParcel delegates to that class's
 * Parcel constructor, and newArray returns an array of null slots.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeMenuV2Banner;

public class SwipeMenuV2BannerCreator implements Parcelable.Creator<CollectionSwipeMenuV2Banner> {
    @Override
    public CollectionSwipeMenuV2Banner createFromParcel(Parcel source) {
        return new CollectionSwipeMenuV2Banner(source);
    }

    @Override
    public CollectionSwipeMenuV2Banner[] newArray(int size) {
        return new CollectionSwipeMenuV2Banner[size];
    }
}
