package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.scraping.model.HeenamHealthInsuranceInfo;

/**
 * Parcelable.Creator that rebuilds HeenamHealthInsuranceInfo by passing the Parcel to its Parcel
 * constructor; newArray returns a null-filled array of the requested size.
 */
public class HeenamHealthInsuranceInfoCreator implements Parcelable.Creator<HeenamHealthInsuranceInfo> {
    @Override
    public HeenamHealthInsuranceInfo createFromParcel(Parcel source) {
        return new HeenamHealthInsuranceInfo(source);
    }

    @Override
    public HeenamHealthInsuranceInfo[] newArray(int size) {
        return new HeenamHealthInsuranceInfo[size];
    }
}
