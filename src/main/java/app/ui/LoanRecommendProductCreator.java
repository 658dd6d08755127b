/*
 * Turns a Parcel back into a LoanRecommendProduct by delegating to its Parcel constructor;
 * newArray only allocates the empty typed array that the Parcelable machinery asks for.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditmanager.LoanRecommendProduct;

public class LoanRecommendProductCreator implements Parcelable.Creator<LoanRecommendProduct> {
    @Override
    public LoanRecommendProduct createFromParcel(Parcel source) {
        return new LoanRecommendProduct(source);
    }

    @Override
    public LoanRecommendProduct[] newArray(int size) {
        return new LoanRecommendProduct[size];
    }
}
