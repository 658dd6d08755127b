/*
 * Rebuilds FavoriteAffiliate objects through its Parcel constructor, and when Android unparcels an
 * array it allocates one of the requested size filled with nulls.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.shoppingsaving.FavoriteAffiliate;

public class FavoriteAffiliateCreator implements Parcelable.Creator<FavoriteAffiliate> {
    @Override
    public FavoriteAffiliate createFromParcel(Parcel source) {
        return new FavoriteAffiliate(source);
    }

    @Override
    public FavoriteAffiliate[] newArray(int size) {
        return new FavoriteAffiliate[size];
    }
}
