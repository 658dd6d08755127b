/*
 * Recreates CollectionSwipeImageText2 objects from a Parcel through their parcel constructor, and
 * allocates typed arrays of the requested length whose slots start null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeImageText2;

public class CollectionSwipeImageText2Creator implements Parcelable.Creator<CollectionSwipeImageText2> {
    @Override
    public CollectionSwipeImageText2 createFromParcel(Parcel source) {
        return new CollectionSwipeImageText2(source);
    }

    @Override
    public CollectionSwipeImageText2[] newArray(int size) {
        return new CollectionSwipeImageText2[size];
    }
}
