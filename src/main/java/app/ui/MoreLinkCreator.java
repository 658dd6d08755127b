/*
 * Rebuilds more-link objects from a Parcel by calling their Parcel constructor, which does the
 * field reads. It also makes typed arrays of a requested size whose slots start out null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionMoreLink;

public class MoreLinkCreator implements Parcelable.Creator<IntegratedSearchCollectionMoreLink> {
    @Override
    public IntegratedSearchCollectionMoreLink createFromParcel(Parcel parcel) {
        return new IntegratedSearchCollectionMoreLink(parcel);
    }

    @Override
    public IntegratedSearchCollectionMoreLink[] newArray(int size) {
        return new IntegratedSearchCollectionMoreLink[size];
    }
}
