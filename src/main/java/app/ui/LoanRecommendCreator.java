/*
 * Implements Parcelable.Creator for LoanRecommend: unparceling is left entirely to LoanRecommend's
 * Parcel constructor, and newArray returns an array whose elements are all null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditmanager.LoanRecommend;

public class LoanRecommendCreator implements Parcelable.Creator<LoanRecommend> {
    @Override
    public LoanRecommend createFromParcel(Parcel source) {
        return new LoanRecommend(source);
    }

    @Override
    public LoanRecommend[] newArray(int size) {
        return new LoanRecommend[size];
    }
}
