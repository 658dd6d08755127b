/*
 * Rebuilds LoanRecommendBanner objects from a Parcel by handing the Parcel to the model's own
 * Parcel constructor, and allocates typed arrays, as Android's Parcelable.Creator contract
 * requires.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditmanager.LoanRecommendBanner;

public class LoanRecommendBannerCreator implements Parcelable.Creator<LoanRecommendBanner> {
    @Override
    public LoanRecommendBanner createFromParcel(Parcel source) {
        return new LoanRecommendBanner(source);
    }

    @Override
    public LoanRecommendBanner[] newArray(int size) {
        return new LoanRecommendBanner[size];
    }
}
