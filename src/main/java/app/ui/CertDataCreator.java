/*
 * Rebuilds NumberKeypadInfo.CertData by handing the Parcel to its Parcel constructor. newArray
 * returns a null-filled array of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class CertDataCreator implements Parcelable.Creator<NumberKeypadInfo.CertData> {
    @Override
    public NumberKeypadInfo.CertData createFromParcel(Parcel source) {
        return new NumberKeypadInfo.CertData(source);
    }

    @Override
    public NumberKeypadInfo.CertData[] newArray(int size) {
        return new NumberKeypadInfo.CertData[size];
    }
}
