/*
 * Parcelable creator that passes the whole Parcel to the result's own constructor, which does the
 * field reading. newArray returns an array of the requested size with every slot null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.swap.model.entity.PointImportAllReqeustStatusResult;

public class PointImportAllReqeustStatusResultCreator implements Parcelable.Creator<PointImportAllReqeustStatusResult> {
    @Override
    public PointImportAllReqeustStatusResult createFromParcel(Parcel source) {
        return new PointImportAllReqeustStatusResult(source);
    }

    @Override
    public PointImportAllReqeustStatusResult[] newArray(int size) {
        return new PointImportAllReqeustStatusResult[size];
    }
}
