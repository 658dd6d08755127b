/*
 * Rebuilds a benefit Product from a Parcel: nine strings in fixed order, then an optional tracking
 * block, all passed to the Product constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.financev2.products.TrackingParams;
import com.milevo.payapp.model.home.financev2.products.benefit.Product;

// Reads a benefit Product in the order Product.writeToParcel writes it.
public class BenefitProductCreator implements Parcelable.Creator<Product> {
    @Override
    public Product createFromParcel(Parcel parcel) {
        // Each readString returns null where null was written, so any of these fields may be null.
        String assetName = parcel.readString();
        String imageUrl = parcel.readString();
        String imageType = parcel.readString();
        String title = parcel.readString();
        String subtitle = parcel.readString();
        String benefitConditions = parcel.readString();
        String benefitType = parcel.readString();
        String benefitDescription = parcel.readString();
        String url = parcel.readString();
        // An int flag comes before the tracking params. 0 means absent and leaves them null; any
        // other value means the TrackingParams creator reads them next.
        TrackingParams trackingParams = parcel.readInt() == 0 ? null : TrackingParams.CREATOR.createFromParcel(parcel);
        return new Product(assetName, imageUrl, imageType, title, subtitle, benefitConditions, benefitType, benefitDescription, url, trackingParams);
    }

    @Override
    public Product[] newArray(int size) {
        return new Product[size];
    }
}
