/*
 * Parcelable creator that rebuilds a CollectionSwipeObjectSetV2 through its parcel constructor and
 * allocates typed arrays for it.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeObjectSetV2;

public class CollectionSwipeObjectSetV2Creator implements Parcelable.Creator<CollectionSwipeObjectSetV2> {
    @Override
    public CollectionSwipeObjectSetV2 createFromParcel(Parcel source) {
        return new CollectionSwipeObjectSetV2(source);
    }

    @Override
    public CollectionSwipeObjectSetV2[] newArray(int size) {
        // The new array has size slots, all null until the caller fills them.
        return new CollectionSwipeObjectSetV2[size];
    }
}
