/*
 * Parcelable creator that rebuilds AppHomeTextLink through its Parcel constructor and allocates
 * typed arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.collection.AppHomeTextLink;

public class AppHomeTextLinkCreator implements Parcelable.Creator<AppHomeTextLink> {
    @Override
    public AppHomeTextLink createFromParcel(Parcel source) {
        return new AppHomeTextLink(source);
    }

    @Override
    public AppHomeTextLink[] newArray(int size) {
        return new AppHomeTextLink[size];
    }
}
