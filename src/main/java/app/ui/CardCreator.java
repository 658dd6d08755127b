/*
 * Parcelable creator that rebuilds CollectionImageTextCardV2 objects from a Parcel and allocates
 * arrays of that exact type for unparceled card lists.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.common.collection.banner.CollectionImageTextCardV2;

public class CardCreator implements Parcelable.Creator {
    public CardCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CollectionImageTextCardV2(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new CollectionImageTextCardV2[i];
    }
}
