/*
 * Parcelable.Creator for CollectionSwipeImageText3: reading goes through that class's Parcel
 * constructor, and newArray returns null-filled arrays of the given size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeImageText3;

public class SwipeImageText3Creator implements Parcelable.Creator<CollectionSwipeImageText3> {
    @Override
    public CollectionSwipeImageText3 createFromParcel(Parcel source) {
        return new CollectionSwipeImageText3(source);
    }

    @Override
    public CollectionSwipeImageText3[] newArray(int size) {
        return new CollectionSwipeImageText3[size];
    }
}
