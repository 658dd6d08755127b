/*
 * Restores LoanRecommendCategory from a Parcel through the model's Parcel constructor, which must
 * read values in the order they were written, and makes null-filled arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditmanager.LoanRecommendCategory;

public class LoanRecommendCategoryCreator implements Parcelable.Creator<LoanRecommendCategory> {
    @Override
    public LoanRecommendCategory createFromParcel(Parcel source) {
        return new LoanRecommendCategory(source);
    }

    @Override
    public LoanRecommendCategory[] newArray(int size) {
        return new LoanRecommendCategory[size];
    }
}
