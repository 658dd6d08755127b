package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.scraping.model.HeenamHomeTaxInfo;

/**
 * Parcelable.Creator that rebuilds HeenamHomeTaxInfo through its Parcel constructor; newArray
 * returns a null-filled array of the given size.
 */
public class HeenamHomeTaxInfoCreator implements Parcelable.Creator<HeenamHomeTaxInfo> {
    @Override
    public HeenamHomeTaxInfo createFromParcel(Parcel source) {
        return new HeenamHomeTaxInfo(source);
    }

    @Override
    public HeenamHomeTaxInfo[] newArray(int size) {
        return new HeenamHomeTaxInfo[size];
    }
}
