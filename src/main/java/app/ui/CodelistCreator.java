/*
 * Rebuilds Codelist objects from a Parcel through Codelist's parcel constructor, and creates typed
 * arrays of the requested size whose slots start null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;

public class CodelistCreator implements Parcelable.Creator<Codelist> {
    @Override
    public Codelist createFromParcel(Parcel source) {
        return new Codelist(source);
    }

    @Override
    public Codelist[] newArray(int size) {
        return new Codelist[size];
    }
}
