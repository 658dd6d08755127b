package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.scraping.model.HeenamNationalPensionInfo;

/**
 * Parcelable.Creator that rebuilds HeenamNationalPensionInfo by handing the Parcel to its Parcel
 * constructor; newArray returns a null-filled array of the requested size.
 */
public class HeenamNationalPensionInfoCreator implements Parcelable.Creator<HeenamNationalPensionInfo> {
    @Override
    public HeenamNationalPensionInfo createFromParcel(Parcel source) {
        return new HeenamNationalPensionInfo(source);
    }

    @Override
    public HeenamNationalPensionInfo[] newArray(int size) {
        return new HeenamNationalPensionInfo[size];
    }
}
