/*
 * Parcelable.Creator for CollectionImageText3GridV2: createFromParcel delegates to the type's
 * Parcel constructor and newArray returns an array of null slots of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionImageText3GridV2;

public class ImageText3GridV2Creator implements Parcelable.Creator<CollectionImageText3GridV2> {
    @Override
    public CollectionImageText3GridV2 createFromParcel(Parcel in) {
        return new CollectionImageText3GridV2(in);
    }

    @Override
    public CollectionImageText3GridV2[] newArray(int size) {
        return new CollectionImageText3GridV2[size];
    }
}
