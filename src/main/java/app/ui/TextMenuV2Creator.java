/*
 * Parcelable creator for the collection text menu model. It rebuilds one instance from a parcel
 * through the model's parcel constructor, and it allocates typed arrays for reading many at once.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionTextMenuV2;

public class TextMenuV2Creator implements Parcelable.Creator<CollectionTextMenuV2> {
    @Override
    public CollectionTextMenuV2 createFromParcel(Parcel source) {
        return new CollectionTextMenuV2(source);
    }

    @Override
    public CollectionTextMenuV2[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new CollectionTextMenuV2[size];
    }
}
