/*
 * Parcelable creator for PointSwapResult. It hands the whole parcel to the PointSwapResult
 * constructor to read, and allocates a typed array of the requested size for newArray.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.swap.model.entity.PointSwapResult;

public class PointSwapEntityResultCreator implements Parcelable.Creator<PointSwapResult> {
    @Override
    public PointSwapResult createFromParcel(Parcel source) {
        return new PointSwapResult(source);
    }

    @Override
    public PointSwapResult[] newArray(int size) {
        return new PointSwapResult[size];
    }
}
